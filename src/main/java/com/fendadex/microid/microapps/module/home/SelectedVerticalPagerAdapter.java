/*
 * Supplies the two pages of the home ViewPager. Position 1 is the cargo screen built by
 * CargoThemeV2, and every other position is a SearchFragment. With getCount fixed at 2, that other
 * position is page 0 alone. FragmentPagerAdapter calls getItem only when it has no fragment yet
 * for that position.
 */
package com.fendadex.microid.microapps.module.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fendadex.microid.microapps.module.cargo.CargoThemeV2;
import com.fendadex.microid.microapps.module.search.SearchFragment;

public class SelectedVerticalPagerAdapter extends FragmentPagerAdapter {

    public SelectedVerticalPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return CargoThemeV2.newInstance();
        }
        return new SearchFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
