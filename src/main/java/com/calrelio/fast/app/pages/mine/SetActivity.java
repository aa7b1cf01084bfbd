/*
 * Account settings page: it shows the stored user's id, email and phone, opens PasswordActivity in
 * one of three modes, copies the account id, and logs out. initView wires every clickable view to
 * the single onViewClick switch. It also subscribes to the LiveEventBus "bind_success" event,
 * which closes the page when it carries true. onResume reads the user from StorageMgr again each
 * time the page comes back into view. Logout clears local login data only after the server call
 * succeeds, then opens the login page.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivitySetBinding;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;
import com.calrelio.fast.app.pages.login.activity.PasswordActivity;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class SetActivity extends BaseMvvmActivity<ActivitySetBinding> {

    /**
     * Held in a field so the exact same observer instance can be passed to removeObserver in
     * onDestroy.
     */
    private Observer<Boolean> bindSuccessObserver = this::onBindSuccess;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置点击监听器
        binding.fourthRow.setOnClickListener(clickListener);
        binding.secondRow.setOnClickListener(clickListener);
        binding.logoutButton.setOnClickListener(clickListener);
        binding.thirdRow.setOnClickListener(clickListener);
        binding.firstIcon.setOnClickListener(clickListener);
        binding.secondIcon.setOnClickListener(clickListener);
        // observeForever is not tied to this activity's lifecycle, so the observer stays
        // registered until onDestroy removes it.
        LiveEventBus.get("bind_success", Boolean.class).observeForever(bindSuccessObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than initView, so values changed while another page was on top
        // show up when the user returns.
        UserEntity userInfo = StorageMgr.getInstance().getUserInfo();
        Log.d("usee---", userInfo + "");
        if (userInfo != null) {
            // The id shown here is what the secondIcon copy action puts on the clipboard.
            binding.labelText.setText(userInfo.getId() + "");
            // A null email or mobile leaves the layout's own text in place.
            if (userInfo.getEmail() != null) {
                binding.secondValue.setText(userInfo.getEmail());
            }
            if (userInfo.getMobile() != null) {
                binding.thirdValue.setText(userInfo.getMobile());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveEventBus.get("bind_success", Boolean.class).removeObserver(bindSuccessObserver);
    }

    // 登出方法
    private void logout() {
        HttpRepository.getInstance().logout().subscribe(new RxJavaHelper.SimpleObserver<List>(this, false) {
            @Override
            public void onFailure(ApiException e) {
                // On failure the stored login is left as it is, so the user stays signed in.
                SetActivity.this.hideDialog();
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(List result) {
                Log.d("sta-user---", result.toString());
                // Login flag, user info and token are cleared before the login page is opened, so
                // anything that reads StorageMgr from then on sees a signed-out user.
                StorageMgr.getInstance().setLogin(false);
                StorageMgr.getInstance().setUserInfo(null);
                StorageMgr.getInstance().setUserToken("");
                ActivityUtils.startActivity(LoginActivity.class);
                finish();
            }
        });
    }

    private void onBindSuccess(Boolean aBoolean) {
        // A false event leaves the page open, and only a true event closes it.
        if (aBoolean) {
            finish();
        }
    }


    // 点击事件集中处理
    private void onViewClick(View v) {
        // Three rows open PasswordActivity, each with its own mode string: change_password,
        // bind_email and bind_phone.
        switch (v.getId()) {
            case R.id.fourthRow:
                PasswordActivity.start(this, "change_password");
                break;

            case R.id.secondRow:
                PasswordActivity.start(this, "bind_email");
                break;

            case R.id.logoutButton:
                logout();
                break;

            case R.id.firstIcon:
                finish();
                break;

            case R.id.thirdRow:
                PasswordActivity.start(this, "bind_phone");
                break;

            case R.id.secondIcon:
                ClipboardUtils.copyText(binding.labelText.getText().toString());
                ToastUtils.showShort("已复制当前账号");
                break;

            default:
                break;
        }
    }
}
