/*
 * Shows each specification of one group, passed in the intent under "group", as a header row with
 * the spec description followed by a data row with its text. onCreate reads the group, sets the
 * toolbar title and finds the container. onResume rebuilds the list and records a page view.
 */
package com.torsavex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.data.newcar.json.NewCarSpecification;
import com.torsavex.android.data.newcar.json.NewCarSpecificationGroup;

public class NewCarCategoryActivity extends CarsFragmentActivity {

    public LinearLayout categoryDetails;
    public NewCarSpecificationGroup group;

    private void refresh() {
        // Cleared first because refresh runs on every resume; without this the rows would be
        // appended again each time.
        categoryDetails.removeAllViews();

        if(group != null)
        {
            for(NewCarSpecification spec : group.getSpecList())
            {
                LayoutInflater inflater = getLayoutInflater();
                TextView tv = (TextView)inflater.inflate(R.layout.layout_full_width_section_header, null);
                tv.setText(spec.getDescription().trim());
                categoryDetails.addView(tv);

                View v = inflater.inflate(R.layout.new_car_trim_category_data, null);
                TextView subTextView = (TextView) v.findViewById(R.id.cat_text);
                subTextView.setText(spec.getData());
                categoryDetails.addView(v);
            }
        }
    }

    public String getPageName() {
        String groupName = "";
        if(this.group != null) {
            groupName = this.group.getGroupName();
        }

        // With no group the name ends in a trailing space, since the group part is empty.
        return getString(R.string.omniture_pagename_activity_new_car_category) + " " + groupName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_category);

        // May be null when the intent lacks the extra; refresh then leaves the container empty.
        NewCarSpecificationGroup category = getIntent().getParcelableExtra("group");
        this.group = category;
        if(this.group != null)
        {
            getSupportActionBar().setTitle(this.group.getShortTitle());
        }

        categoryDetails = (LinearLayout) findViewById(R.id.category_details);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();

        trackPageView(getPageName());
    }
}
