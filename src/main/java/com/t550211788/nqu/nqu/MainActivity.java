/*
 * Builds the two pages in a ViewPager through a FragmentPagerAdapter and attaches a
 * SlidingTabLayout, which takes its tab labels from getPageTitle.
 */
package com.t550211788.nqu.nqu;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.t550211788.nqu.R;
import com.t550211788.nqu.fragments.HomepageFragment;
import com.t550211788.nqu.fragments.MineFragment;

/**
 * The launcher: the home and mine pages in a pager, switched by the tabs 首页 and 我的.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.main_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the mine page. The adapter calls this only when
                // the fragment manager has no fragment for that position, so each page is normally
                // created once.
                return position == 0 ? new HomepageFragment() : new MineFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "首页" : "我的";
            }
        });
        SlidingTabLayout tabLayout = findViewById(R.id.main_tab);
        tabLayout.setIndicatorColor(Color.parseColor("#F4690C"));
        // Called after the adapter is set, because the tab layout reads the pager's adapter for
        // its titles.
        tabLayout.setViewPager(viewPager);
    }
}
