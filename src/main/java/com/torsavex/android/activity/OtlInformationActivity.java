/*
 * Shows OtlInformationPageFragment pages in a ViewPager, with the screen titled and tracked under
 * R.string.title_otl_information.
 */
package com.torsavex.android.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torsavex.android.R;
import com.torsavex.android.fragment.otl.OtlInformationPageFragment;

/**
 * Explains the "On the Lot" mode in the pages of OtlInformationPageFragment, one page per layout it
 * names, swiped in a pager.
 */
public class OtlInformationActivity extends CarsFragmentActivity {

    public String getPageName() {
        return getString(R.string.title_otl_information);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otl_information);
        useBackButtonInToolbar();
        setTitle(R.string.title_otl_information);

        ViewPager pager = findViewById(R.id.otl_information_pager);
        // FragmentStatePagerAdapter builds each page through getItem and may destroy off-screen
        // pages, keeping only their saved state.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // The position is passed as the layout argument, so page n gets n; since getCount
                // is layouts.length, positions run from 0 to layouts.length - 1.
                bundle.putInt("layout", position);
                OtlInformationPageFragment page = new OtlInformationPageFragment();
                page.setArguments(bundle);
                return page;
            }

            @Override
            public int getCount() {
                return OtlInformationPageFragment.layouts.length;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on each resume.
        trackPageView(getPageName());
    }
}
