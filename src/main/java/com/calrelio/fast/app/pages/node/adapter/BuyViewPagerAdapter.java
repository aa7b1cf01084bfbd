/*
 * Supplies the two pages of a ViewPager2 in a FragmentActivity: position 0 gets a new
 * BuyVipFragment and position 1 a new BuyVVipFragment, built when the pager asks for them.
 */
package com.calrelio.fast.app.pages.node.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calrelio.fast.app.pages.main.fragment.BuyVVipFragment;
import com.calrelio.fast.app.pages.main.fragment.BuyVipFragment;

public class BuyViewPagerAdapter extends FragmentStateAdapter {
    public BuyViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new BuyVipFragment();
                break;
            case 1:
                fragment = new BuyVVipFragment();
                break;
            // ViewPager2 asks only for positions below getItemCount, so this fallback is not
            // reached while the count is 2.
            default:
                fragment = new BuyVipFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Must match the switch cases above; a larger count without a new case gives the extra
        // pages a BuyVipFragment.
        return 2;
    }
}
