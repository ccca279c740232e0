/*
 * Lists every specification in one NewCarSpecificationGroup, read from the parcelable "group"
 * extra, as a header-and-value pair of text views. onCreate reads the group and titles the bar
 * with its short title. onResume rebuilds the list each time the screen comes back. With no group
 * the title stays unset and the list stays empty.
 */
package com.torsavex.android.common.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.data.newcar.json.NewCarSpecification;
import com.torsavex.android.common.data.newcar.json.NewCarSpecificationGroup;
import com.torsavex.android.common.navigation.NavigatorBar;

public class NewCarCategoryActivity extends CarsFragmentActivity {

    private NewCarSpecificationGroup group;

    private LinearLayout categoryDetails;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_new_car_category);
        group = getIntent().getParcelableExtra("group");

        navBar = new NavigatorBar(this);
        if (group != null) {
            navBar.setTitle(group.getShortTitle());
        }

        categoryDetails = (LinearLayout) findViewById(R.id.category_details);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public String getPageName() {
        // With no group the page name ends with the space after the last slash and nothing more.
        return "Search/New Search/Vehicle Details/Style Details/ " + (group != null ? group.getGroupName() : "");
    }

    @SuppressLint("InflateParams")
    private void refresh() {
        // Cleared first so repeated onResume calls do not stack duplicate rows.
        categoryDetails.removeAllViews();

        if (group != null) {
            for (NewCarSpecification spec : group.getSpecList()) {
                // Add section header and value views for each specification
                LayoutInflater inflater = getLayoutInflater();

                // Inflated with a null parent, so the layout params from the row XML's root are
                // not applied.
                TextView header = (TextView) inflater.inflate(R.layout.layout_full_width_section_header, null);
                header.setText(spec.getDescription().trim());
                categoryDetails.addView(header);

                TextView value = (TextView) inflater.inflate(R.layout.new_car_trim_category_data, null);
                value.setText(spec.getData());
                categoryDetails.addView(value);
            }
        }
    }

}
