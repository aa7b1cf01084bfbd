/*
 * Pages through a fixed, prebuilt list of NodeFragment instances; getItem hands back the existing
 * fragment at that position rather than creating a new one.
 */
package com.calrelio.fast.app.pages.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrelio.fast.app.pages.main.fragment.NodeFragment;

import java.util.List;

public class NodePagerAdapter extends FragmentPagerAdapter {

    private List<NodeFragment> fragments;

    public NodePagerAdapter(FragmentManager fm, List<NodeFragment> fragments) {
        // With this behavior only the visible page's fragment is moved to resumed, while the
        // others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
