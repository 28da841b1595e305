/*
 * Supplies the five tutorial pages that HelperActivity swipes through, creating a new fragment for
 * each position in a fixed order. FragmentPagerAdapter calls getItem only when the FragmentManager
 * holds no fragment for that position yet, so each page is built once and reused afterward.
 */
package com.solrimex.onlineearning.playquizgame.win.Helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solrimex.onlineearning.playquizgame.win.Helper.tutorial.DietPlanWeightLoseFragment;
import com.solrimex.onlineearning.playquizgame.win.Helper.tutorial.DailyFragment;
import com.solrimex.onlineearning.playquizgame.win.Helper.tutorial.HeightFragment;
import com.solrimex.onlineearning.playquizgame.win.Helper.tutorial.Welcome30DaysFragment;
import com.solrimex.onlineearning.playquizgame.win.Helper.tutorial.WeightFragment;

public class HelperPagerAdapter extends FragmentPagerAdapter
{
    public HelperPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions outside 0 to 4 would return null, and getCount keeps the pager from asking for
        // them.
        Fragment fragment = null;
        switch (position)
        {
            case 0:
                fragment = new Welcome30DaysFragment();
                break;
            case 1:
                fragment = new DailyFragment();
                break;
            case 2:
                fragment = new DietPlanWeightLoseFragment();
                break;
            case 3:
                fragment = new WeightFragment();
                break;
            case 4:
                fragment = new HeightFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and the page positions HelperActivity checks.
        return 5;
    }
}
