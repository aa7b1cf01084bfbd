/*
 * A loading dialog built through createDialog on the current top activity. Message and
 * cancelability are stored by chained setters and applied in onCreate, so they must be set before
 * the dialog is first shown.
 */
package com.calrelio.fast.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.R;

/**
 * 加载对话框
 */
public class LoadDialog extends Dialog {

    TextView messageView;

    /** 是否可以取消 */
    private boolean cancelable = true;

    /** 提示文本 */
    private String message;

    public static LoadDialog createDialog() {
        // ActivityUtils supplies the activity in the foreground, so callers need no context of
        // their own.
        Activity context = ActivityUtils.getTopActivity();
        return new LoadDialog(context);
    }

    private LoadDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        // 初始化视图
        messageView = findViewById(R.id.message_tv);
        // 未设置提示文本时使用默认文本
        if (message == null) {
            // Used only when setMessage was not called or was given null.
            message = getContext().getString(R.string.loading);
        }
        messageView.setText(message);

        // 使用成员变量控制可取消性
        setCancelable(cancelable);
    }

    /**
     * 设置是否可点击返回键取消
     * @param shouldCancel 控制是否可取消,true为可取消,false为不可取消
     * @return LoadDialog 返回自身以支持链式调用
     */
    public LoadDialog setCancelableOption(boolean shouldCancel) {
        // Takes effect only if set before onCreate runs; later changes are not applied by this
        // code.
        this.cancelable = shouldCancel;
        return this;
    }

    /**
     * 设置提示文本
     * @param message 提示文本
     */
    public LoadDialog setMessage(String message) {
        this.message = message;
        return this;
    }

}
