/*
 * Runs one screen through password change and phone or email binding, reusing the same fields for
 * each flow. initView reads the flow name into pswCode and sets hints, masking and section
 * visibility, and handleClick then checks the input for the code button and the submit button. In
 * the bind flows the code button calls sendVerifyCode, which saves a code UUID in StorageMgr.
 * bindPhone and bindEmail read that UUID back on submit, so a code must be requested before
 * submitting. A delivered send also disables the code button for 60 seconds through
 * startCountdown, and onDestroy cancels that timer.
 */
package com.calrelio.fast.app.pages.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityPasswordBinding;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.RxJavaHelper.SimpleObserver;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app.view.CustomPasswordTransformation;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One screen for four flows, chosen by the "psw_code" extra: forgot_password, change_password,
 * bind_email and bind_phone. start is the entry point that sets it.
 */
public class PasswordActivity extends BaseMvvmActivity<ActivityPasswordBinding> {

    /**
     * Defaults to true. checkAccount overwrites it on each valid account, and sendVerifyCode reads
     * it to choose the forgot_password toast.
     */
    private boolean isMobile = true;
    /**
     * Holds the latest countdown timer. It stays null until a code send delivers a response, which
     * is why onDestroy checks it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set once in initView from the intent extra, and read afterwards by every flow switch.
     */
    private String pswCode;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before any switch, because all three switches in this class branch on this value.
        pswCode = getIntent().getStringExtra("psw_code");
        // 点击事件监听
        binding.textViewFirst.setOnClickListener(clickListener);
        binding.imageView.setOnClickListener(clickListener);
        binding.button.setOnClickListener(clickListener);
        // Starts the code button in the same enabled, selected state that the countdown's onFinish
        // restores.
        binding.textViewFirst.setEnabled(true);
        binding.textViewFirst.setSelected(true);
        switch (pswCode) {
            case "forgot_password":
            // Both password flows share one layout. All three text fields are masked and used as
            // old password, new password and confirmation.
            case "change_password":
                binding.editTextThird.setHint(R.string.input_old_password);
                binding.editTextThird.setTransformationMethod(new CustomPasswordTransformation());
                binding.textViewSecond.setText(getString(R.string.change_password));
                binding.editTextFourth.setHint(R.string.input_account_new);
                binding.editTextFourth.setTransformationMethod(new CustomPasswordTransformation());
                binding.editTextFirst.setHint(R.string.again_psw);
                binding.editTextFirst.setTransformationMethod(new CustomPasswordTransformation());
                binding.button.setText(R.string.complete);
                binding.constraintLayoutFirst.setVisibility(View.GONE);
                break;
            // The bind flows reuse editTextThird for the email or phone, hide the second and third
            // sections and set the button label to request a code.
            case "bind_email":
                binding.textViewSecond.setText(R.string.change_email);
                binding.editTextThird.setHint(R.string.email_tip);
                binding.constraintLayoutFirst.setVisibility(View.VISIBLE);
                binding.constraintLayoutThird.setVisibility(View.GONE);
                binding.button.setText(R.string.send_verify_code);
                binding.constraintLayoutSecond.setVisibility(View.GONE);
                break;
            case "bind_phone":
                binding.textViewSecond.setText(R.string.change_phone);
                binding.editTextThird.setHint(R.string.phone_tip);
                binding.constraintLayoutFirst.setVisibility(View.VISIBLE);
                binding.constraintLayoutThird.setVisibility(View.GONE);
                binding.button.setText(R.string.send_verify_code);
                binding.constraintLayoutSecond.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Constructed with the activity object, so it exists before initView attaches it.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v->handleClick(v);

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.textView_first:
                // In the password flows this button only validates the account and records
                // isMobile; no code is sent. In the bind flows it validates the address and
                // requests a code.
                switch (pswCode) {
                    case "forgot_password":
                    case "change_password":
                        if (!checkAccount(binding.editTextThird.getText().toString())) {
                            ToastUtils.showShort(R.string.right_account);
                            return;
                        }
                        break;
                    case "bind_phone":
                        if (RegexUtils.isMobileSimple(binding.editTextThird.getText().toString())) {
                            // A phone bind sends country code "86" with type "bind_mobile", while
                            // an email bind sends no country code.
                            sendVerifyCode(binding.editTextThird.getText().toString(), "86", "bind_mobile");
                        } else {
                            ToastUtils.showShort(R.string.pwd_right_country);
                            return;
                        }
                        break;
                    case "bind_email":
                        if (RegexUtils.isEmail(binding.editTextThird.getText().toString())) {
                            sendVerifyCode(binding.editTextThird.getText().toString(), null, "bind_email");
                        } else {
                            ToastUtils.showShort(R.string.right_email);
                            return;
                        }
                        break;
                }

                break;
            case R.id.button:
                // This equality check runs for every flow, the bind flows included, so differing
                // new and confirm fields block binding too. Two empty fields count as equal.
                if (binding.editTextFourth.getText().toString().equals(binding.editTextFirst.getText().toString())) {
                    switch (pswCode) {
                        case "forgot_password":
                        case "change_password":
                            binding.editTextThird.setHint(R.string.input_old_password);
                            binding.textViewSecond.setText(getString(R.string.change_password));
                            binding.editTextFourth.setHint(R.string.input_account_new);
                            binding.editTextFirst.setHint(R.string.again_psw);

                            // An empty old password is rejected before any request. The new
                            // password's length is not checked here.
                            if (TextUtils.isEmpty(binding.editTextThird.getText().toString())) {
                                ToastUtils.showShort(R.string.input_old_password);
                                return;
                            }

                            if (!binding.editTextFourth.getText().toString().equals(binding.editTextFirst.getText().toString())) {
                                ToastUtils.showShort(R.string.psw_tip_sure);
                                return;
                            }
                            changePassword(binding.editTextThird.getText().toString(), binding.editTextFourth.getText().toString());
                            break;
                        case "bind_phone":
                            // The code UUID comes from the last successful sendVerifyCode, and the
                            // verification code comes from editTextSecond.
                            bindPhone(binding.editTextThird.getText().toString(), StorageMgr.getInstance().getCodeUuid(),binding.editTextSecond.getText().toString(), "86");
                            break;
                        case "bind_email":
                            bindEmail(binding.editTextThird.getText().toString(), StorageMgr.getInstance().getCodeUuid(), binding.editTextSecond.getText().toString());
                            break;
                    }
                } else {
                    ToastUtils.showShort(R.string.psw_tip_sure);
                    return;
                }
        }

    }

    /**
     * Shows the dialog before the request. On success it clears the login flag and finishes every
     * activity, then starts LoginActivity. Because LoginActivity is started afterwards, it is not
     * among the screens closed, and the user must log in again with the new password.
     */
    private void changePassword(String password, String newPassword) {
        showDialog(true);
        HttpRepository.getInstance().changePassword(password,newPassword).subscribe(new SimpleObserver<Boolean>(this) {
            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShort("修改密码失败");
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(Boolean entity) {
                StorageMgr.getInstance().setLogin(false);
                ToastUtils.showShort(R.string.successful_modification);
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });

    }
    /**
     * Stores the bound email locally only after the server confirms the bind.
     */
    private void bindEmail(String email, String codeUuid,String verifyCode) {

        HttpRepository.getInstance().bindEmail(email, codeUuid,verifyCode).subscribe(new SimpleObserver<Boolean>(this) {
            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShort("绑定邮箱失败");
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(Boolean entity) {
                ToastUtils.showShort(R.string.bind_success);
                StorageMgr.getInstance().setBindEmail(email);
                // SetActivity closes on this, so the profile page reloads the bound account.
                LiveEventBus.get("bind_success").post(true);
                // Finishes the screen after one second. The guard skips finish if the screen has
                // already been closed or destroyed during the wait.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            finish();
                        }
                    }
                }, 1000);
            }
        });
    }
    /**
     * Works like bindEmail but saves the phone and passes the caller's country code, which
     * handleClick sets to "86".
     */
    private void bindPhone(String phone,String codeUuid,String verifyCode,String countryCode) {

        HttpRepository.getInstance().bindMobile(phone, codeUuid,verifyCode,countryCode).subscribe(new SimpleObserver<Boolean>(this) {
            @Override
            public void onFailure(ApiException e) {
                ToastUtils.showShort("绑定手机失败");
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(Boolean entity) {
                ToastUtils.showShort(R.string.bind_success);
                StorageMgr.getInstance().setBindPhone(phone);
                // Posts the same bind_success event as bindEmail, followed by the same guarded
                // one-second close.
                LiveEventBus.get("bind_success").post(true);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            finish();
                        }
                    }
                }, 1000);
            }

        });
    }

    /**
     * Shows the dialog, sends on the IO scheduler and handles the result on the main thread. Both
     * the error path and the data path hide the dialog again.
     */
    private void sendVerifyCode(String account,String phoneCode,String type) {
        showDialog(true);
        LoginApi.Build.create()
                .sendCode(account,type,phoneCode)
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
                        // The countdown starts on any delivered response, but the code UUID is
                        // saved only when isResult is true. A false result leaves the previously
                        // saved UUID for the next bind call.
                        startCountdown();
                        if (data.isResult()){
                            switch (pswCode) {
                                case "change_password":
                                    ToastUtils.showShort(R.string.email_code_sent);
                                    break;
                                case "forgot_password":
                                    // isMobile reflects the last account that checkAccount
                                    // accepted.
                                    if (isMobile){
                                        ToastUtils.showShort(R.string.toase_first);
                                    }else {
                                        ToastUtils.showShort(R.string.email_code_sent);
                                    }
                                    break;
                                case "bind_email":
                                    ToastUtils.showShort(R.string.email_code_sent);
                                    break;
                                case "bind_phone":
                                    ToastUtils.showShort(R.string.toase_first);
                                    break;
                            }
                            StorageMgr.getInstance().setCodeUuid(data.getCodeUuid());
                        }

                    }
                });

    }

        private void startCountdown() {
        // A 60-second countdown on textViewFirst that ticks each second, so 30,500 ms left shows
        // 30. The button stays disabled and unselected until onFinish restores its label.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.textViewFirst.setText(String.format(getString(R.string.attendance_sec), millisUntilFinished / 1000));
                binding.textViewFirst.setEnabled(false);
                binding.textViewFirst.setSelected(false);
            }

            @Override
            public void onFinish() {
                binding.textViewFirst.setText(R.string.send_code);
                binding.textViewFirst.setEnabled(true);
                binding.textViewFirst.setSelected(true);
                countDownTimer.cancel();
            }
        }.start();
    }

    /**
     * pswCode should be one of the four flow names. Any other value falls through the switch
     * statements, and null crashes initView.
     */
    public static void start(Activity context, String pswCode) {
        // The extra key must match the one initView reads.
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("psw_code", pswCode);
        context.startActivity(intent);
    }

    private boolean checkAccount(String text) {
        if (RegexUtils.isEmail(text)) {
            isMobile = false;
            return true;
        } else if (RegexUtils.isMobileSimple(text)) {
            isMobile = true;
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer touch the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
