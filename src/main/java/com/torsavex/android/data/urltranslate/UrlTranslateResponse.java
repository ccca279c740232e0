/*
 * Turns a URL translation response into a VehicleSearch. getNewVehicleSearch starts from the
 * cached ZIP, walks the slugs in order to set the stock type and add make, model and year id
 * parameters, then lets the first city/state slug replace the ZIP and set the radius. With no
 * content or an empty slug list, the search carries only the cached ZIP.
 */
package com.torsavex.android.data.urltranslate;

import com.torsavex.android.StockType;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.request.custom.VehicleSearch;

@SuppressWarnings("ALL")
public class UrlTranslateResponse {

    public String status;
    public String message;
    public Content content;

    public VehicleSearch getNewVehicleSearch() {
        VehicleSearch vehicleSearch = new VehicleSearch();
        vehicleSearch.setZip(LocationController.getCachedZIP());

        if (content == null || content.getSlugs().isEmpty()) {
            return vehicleSearch;
        }

        // Makes only the first stkType slug choose new, used or certified.
        boolean foundStockType = false;
        for (Slug slug : content.getSlugs()) {
            //------ stocktype ------//
            if (slug.slugType.equalsIgnoreCase(SlugType.stkType.name()) && !foundStockType) {
                foundStockType = true;

                // Lowercasing makes the match case-insensitive, e.g. "N" gives NEW, "U" gives
                // USED, and "C" or any other text gives CERTIFIED; a null stkType on this slug
                // throws.
                String stockType = slug.stkType.toLowerCase();
                switch (stockType) {
                    case "n":
                        vehicleSearch.setStockType(StockType.NEW); // n
                        break;
                    case "u":
                        vehicleSearch.setStockType(StockType.USED); //u
                        break;
                    default:
                        vehicleSearch.setStockType(StockType.CERTIFIED); //c
                        break;
                }
            } else if (slug.stkType != null) {
                vehicleSearch.setStockType(StockType.BLENDED);
                // do not break here since we still need to update other search params
            }

            //------ make ------//
            if (slug.slugType.equalsIgnoreCase(SlugType.CarsMake.name())) {
                vehicleSearch.addParameter("mkId", slug.makeId.toString());
            }


            //------ MM ------//
            if (slug.slugType.equalsIgnoreCase(SlugType.CarsMM.name())) {
                vehicleSearch.addParameter("mkId", slug.makeId.toString());
                vehicleSearch.addParameter("mdId", slug.modelId.toString());
            }

            //------ MMY ------//
            if (slug.slugType.equalsIgnoreCase(SlugType.CarsMMY.name())) {
                vehicleSearch.addParameter("mkId", slug.makeId.toString());
                vehicleSearch.addParameter("mdId", slug.modelId.toString());
                vehicleSearch.addParameter("yrId", slug.yearId.toString());
            }
        }

        //------ zip/radius ------//
        Slug slug = content.getSlugType(SlugType.CarsCityState.name());
        if (slug != null) {
            if (slug.zip != null) {
                vehicleSearch.setZip(slug.zip);
            }
            if (slug.inventoryRadius != null) {
                vehicleSearch.setRadius(slug.inventoryRadius.toString());
            }
        }
        return vehicleSearch;
    }

    /**
     * Constant names are compared to slugType with equalsIgnoreCase, so their spelling must match
     * the response values apart from case.
     */
    enum SlugType {
        stkType,
        CarsMake,
        CarsMM,
        CarsMMY,
        CarsCityState
    }
}
