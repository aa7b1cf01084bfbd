package com.calrelio.fast.app.pages.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.common.AppConfig;
import com.calrelio.fast.app.databinding.ActivityLaunchBinding;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.dialog.AgreementDialogFragment;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;
import com.calrelio.fast.app.routes.RouteUtils;

/**
 * The launcher. On the first start it asks for the privacy / user agreement; once accepted it
 * goes on to the home screen for a logged-in user, else to login. Declining closes the app.
 */
public class LaunchActivity extends BaseMvvmActivity<ActivityLaunchBinding>
        implements AgreementDialogFragment.OnAgreementListener {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (StorageMgr.getInstance().isAgreement()) {
            goOn();
        } else {
            // Not shown twice: after a re-creation the fragment manager restores the dialog.
            RouteUtils.getInstance().showAgreementDialog(this);
        }
    }

    @Override
    public void onAgreementAccepted() {
        goOn();
    }

    @Override
    public void onAgreementDeclined() {
        finish();
    }

    /**
     * Fetches and stores the project config as Home does, so that the support links have it from
     * the first screen on; a failed request changes nothing. Then opens the next screen and closes
     * this one.
     */
    private void goOn() {
        HttpRepository.getInstance().getConfigs()
                .subscribe(list -> StorageMgr.getInstance().setProjectConfig(new AppConfig(list)), error -> { });
        if (StorageMgr.getInstance().isLogin()) {
            RouteUtils.getInstance().openMain(this);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
