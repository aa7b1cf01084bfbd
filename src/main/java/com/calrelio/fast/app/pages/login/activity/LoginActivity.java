/*
 * Signs a user in by password, by SMS verification code or as a guest, then stores the session in
 * StorageMgr and opens the main screen. initView fills in the phone field and sends every
 * registered click through one listener to handleClick, which checks the input and starts the
 * matching request. The code path needs two steps in order: sendLoginCode saves a code UUID that
 * loginWithCode later reads back. A delivered send also starts a 60-second countdown on the send
 * button. The codeLoginMode flag, flipped by the tabs that setupModeTabs wires, decides which
 * fields the submit branch reads.
 */
package com.calrelio.fast.app.pages.login.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityLoginBinding;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.RxJavaHelper.SimpleObserver;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseMvvmActivity<ActivityLoginBinding> {

    private String countryCode = "+86";  // 默认中国
    /**
     * Starts false, so the screen opens in password mode. Only the two tab handlers change it, and
     * only the submit branch of handleClick reads it.
     */
    private boolean codeLoginMode = false; // 是否为验证码登录模式
    /**
     * Holds the timer from the latest startCountdown call so onDestroy can cancel it. It stays
     * null until a code send delivers a response.
     */
    private CountDownTimer countDownTimer;
    /**
     * Written only by the password branch of handleClick, as the length of the password field
     * before the 6 to 20 range check.
     */
    private int passwordLength;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This is the account saved by an earlier password or code login. When one is present it
        // fills the phone field, so only the password needs typing.
        String userAccount = StorageMgr.getInstance().getUserAccount();
        if (userAccount!=null){
            binding.etEdPhone.setText(userAccount);
        }
        // Every control shares clickListener, so the view id alone picks the branch in
        // handleClick.
        binding.backImage.setOnClickListener(clickListener);

        binding.tvLoginSignIn.setOnClickListener(clickListener);

        // 登录按钮点击事件
        binding.loginButton.setOnClickListener(clickListener);

        // 忘记密码
        binding.tvLoginPassword.setOnClickListener(clickListener);

        // 发送验证码
        binding.sendCodeButton.setOnClickListener(clickListener);

        binding.tvLoginYouke.setOnClickListener(clickListener);

        // 处理登录方式切换
        setupModeTabs();
    }

    /**
     * Sends the typed phone number and password with the platform tag "android". On success it
     * hides the dialog and saves the login flag, account, access token and user entity before the
     * main screen opens.
     */
    private void loginWithPassword(String phoneNumber, String password) {
        HttpRepository.getInstance().login(phoneNumber,password,"android").subscribe(new SimpleObserver<UserEntity>(this) {

            // A failure shows the server message and passes the exception to ErrorHandler, then
            // lets the base observer finish its own handling.
            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShort(e.getMessage());
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(UserEntity entity) {
                hideDialog();
                ToastUtils.showShort(R.string.toast_success);
                StorageMgr.getInstance().setLogin(true);
                StorageMgr.getInstance().setUserAccount(phoneNumber);
                StorageMgr.getInstance().setUserToken(entity.getAccessToken());
                StorageMgr.getInstance().setUserInfo(entity);
                RouteUtils.getInstance().openMain(mActivity);
            }
        });
    }

    /**
     * Uses the code UUID saved by the last successful sendLoginCode, so a code must be requested
     * first. The country code is fixed at "86", and on success it stores the same session fields
     * as loginWithPassword.
     */
    private void loginWithCode(String phoneNumber, String code) {
        HttpRepository.getInstance().loginWithCode(phoneNumber, StorageMgr.getInstance().getCodeUuid(),code, "86","android").subscribe(new SimpleObserver<UserEntity>(this) {
            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShort(e.getMessage());
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(UserEntity entity) {
                hideDialog();
                ToastUtils.showShort(R.string.toast_success);
                StorageMgr.getInstance().setLogin(true);
                StorageMgr.getInstance().setUserAccount(phoneNumber);
                StorageMgr.getInstance().setUserToken(entity.getAccessToken());
                StorageMgr.getInstance().setUserInfo(entity);
                RouteUtils.getInstance().openMain(mActivity);
            }
        });
    }
    /**
     * Logs in with the stored device UUID instead of credentials. Unlike the other two logins, it
     * saves the user id as a string and leaves the saved account untouched.
     */
    private void visitorLogin(String deviceUuid) {
        HttpRepository.getInstance().guestLogin("android",deviceUuid).subscribe(new SimpleObserver<UserEntity>(this) {
            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShort("修改密码失败");
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(UserEntity entity) {
                ToastUtils.showShort("当前是游客登录模式");
                StorageMgr.getInstance().setLogin(true);
                StorageMgr.getInstance().setUserInfo(entity);
                StorageMgr.getInstance().setUserToken(entity.getAccessToken());
                StorageMgr.getInstance().setUserId(String.valueOf(entity.getId()));
                RouteUtils.getInstance().openMain(mActivity);
            }
        });
    }


    /**
     * Built when the activity object is constructed, so it already exists when initView registers
     * it on the controls.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v-> handleClick(v);

    /**
     * Requests a code on the IO scheduler and delivers the result on the main thread, where views
     * may be touched. ResponseTransformer.handleResult sits between the two, and the observer is
     * typed on SendCodeEntity.
     */
    private void sendLoginCode(String phoneNumber,String telCode,String type) {
        LoginApi.Build.create()
                .sendCode(phoneNumber,type,telCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<SendCodeEntity>() {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        hideDialog();
                    }

                    @Override
                    public void handleDisposable(Disposable d) {

                     }

                    @Override
                    public void handleData(SendCodeEntity data) {
                        hideDialog();
                        // The countdown starts on any delivered response, even when isResult is
                        // false. The code UUID that loginWithCode needs is saved only when
                        // isResult is true.
                        startCountdown();
                        if (data.isResult()){
                            ToastUtils.showShort(R.string.toase_first);
                            StorageMgr.getInstance().setCodeUuid(data.getCodeUuid());
                        }

                        

                    }
                });

    }

    /**
     * tabUserN selects password mode and tabPhone selects code mode. The two handlers
     * set opposite visibility and hint colours and must stay mirror images.
     */
    private void setupModeTabs() {
        // 密码登录模式
        binding.tabUserN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // handleClick reads this later. False sends the submit to loginWithPassword with
                 // etEdPhone and etLoginCode.
                 codeLoginMode = false;
                binding.clLoginEmail.setVisibility(View.VISIBLE);
                binding.clLoginCode.setVisibility(View.VISIBLE);
                binding.formLayout.setVisibility(View.GONE);
                binding.phoneLayout.setVisibility(View.GONE);
                binding.divider2.setVisibility(View.VISIBLE);
                binding.divider1.setVisibility(View.GONE);
                binding.loginUEmail.setTextColor(getResources().getColor(R.color.color2c2c2c));
                binding.secondTabText.setTextColor(getResources().getColor(R.color.color999999));
            }
        });

        // 验证码登录模式
        binding.tabPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True makes the submit use phoneInput and etLoginEmail for loginWithCode.
                codeLoginMode = true;
                binding.clLoginEmail.setVisibility(View.GONE);
                binding.clLoginCode.setVisibility(View.GONE);
                binding.formLayout.setVisibility(View.VISIBLE);
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.GONE);
                binding.secondTabText.setTextColor(getResources().getColor(R.color.color2c2c2c));
                binding.loginUEmail.setTextColor(getResources().getColor(R.color.color999999));
            }
        });
    }
    /**
     * Dispatches by view id. When validation fails it shows a toast and returns without making any
     * request.
     */
    private void handleClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login_sign_in:
                ActivityUtils.startActivity(SignInActivity.class);
                break;
            case R.id.tv_get_code:
                // isMobileSimple checks only the shape of the number. The country code sent with
                // it is fixed at "86" and the type at "login".
                if (RegexUtils.isMobileSimple(binding.phoneInput.getText().toString())) {
                    sendLoginCode(binding.phoneInput.getText().toString(), "86", "login");
                } else {
                    ToastUtils.showShort(R.string.pwd_right_country);
                    return;
                }


                break;
            case R.id.tv_login_commit:
                // 登录按钮点击事件
                if (codeLoginMode) {
                    // In code mode etLoginEmail carries the verification code. Only emptiness is
                    // checked.
                    if (TextUtils.isEmpty(binding.etLoginEmail.getText().toString())) {
                        ToastUtils.showShort(R.string.have_code);
                        return;
                    }
                    loginWithCode(binding.phoneInput.getText().toString(), binding.etLoginEmail.getText().toString());
                } else {
                    // Counts the characters in the password field: 5 is rejected, 6 and 20 pass,
                    // 21 is rejected. The phone field itself is not checked before sending.
                    passwordLength = binding.etLoginCode.getText().toString().length();
                    if (passwordLength < 6 || passwordLength > 20) {
                        ToastUtils.showShort(R.string.psw_tip);
                        return;
                    }
                    // 验证手机号码和密码
                    loginWithPassword(binding.etEdPhone.getText().toString(), binding.etLoginCode.getText().toString());
                }
                break;
            case R.id.tv_login_password:
                PasswordUpdateActivity.start(this, "bind_phone");
                break;
            case R.id.tv_login_youke:
                // Guest login is keyed on the device UUID kept in StorageMgr.
                visitorLogin(StorageMgr.getInstance().getDeviceUuid());
                break;
        }
    }

    private void startCountdown() {
        // Runs for 60 seconds with one tick per second. Each tick writes the whole seconds left,
        // so 42,300 ms shows 42. It also keeps the button disabled, so no second request can be
        // sent during the count.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeButton.setText(String.format(getString(R.string.attendance_sec), millisUntilFinished / 1000));
                binding.sendCodeButton.setEnabled(false);
                binding.sendCodeButton.setSelected(false);
            }

            @Override
            public void onFinish() {
                // Restores the original label and re-enables the button for another send.
                binding.sendCodeButton.setText(R.string.send_code);
                binding.sendCodeButton.setEnabled(true);
                binding.sendCodeButton.setSelected(true);
                countDownTimer.cancel();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
