/*
 * Shows two NodeFragment pages, built with "2" and "1", in a pager that cannot be swiped, so only
 * two tab areas in the header switch between them. Each tab click, unless rejected as too fast,
 * restyles both tabs through updateTabs and then moves the pager to its page. The back button in
 * the title bar closes the screen.
 */
package com.calrelio.fast.app.pages.node.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityNodeFBinding;
import com.calrelio.fast.app.pages.node.fragment.NodeFragment;
import com.calrelio.fast.app.utils.DataUitl;
import com.calrelio.fast.app.view.MyFragmentPagerAdapter;

import java.util.ArrayList;

public class NodeFActivity extends BaseMvvmActivity<ActivityNodeFBinding> {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_node_f;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.viewTitle.rootLayout);
        binding.viewTitle.titleText.setText(getString(R.string.string_node_title));
        binding.viewTitle.backButton.setOnClickListener(backClickListener);

        fragments.add(NodeFragment.newInstance("2"));
        fragments.add(NodeFragment.newInstance("1"));
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.noSlidingViewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        binding.noSlidingViewPager.setOffscreenPageLimit(2);
        binding.noSlidingViewPager.setNoScroll(true);
        binding.relativeLayoutFirst.setOnClickListener(this::onFirstTabClick);
        binding.relativeLayoutSecond.setOnClickListener(this::onSecondTabClick);
    }

    private void onFirstTabClick(View view) {
        // isFastClick rejects a tap that comes too soon after the last one, and then neither the
        // tabs nor the page change.
        if (!DataUitl.isFastClick()) {
            updateTabs(true);
            binding.noSlidingViewPager.setCurrentItem(0);
        }
    }

    private void onSecondTabClick(View view) {
        if (!DataUitl.isFastClick()) {
            updateTabs(false);
            binding.noSlidingViewPager.setCurrentItem(1);
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener backClickListener = this::onBackClick;

    private void onBackClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void updateTabs(boolean isFirst) {
        // The chosen tab gets its selected background, and the other gets resource 0, which clears
        // its background.
        binding.imageFirst.setBackgroundResource(isFirst ? R.drawable.bg_padding_message_start_selected : 0);
        binding.imageSecond.setBackgroundResource(isFirst ? 0 : R.drawable.bg_padding_message_end_selected);
        // Context.getColor(int) exists only from API 23, so on older devices the text colors stay
        // as they are and only the backgrounds switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.textViewFirst.setTextColor(getColor(isFirst ? R.color.color_fff : R.color.color_001));
            binding.textViewSecond.setTextColor(getColor(isFirst ? R.color.color_001 : R.color.color_fff));
        }
    }

}
