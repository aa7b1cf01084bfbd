/*
 * Lets the user pick how many devices to add and choose between two option images. The plus and
 * minus icons change deviceCount and rewrite both count labels. The two images act as a pair:
 * selecting one clears the other. initView sets the same starting state that the handlers then
 * maintain.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityDeviceAddBinding;

public class DevAddActivity extends BaseMvvmActivity<ActivityDeviceAddBinding> {

    /**
     * The lower bound of 1 is enforced by the minus branch; the plus branch has no upper bound in
     * this code.
     */
    private int deviceCount = 1;

    /**
     * 返回按钮点击事件
     *
     * @param view 点击事件中的视图对象
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 视图点击事件
     *
     * @param view 点击的视图
     */
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    private void onOptionClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del -> {
                // At 1 the minus tap shows a tip and returns, so the count never drops below 1;
                // from 3, a minus tap gives 2 and both labels show it.
                if (deviceCount == 1) {
                    ToastUtils.showShort(R.string.set_tips);
                    return;
                }
                deviceCount--;
                binding.tvEditNum.setText(deviceCount + "");
                binding.tvDevNum.setText(deviceCount + getString(R.string.count_tips));
            }
            case R.id.iv_add -> {
                deviceCount++;
                binding.tvEditNum.setText(deviceCount + "");
                binding.tvDevNum.setText(deviceCount + getString(R.string.count_tips));
            }
            // Selection is exclusive: each image branch marks itself selected and the other not.
            case R.id.iv_ali_img -> {
                binding.ivAliImg.setSelected(true);
                binding.ivWechatImg.setSelected(false);
            }
            case R.id.iv_wechat_img -> {
                binding.ivAliImg.setSelected(false);
                binding.ivWechatImg.setSelected(true);
            }
        }
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    private final View.OnClickListener clickListener = this::onOptionClicked;

    /**
     * 获取内容视图布局ID
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_device_add;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState Bundle对象，包含Activity之前的状态（如果有的话）
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
        binding.titleBar.titleText.setText(R.string.title_device_add);
        binding.titleBar.backButton.setOnClickListener(this::onBackClicked);
        binding.ivAdd.setOnClickListener(clickListener);
        binding.ivWechatImg.setOnClickListener(clickListener);
        binding.ivAliImg.setOnClickListener(clickListener);
        binding.ivDel.setOnClickListener(clickListener);
        // The starting state matches the iv_ali_img branch: Alipay selected, WeChat not.
        binding.ivAliImg.setSelected(true);
        binding.ivWechatImg.setSelected(false);
        // Both labels start from deviceCount, so they show 1 before any tap.
        binding.tvEditNum.setText(deviceCount + "");
        binding.tvDevNum.setText(deviceCount + getString(R.string.count_tips));
    }
}
