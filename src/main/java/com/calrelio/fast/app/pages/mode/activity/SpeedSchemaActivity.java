/*
 * Switches between two speed modes, each shown as one page of a ViewPager: SpeedMindFragment at
 * page 0 and SpeedWholeFragment at page 1. initView builds the pages and then restores the stored
 * mode through setMode, which persists the flag and keeps the tabs, images, pager and title link
 * in step. Clicks are routed by view id to setMode, finish or opening the app editor.
 */
package com.calrelio.fast.app.pages.mode.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivitySpeedSchemaBinding;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.mode.fragment.SpeedMindFragment;
import com.calrelio.fast.app.pages.mode.fragment.SpeedWholeFragment;
import com.calrelio.fast.app.routes.RouteUtils;

import java.util.ArrayList;
import java.util.List;

public class SpeedSchemaActivity extends BaseMvvmActivity<ActivitySpeedSchemaBinding> {

    /**
     * Page order matters: setMode maps whole mode to index 1, so SpeedWholeFragment must stay
     * second.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_speed_schema;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);//沉侵融合
        binding.titleBar.titleText.setText(getString(R.string.speed_mode));
        binding.titleBar.backButton.setOnClickListener(clickListener);
        binding.contentLayout.setOnClickListener(clickListener);
        binding.accountLayout.setOnClickListener(clickListener);
        binding.titleText.setOnClickListener(clickListener);

        fragments.add(SpeedMindFragment.newInstance());
        fragments.add(SpeedWholeFragment.newInstance());

        FragmentPagerAdapter fragmentPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentPagerAdapter);

        // Runs after the pager has its adapter, so setCurrentItem can reach the stored page.
        setMode(StorageMgr.getInstance().isAppWhole());
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        // Dispatch is by view id, so a view reaches a case only if its id is one of these four.
        switch (view.getId()) {
            case R.id.mind_layout:
                setMode(false);
                break;
            case R.id.whole_layout:
                setMode(true);
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.title_text:
                RouteUtils.getInstance().openRedactApp(mActivity);
                break;
        }
    }

    /**
     * whole true means whole mode. The mode is stored first, then mirrored in the two tabs, the
     * images and the pager. The title text, which opens the app editor, shows only in the other
     * mode.
     */
    private void setMode(boolean whole) {
        StorageMgr.getInstance().setAppWhole(whole);
        binding.contentLayout.setSelected(whole);
        binding.accountLayout.setSelected(!whole);
        binding.secondImage.setSelected(whole);
        binding.firstImage.setSelected(!whole);
        // Example: whole false shows page 0, SpeedMindFragment, with accountLayout and firstImage
        // selected.
        binding.viewPager.setCurrentItem(whole ? 1 : 0);

        binding.titleText.setVisibility(whole ? View.GONE : View.VISIBLE);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is resumed; the other page stays at most
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            // Reads the outer fragments list, so the count is 2 once initView has run.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
