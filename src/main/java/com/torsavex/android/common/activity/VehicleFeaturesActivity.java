/*
 * Lists one group of a vehicle's features, where the group title from the intent decides which
 * feature string is shown. Two ad controllers, upper and lower, are each given an ad unit path
 * built from whether the vehicle is certified pre-owned, new or used, plus the dealer id and
 * price. Features are split from a delimited string, and each one is inflated into its own row in
 * the container. The page name is built from the vehicle's stock type and the same group title.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.util.StringUtils;

import java.util.List;

/**
 * Activity that displays the features of a vehicle.
 */
public class VehicleFeaturesActivity extends CarsFragmentActivity {
    private String groupTitle;
    private Vehicle vehicle;
    private LinearLayout featuresView;
    private TextView vehicleTitleView;
    private AdController upperAdController;
    private AdController lowerAdController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_features);

        // This title sets the navigation title, chooses the feature source in bindView and ends
        // the page name.
        groupTitle = getIntent().getStringExtra("title");
        vehicle = getIntent().getParcelableExtra("vehicle");

        upperAdController = new AdController(this, (LinearLayout)findViewById(R.id.upper_ad_container));
        lowerAdController = new AdController(this, (LinearLayout)findViewById(R.id.lower_ad_container));

        // The ad units are configured before manageAdController is called on each controller.
        configureAdUnitForVehicle(upperAdController, "upper");
        configureAdUnitForVehicle(lowerAdController, "lower");

        manageAdController(upperAdController);
        manageAdController(lowerAdController);

        navBar = new NavigatorBar(this);
        navBar.setTitle(groupTitle);

        featuresView = (LinearLayout)findViewById(R.id.feature_container);
        vehicleTitleView = (TextView)findViewById(R.id.vehicle_title);

        bindView();
    }

    /**
     * Picks the ad unit path, checking certified pre-owned first. Certified pre-owned with
     * affiliate "carsandr" gives cpo + "/" + suffix, such as ".../upper". A new vehicle's lower
     * slot gives the new unit alone, with no suffix. A new vehicle's upper slot matches no branch
     * and leaves the controller unconfigured. Any other vehicle that is not new gives used + "/" +
     * suffix.
     */
    private void configureAdUnitForVehicle(AdController adController, String adPathSuffix) {
        if (vehicle != null && adController != null && adPathSuffix != null) {
            // Configure the ad component with the queryable parameters contained within the vehicle model
            String adUnitPrefix = null;
            
            // first, determine the correct ad unit path
            if (vehicle.isCpo() && MainApplication.getAffiliateName().equals("carsandr"))
            {
                adUnitPrefix = String.format("%s/", getString(R.string.ad_unit_additional_vehicle_details_cpo));
            }
            else if (vehicle.isNew() && adPathSuffix.equalsIgnoreCase("lower"))
            {
                adUnitPrefix = getString(R.string.ad_unit_additional_vehicle_details_new);
                adPathSuffix = "";   // no suffix for these banner units for new cars
            }
            else if (!vehicle.isNew())
            {
                adUnitPrefix = String.format("%s/", getString(R.string.ad_unit_additional_vehicle_details_used));
            }
            
            // then, assemble the full ad unit path
            if (adUnitPrefix != null)
            {
                adController.setAdUnitName(adUnitPrefix + adPathSuffix);                
                
                // dealer Id
                if (vehicle.getSeller() != null) {
                    // The dealer id is set only when the vehicle has a seller.
                    adController.setDealerId(vehicle.getSeller().getCustomerId());
                }
                
                // price
                adController.setPrice(vehicle.getPrice());
            }
        }
    }

    /**
     * Binds the values for the activity.
     */
    private void bindView() {

        vehicleTitleView.setText(vehicle.getTitle());

        List<String> featureList;

        // if we are looking at the 'seller' or 'dealer' features
        if ((groupTitle.startsWith("Seller")) ||
                (groupTitle.startsWith("Dealer")))
        {
            featureList = StringUtils.parseDelimitedString(vehicle.getFeatures());
        }
        else
        {
            featureList = StringUtils.parseDelimitedString(vehicle.getStandardFeatures());
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (String feature : featureList) {
            // Each row is inflated without a parent and added to the container one at a time, in
            // list order.
            TextView featureItem = (TextView)inflater.inflate(R.layout.vehicle_feature_item, null);
            featureItem.setText(feature);

            featuresView.addView(featureItem);
        }
        featuresView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPageName() {
        // Builds the page path from the stock type and the group title. For example, "Used" and
        // "Dealer Features" give "Search/Used Search/Vehicle Details/Dealer Features".
        String stockTypeForPageName = vehicle.getStockTypeForPageName();
        stockTypeForPageName = String.format("/%s Search", stockTypeForPageName);
        stockTypeForPageName += "/Vehicle Details/" + groupTitle;
        return "Search" + stockTypeForPageName;
    }
}
