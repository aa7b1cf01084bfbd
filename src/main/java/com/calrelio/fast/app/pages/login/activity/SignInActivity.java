/*
 * Registers a new account. A send-code click runs a 60 s frame-driven countdown on tvSendCode and
 * requests an SMS code for etPhone, and a successful send stores the code UUID in StorageMgr. A
 * sign-up click validates the account, password and confirmation locally, then calls register.
 * register submits the stored UUID and the etCode text, and on success saves the account and
 * access token before opening LoginActivity. The isCounting flag, startTime and frameCallback are
 * shared by the countdown, the failure path and onDestroy.
 */
package com.calrelio.fast.app.pages.login.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivitySignInBinding;
import com.calrelio.fast.app.entity.LoginEntity;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.ErrorHandler;

/**
 * Registration screen: it sends an SMS code to etPhone and submits the account and password
 * through register, with the code typed into etCode and the code UUID kept in phone_code.
 */
public class SignInActivity extends BaseMvvmActivity<ActivitySignInBinding> {
    /**
     * Kept so onDestroy can remove the pending callback from the Choreographer.
     */
    private Choreographer.FrameCallback frameCallback;
    /**
     * While true, each frame reposts itself. Setting it to false ends the chain at its next frame.
     */
    private boolean isCounting = false;
    /**
     * Wall-clock start in milliseconds. The remaining time is computed from it, not from a count
     * of frames.
     */
    private long startTime;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //关闭
        binding.imgClose.setOnClickListener(clickListener);
        //立即注册
        binding.tvSignIn.setOnClickListener(clickListener);
        binding.tvSendCode.setOnClickListener(clickListener);

    }

    /**
     * 执行注册请求
     *
     * @param account    账号
     * @param password   密码
     * @param deviceUuid 设备码
     * @param os         系统标识
     */
    private void register(String account, String password, String deviceUuid, String os) {
        // The code UUID and etCode are read when the request is built, so they must already be
        // filled in by an earlier code send.
        HttpRepository.getInstance()
                .register(account, password, deviceUuid, os, StorageMgr.getInstance().getCodeUuid(), binding.etCode.getText().toString())
                .subscribe(new RxJavaHelper.SimpleObserver<LoginEntity>(this) {
                    @Override
                    public void onFailure(ApiException e) {
                        // 隐藏加载
                        hideDialog();
                        ErrorHandler.handle(e);
                        super.onFailure(e);
                    }

                    @Override
                    public void onData(LoginEntity loginEntity) {
                        ToastUtils.showShort(R.string.register_success_login);
                        // The account and the access token are saved before LoginActivity opens,
                        // so the login screen can read them from StorageMgr.
                        StorageMgr.getInstance().setUserAccount(account);
                        StorageMgr.getInstance().setUserToken(loginEntity.getAccessToken());
                        // 跳转到登录界面
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                });
    }

    private void sendRegisterCode(String account) {
        startFrameCountdown();
        // Uses the "register" purpose and fixed area code "86". The button is locked before the
        // request goes out.
        HttpRepository.getInstance()
                .sendCode(account, "register", "86")
                .subscribe(new RxJavaHelper.SimpleObserver<SendCodeEntity>(this) {
                    @Override
                    public void onFailure(ApiException e) {
                        hideDialog();
                        // No code was sent: the countdown stops and the button is usable again.
                        isCounting = false;
                        binding.tvSendCode.setText(R.string.get_code);
                        binding.tvSendCode.setEnabled(true);
                        binding.tvSendCode.setSelected(false);
                        super.onFailure(e);
                    }

                    @Override
                    public void onData(SendCodeEntity sendCodeEntity) {
                        // Restarting resets startTime, so the 60 s count runs from the server's
                        // answer.
                        startFrameCountdown();
                        if (sendCodeEntity.isResult()) {
                            ToastUtils.showShort(R.string.send_phone);
                            // This UUID is what register later reads from StorageMgr.
                            StorageMgr.getInstance().setCodeUuid(sendCodeEntity.getCodeUuid());
                        } else {
                            ToastUtils.showShort(sendCodeEntity.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;

            //发送验证码
            case R.id.tv_sendCode:
                //输入的号码不能为空
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.enter_sure_phone);
                    return;
                }

                // Only emptiness after trimming is checked here, and the trimmed text is what gets
                // sent.
                sendRegisterCode(binding.etPhone.getText().toString().trim());
                break;

            case R.id.tv_sign_in:
                // The account must be 6 to 32 characters inclusive, so 5 characters are rejected
                // and 32 are accepted.
                int userNameLength = binding.etAccount.getText().toString().length();
                if (userNameLength < 6 || userNameLength > 32) {
                    ToastUtils.showShort(R.string.user_length_6_20);
                    return;
                }
                int passwordLength = binding.etPassword.getText().toString().length();
                // The password must be 6 to 20 characters inclusive.
                if (passwordLength < 6 || passwordLength > 20) {
                    ToastUtils.showShort(R.string.pw_length_6_20);
                    return;
                }

                // The confirmation must match exactly and case-sensitively, with no trimming.
                if (!binding.etPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString())) {
                    ToastUtils.showShort(R.string.double_pw_not);
                    return;
                }
                // The device UUID from StorageMgr and the fixed OS string "android" go with every
                // registration.
                register(binding.etAccount.getText().toString(), binding.etPassword.getText().toString(), StorageMgr.getInstance().getDeviceUuid(), "android");
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::handleClick;


    /**
     * Disables the button, marks the countdown active and records the start time. It then posts a
     * frame callback that redraws the label on each frame until 60 s have passed.
     */
    private void startFrameCountdown() {
        binding.tvSendCode.setEnabled(false);
        binding.tvSendCode.setSelected(true);
        isCounting = true;
        startTime = System.currentTimeMillis();

        frameCallback = new Choreographer.FrameCallback() {
            @SuppressLint("DefaultLocale")
            @Override
            public void doFrame(long frameTimeNanos) {
                // Once the failure path or onDestroy clears the flag, the frame returns without
                // reposting, which ends the chain.
                if (!isCounting) return;

                long elapsed = System.currentTimeMillis() - startTime;
                // For example, with 12 345 ms elapsed, 47 655 ms remain and the label shows 47.
                long remaining = 60000 - elapsed;

                if (remaining > 0) {
                    binding.tvSendCode.setText(String.format(getString(R.string.reget_code), remaining / 1000));
                    // Reposting only while time remains keeps the callback running once per frame
                    // until the deadline.
                    Choreographer.getInstance().postFrameCallback(this);
                } else {
                    // At or past 60 s the button is restored and no further frame is posted.
                    binding.tvSendCode.setText(R.string.get_code);
                    binding.tvSendCode.setEnabled(true);
                    binding.tvSendCode.setSelected(false);
                }
            }
        };

        Choreographer.getInstance().postFrameCallback(frameCallback);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag also stops a callback that has already been dispatched, while the
        // removal drops one that is still pending.
        isCounting = false;
        if (frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        }
    }
}
