/*
 * Hosts the home screen: a ViewPager whose four pages come from a FragmentPagerAdapter on the
 * child fragment manager, with a SlidingTabLayout bound to it and a search entry that opens
 * SearchActivity. Pages 0 and 1 are GenderTypeFragment with the male and female types, page 2 is
 * ClassicalFragment and page 3 is StackFragment, and getPageTitle returns titles in the same
 * order.
 */
package com.t550211788.nqu.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.t550211788.nqu.R;
import com.t550211788.nqu.nqu.SearchActivity;

public class HomepageFragment extends Fragment {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private MAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        mAdapter = new MAdapter(getChildFragmentManager());
        // With four pages, a limit of four keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        initViewpage();
        view.findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    private void initViewpage() {
        tabLayout.setIndicatorColor(Color.parseColor("#F4690C"));
        viewPager.setAdapter(mAdapter);
        // The tab layout reads its titles from the pager's adapter, so the adapter is set first.
        tabLayout.setViewPager(viewPager);
    }

    private class MAdapter extends FragmentPagerAdapter {
        /**
         * Records the page last reported as primary by setPrimaryItem.
         */
        private Fragment mCurrentFragment;

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The field changes only when a different page object becomes primary; the base call
            // still runs every time.
            if (getCurrentFragment() != object)
                mCurrentFragment = ((Fragment) object);
            super.setPrimaryItem(container, position, object);
        }

        public MAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new GenderTypeFragment(GenderTypeFragment.GENDER_TYPE_MALE);//男生
                case 1:
                    return new GenderTypeFragment(GenderTypeFragment.GENDER_TYPE_FEMALE);//女生
                case 2:
                    return new ClassicalFragment();//古典
                case 3:
                    return new StackFragment();//书库
            }
            // getCount returns 4, so only positions 0 to 3 are requested and this null is not
            // reached.
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "男生";
                case 1:
                    return "女生";
                case 2:
                    return "古典";
                case 3:
                    return "书库";
            }
            return null;
        }
    }
}
