package com.lanrario.lifeonehshop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves a fixed list of pages. Uses the default behaviour, so pages get setUserVisibleHint
 * (MineFragment reloads on it).
 */
public class ListFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public ListFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
