/*
 * Drives a password reset from one screen that has a phone tab and an email tab. The user requests
 * a verification code, and sendResetCode stores the returned code UUID in StorageMgr. Submitting
 * then sends the account, the typed code, the stored UUID and the password field of the active tab
 * to resetPasswordByCode. A successful reset clears the stored login state and restarts at
 * LoginActivity. The accountType field is shared by the tab listeners, the click handler and the
 * countdown, and it decides which send button the countdown locks and which password field is
 * submitted.
 */
package com.calrelio.fast.app.pages.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityFotPasswordBinding;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.ErrorHandler;

public class PasswordUpdateActivity extends BaseMvvmActivity<ActivityFotPasswordBinding> {
    /**
     * Holds at most one running countdown. startCountdown cancels any previous timer before
     * replacing it, and resetSendCodeButtons cancels it and sets it to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set only by the tab listeners. It picks which send-code button the countdown updates, which
     * password field is submitted, and which toast follows a successful send.
     */
    private String accountType = "bind_phone"; // 当前选中的账号类型
    /**
     * Written by validateAccount from the format of the submitted account.
     */
    private boolean isPhoneAccount = true;  // 是否为手机号账号

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_fot_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState){
        // Every clickable view here shares one listener that dispatches by view id in handleClick.
        // The two tabs get their own listeners in initTabListeners.
        binding.backImage.setOnClickListener(clickListener);
        //发送手机号验证码
        binding.tvPhoneCode.setOnClickListener(clickListener);
        //发送邮箱验证码
        binding.tvEmailCode.setOnClickListener(clickListener);
        binding.confirmButton.setOnClickListener(clickListener);
        binding.bottomText.setOnClickListener(clickListener);
        //设置tab 点击事件
        initTabListeners();
    }

    /**
     * 执行更新密码请求
     *
     * @param account     账号
     * @param areaCode    地区代码
     * @param code        验证码
     * @param codeUuid    验证码UUID
     * @param newPassword 新密码
     */
    private void updatePassword(String account, String areaCode, String code, String codeUuid, String newPassword) {
        // 显示加载
        showDialog(true);
        // The code UUID saved by sendResetCode goes in as the codeUuid argument.
        HttpRepository.getInstance()
                .resetPasswordByCode(account, areaCode, code, codeUuid, newPassword)
                .subscribe(new RxJavaHelper.SimpleObserver<Boolean>(this) {
                    // The error is shown as a toast, the loading dialog is closed, and the shared
                    // ErrorHandler runs before the base observer's own failure handling.
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                        hideDialog();
                        ErrorHandler.handle(e);
                        super.onFailure(e);
                    }

                    @Override
                    public void onData(Boolean aBoolean) {
                        ToastUtils.showShort(R.string.change_success_login);
                        //退出登陆
                        StorageMgr.getInstance().setLogin(false);
                        // The user is signed out after a successful reset: the login flag is
                        // false, the stored user info is null and the token is empty.
                        StorageMgr.getInstance().setUserInfo(null);
                        StorageMgr.getInstance().setUserToken("");
                        // All activities are finished before LoginActivity is started, so the back
                        // stack holds only the login screen.
                        ActivityUtils.finishAllActivities();
                        // 跳转到登录界面
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                });
    }

    /**
     * areaCode is null for email and "86" for phone. The countdown starts before the request, so
     * the button is locked while the request is in flight; a failure unlocks it.
     */
    private void sendResetCode(String account, String areaCode) {
        //倒计时
        startCountdown();
        // The purpose string "reset_password" tells the backend which flow the code is for.
        HttpRepository.getInstance()
                .sendCode(account, "reset_password", areaCode)
                .subscribe(new RxJavaHelper.SimpleObserver<SendCodeEntity>(this) {
                    @Override
                    public void onFailure(ApiException e) {
                        hideDialog();
                        resetSendCodeButtons();
                        super.onFailure(e);
                    }

                    @Override
                    public void onData(SendCodeEntity sendCodeEntity) {
                        // The countdown restarts on the response, so the button stays locked for a
                        // full 60 s counted from when the server answered.
                        startCountdown();
                        // When the server refuses, only its message is shown and no UUID is
                        // stored, so any UUID from an earlier send stays in StorageMgr.
                        if (sendCodeEntity.isResult()) {
                            switch (accountType) {
                                case "bind_email":
                                    ToastUtils.showShort(R.string.send_email);
                                    break;
                                case "bind_phone":
                                    ToastUtils.showShort(R.string.send_phone);
                                    break;

                                default:
                                    break;
                            }
                            // This UUID is what the submit case later reads back and passes to
                            // updatePassword.
                            StorageMgr.getInstance().setCodeUuid(sendCodeEntity.getCodeUuid());
                        } else {
                            ToastUtils.showShort(sendCodeEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Each tab click clears the account, the code and that tab's password field, and it resets
     * both send buttons, which cancels any running countdown. Switching tabs therefore never
     * carries an old code or timer into the other mode.
     */
    private void initTabListeners() {
        binding.firstTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountType = "bind_phone";
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.clPassCountry.setVisibility(View.VISIBLE);
                binding.cEmail.setVisibility(View.GONE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.GONE);
                binding.firstTabText.setTextColor(getResources().getColor(R.color.white));
                binding.etAccount.setHint(R.string.enter_phone);
                binding.etAccount.setText("");
                resetSendCodeButtons();
                binding.phonePassCode.setText("");
                binding.etCode.setText("");
                binding.secondTabText.setTextColor(getResources().getColor(R.color.color_808080));

            }
        });
        // 设置邮箱 Tab 点击事件
        binding.secondTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountType = "bind_email";
                binding.phoneLayout.setVisibility(View.GONE);
                binding.cEmail.setVisibility(View.VISIBLE);
                binding.secondTabText.setTextColor(getResources().getColor(R.color.white));
                binding.etAccount.setHint(R.string.enter_email);
                binding.divider1.setVisibility(View.GONE);
                binding.divider2.setVisibility(View.VISIBLE);
                binding.etAccount.setText("");
                resetSendCodeButtons();
                binding.passwordInput.setText("");
                binding.etCode.setText("");
                binding.firstTabText.setTextColor(getResources().getColor(R.color.color_808080));
                binding.clPassCountry.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Email is tested before mobile format, so a string matching both counts as email. The method
     * returns false when neither pattern matches, and isPhoneAccount is then left unchanged.
     */
    private boolean validateAccount(String account) {
        if (RegexUtils.isEmail(account)) {
            isPhoneAccount = false;
            return true;
        } else if (RegexUtils.isMobileSimple(account)) {
            isPhoneAccount = true;
            return true;
        }
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    private void handleClick(View view) {
        // Dispatches on the clicked view's id. An id with no case does nothing.
        switch (view.getId()) {

            //关闭
            case R.id.iv_back:
                finish();
                break;
            //联系客服
            case R.id.pass_kefu:
                // Opens the customer-service URL from the stored project config in the in-app web
                // view, with a fixed title.
                RouteUtils.getInstance().openUrlWeb(this, StorageMgr.getInstance().getProjectConfig().getKfUrl(), "在线客服");
                break;

            //发送邮箱验证码
            case R.id.email_get_code:
                //先验证邮箱
                if (!RegexUtils.isEmail(binding.etAccount.getText().toString())) {
                    ToastUtils.showShort(R.string.enter_format_email);
                    return;
                }
                sendResetCode(binding.etAccount.getText().toString(), null);
                break;

            //发送短信验证码
            case R.id.phone_get_code:
                // This is only a format check on the account field. The SMS request then always
                // goes out with area code "86".
                if (!RegexUtils.isMobileSimple(binding.etAccount.getText().toString())) {
                    ToastUtils.showShort(R.string.enter_sure_phone);
                    return;
                }
                sendResetCode(binding.etAccount.getText().toString(), "86");
                break;

            //立即更改密码
            case R.id.bt_commit:
                // The checks run in order, each stopping at its first failure with a toast: the
                // code must be non-empty, then the account must pass validateAccount. The password
                // field is not checked before sending.
                if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    ToastUtils.showShort(R.string.pass_not_null);
                    return;
                }
                if (!validateAccount(binding.etAccount.getText().toString())) {
                    ToastUtils.showShort(R.string.enter_email_or_phone_format);
                    return;
                }
                // Area code "86" is sent for both tabs. The password comes from phonePassCode on
                // the phone tab and from passwordInput otherwise.
                updatePassword(binding.etAccount.getText().toString(), "86", binding.etCode.getText().toString(), StorageMgr.getInstance().getCodeUuid(), accountType == "bind_phone" ? binding.phonePassCode.getText().toString() : binding.passwordInput.getText().toString());
                break;
        }
    }

    //重置所有验证码按钮状态
    private void resetSendCodeButtons() {
        // Setting the timer to null after cancelling lets the next startCountdown create a fresh
        // timer without a stale reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.tvPhoneCode.setText(R.string.get_code);
        binding.tvPhoneCode.setEnabled(true);
        binding.tvPhoneCode.setSelected(true);
        binding.tvEmailCode.setText(R.string.get_code);
        binding.tvEmailCode.setEnabled(true);
        binding.tvEmailCode.setSelected(true);
    }

    /**
     * Launches this screen with the given value stored under the extra key "psw_code".
     */
    public static void start(Activity mActivity, String psw_code) {
        Intent intent = new Intent(mActivity, PasswordUpdateActivity.class);
        intent.putExtra("psw_code", psw_code);
        mActivity.startActivity(intent);
    }

    private void startCountdown() {
        // 同一时间只保留一个倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60 s with a tick every 1 s. The label shows the whole seconds left, so at 59
        // 400 ms left it shows 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                if (accountType == "bind_phone") {
                    // Only the button of the current tab is relabelled and disabled. The other
                    // button keeps its state.
                    binding.tvPhoneCode.setText(String.format(getString(R.string.reget_code), millisUntilFinished / 1000));
                    binding.tvPhoneCode.setEnabled(false);
                    binding.tvPhoneCode.setSelected(false);
                } else {
                    binding.tvEmailCode.setText(String.format(getString(R.string.reget_code), millisUntilFinished / 1000));
                    binding.tvEmailCode.setEnabled(false);
                    binding.tvEmailCode.setSelected(false);
                }

            }

            @Override
            public void onFinish() {
                // Re-enables whichever button matches accountType at the moment the timer ends,
                // which is not necessarily the tab the code was sent from.
                if (accountType == "bind_phone") {
                    binding.tvPhoneCode.setText(R.string.get_code);
                    binding.tvPhoneCode.setEnabled(true);
                    binding.tvPhoneCode.setSelected(true);
                } else {
                    binding.tvEmailCode.setText(R.string.get_code);
                    binding.tvEmailCode.setEnabled(true);
                    binding.tvEmailCode.setSelected(true);
                }
                countDownTimer.cancel();
            }
        }.start();
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::handleClick;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps ticks from updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
