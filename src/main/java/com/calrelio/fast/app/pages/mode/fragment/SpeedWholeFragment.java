/*
 * Displays the fragment_speed_whole layout and nothing more: the factory passes an empty argument
 * bundle and initView does no setup, so all content comes from the layout.
 */
package com.calrelio.fast.app.pages.mode.fragment;

import android.os.Bundle;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentSpeedWholeBinding;

/***
 * 全局模式
 */
public class SpeedWholeFragment extends BaseMvvMFragment<FragmentSpeedWholeBinding> {

    public static SpeedWholeFragment newInstance() {
        Bundle args = new Bundle();
        SpeedWholeFragment fragment = new SpeedWholeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speed_whole;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

}
