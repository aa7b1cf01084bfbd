/*
 * Lets the user redeem an invite code. When the code input reports a complete entry, the keyboard
 * is hidden and the code is sent through UserApi.useInviteCode on an IO thread; the result is
 * handled on the main thread after ResponseTransformer.handleResult. Success shows a toast and
 * closes the page 1.5 seconds later, while an API error shows the server's message and leaves the
 * page open for another try.
 */
package com.calrelio.fast.app.pages.mine;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityInviteBinding;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.UserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的邀请页面
 * - 输入框输入完后的回调: 输入的码发给服务端，如果成功，则给个成功的提示
 */
public class InviteActivity extends BaseMvvmActivity<ActivityInviteBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
        binding.titleBar.titleText.setText(R.string.useInviteCode);
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);

        // 设置输入完成回调
        binding.codeInput.setOnTextChangeListener((inputCode, isComplete) -> {
            // Partial entries are ignored; a request is sent only when the input reports the code
            // as complete.
            if (isComplete) {
                // 输入完成，提交到服务端
                KeyboardUtils.hideSoftInput(InviteActivity.this);
                submitInvite(inputCode);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 提交邀请码到服务端
     */
    private void submitInvite(String code) {
        // observeOn comes before compose and subscribe, so result handling and the toasts run on
        // the main thread.
        UserApi.Build.create().useInviteCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<Object>() {
                    @Override
                    public void handleDisposable(Disposable d) {
                    }

                    @Override
                    public void handleData(Object data) {
                        // 成功提示
                        ToastUtils.showShort(R.string.inviteCodeSuccess);
                        // The 1500ms delay leaves the success toast visible before the page
                        // closes.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 1500);
                    }

                    private void finishActivity() {
                        finish();
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        // The server's reason (unknown, own or already used code) is shown as is.
                        ToastUtils.showShort(apiException.getDisplayMessage());
                    }

                });
    }
}
