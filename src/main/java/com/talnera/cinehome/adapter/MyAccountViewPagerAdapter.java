/*
 * Backs a single-page pager whose only page is a new profile details fragment; PAGE_COUNT fixes
 * the count at 1.
 */
package com.talnera.cinehome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnera.cinehome.view.fragment.ProfileDetailsFragment;

/**
 * MyAccountViewPagerAdapter
 * <p>
 */
public class MyAccountViewPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 1;

    /**
     * Instantiates a new My account view pager adapter.
     *
     * @param fm the fm
     */
    public MyAccountViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // With one page the position is always 0, so it is not read.
        return new ProfileDetailsFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
