/*
 * Feeds a ViewPager from a list of fragments, one page per element. Page titles come from a titles
 * list, and while it is null each title is an empty string.
 */
package com.calrelio.fast.app.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<?> fragments;

    private List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count follows the list passed in, so that list must not be null.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null ? titles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        // Each element must be a Fragment, or the cast throws ClassCastException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
