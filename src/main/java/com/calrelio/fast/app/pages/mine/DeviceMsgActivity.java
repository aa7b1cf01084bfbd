package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityDeviceMsgBinding;
import com.calrelio.fast.app.mgr.StorageMgr;

/**
 * Shows the stored device uuid as the page title.
 */
public class DeviceMsgActivity extends BaseMvvmActivity<ActivityDeviceMsgBinding> {
    /**
     * 视图点击事件
     *
     * @param v 点击的视图
     */
    @SuppressLint("NonConstantResourceId")
    private void onViewClicked(View v) {
        // Only the iv_back id closes the page. Other ids do nothing.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClicked;

    /**
     * 设备管理点击事件: opens the device list, where the other devices can be removed.
     *
     * @param v 点击的视图
     */
    private void onManageClicked(View v) {
        startActivity(new Intent(this, DevManageActivity.class));
    }

    /**
     * 获取内容视图布局ID
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_device_msg;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState Bundle对象，包含Activity之前的状态（如果有的话）
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(clickListener);
        binding.container.setOnClickListener(this::onManageClicked);
        // Shows the uuid saved in StorageMgr, the same value DevManageActivity uses to protect the
        // current device from deletion.
        binding.loginNumber.setText(StorageMgr.getInstance().getDeviceUuid());
    }
}
