package com.calrelio.fast.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.view.LoadDialog;

/**
 * Base of the app's screens: binds the layout named by {@link #getContentViewLayoutId()} with data
 * binding, then hands over to {@link #initView(Bundle)}. Also owns the screen's loading dialog.
 */
public abstract class BaseMvvmActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;
    protected Activity mActivity;
    protected Context mContext;

    private LoadDialog loadDialog;

    @LayoutRes
    protected abstract int getContentViewLayoutId();

    /** Called from onCreate once {@link #binding} is set. */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        binding = DataBindingUtil.setContentView(this, getContentViewLayoutId());
        initView(savedInstanceState);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Shows the loading dialog (once; later calls while it shows do nothing).
     *
     * @param cancelable whether the back key may close it
     */
    public void showDialog(boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadDialog != null && loadDialog.isShowing()) {
            return;
        }
        // LoadDialog binds to the top activity, which is this screen while it calls.
        loadDialog = LoadDialog.createDialog();
        loadDialog.setCancelableOption(cancelable).show();
    }

    public void hideDialog() {
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        super.onDestroy();
    }
}
