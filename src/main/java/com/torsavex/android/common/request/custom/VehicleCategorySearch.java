package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringGet;

/**
 * Represents a request for Vehicle Category JSON data. This is responsible for building the URL based on the make and model provided.
 */
public class VehicleCategorySearch extends SimpleStringGet {

    public VehicleCategorySearch(String make, String model) {
        // Make and model are substituted into the URL format string in that order.
        super(String.format(UrlSettings.getVehicleCategoryUrlFormatString(), make, model));
    }
}
