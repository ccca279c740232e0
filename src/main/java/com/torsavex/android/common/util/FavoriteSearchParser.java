/*
 * Turns a saved search's breadcrumb categories into display strings for stock type, make, model,
 * max price and a filter summary. convert works only when breadcrumb JSON is present, and
 * parseBreadcrumbs fills the same FavoriteSearch object in place: one pass over the categories
 * collects names and counts, then finishProcessing turns the counts into the final make and model
 * text and trims separators.
 */
package com.torsavex.android.common.util;

import android.content.Context;

import com.torsavex.android.R;
import com.torsavex.android.common.data.favorites.FavoriteSearch;
import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 * <p/>
 * <p/>
 * Parse the breadcrumbs from a favorite-search and set them as the user-friendly Strings
 * for the make, model, and maxprice, as well as create a place where we can store the canonical
 * params  (breadcrumb json encoded version)
 */
public class FavoriteSearchParser {

    private Context context;

    public FavoriteSearchParser(Context activity) {
        this.context = activity;
    }

    /**
     * Gson binds the JSON key category to the categories list.
     */
    class RefinementCategoryList {
        @SerializedName( "category" )
        public List< RefinementCategory > categories;
    }


    public FavoriteSearch convert ( FavoriteSearch fromDB ) {
        FavoriteSearch fromVehicleSearch = null;
        // Returns null when no breadcrumb JSON is stored; otherwise the returned object is the
        // same instance passed in.
        if ( fromDB.getBreadcrumbJson () != null ) {
            fromVehicleSearch = parseBreadcrumbs ( fromDB );
        }

        return fromVehicleSearch;
    }

    private FavoriteSearch parseBreadcrumbs( FavoriteSearch fromVehicleSearch ) {
        StringBuilder filterSummary = new StringBuilder();
        List< BreadcrumbCategory > breadcrumbCategories = null;

        StringBuilder makeBuilder = new StringBuilder();
        StringBuilder modelBuilder = new StringBuilder();

        int makeCount = 0;
        int modelCount = 0;

        breadcrumbCategories = fromVehicleSearch.getBreadcrumbCategories ();

        String maxPrice = null;
        for (BreadcrumbCategory cat : breadcrumbCategories) {

            if (cat.getName().equals("stkTypId")) {
                // Takes the first breadcrumb only, so an empty list here throws
                // IndexOutOfBoundsException.
                fromVehicleSearch.setStockTypeString(cat.getBreadcrumbList().get(0).getDisplayName());
            }

            if(cat.getName().equals("cpoId")) {

                // Overwrites the stock type string; when both stock categories appear, the later
                // one in the list wins.
                fromVehicleSearch.setStockTypeString(context.getResources().getString(R.string.vehicle_stock_type_certified_label));
            }

            if (cat.getName().equals("mkId")) {

                for (Breadcrumb makeBC : cat.getBreadcrumbList()) {

                    makeCount++;

                    makeBuilder.append(makeBC.getDisplayName());
                    makeBuilder.append(", ");
                    // Each make overwrites the field, so with one make it keeps that name;
                    // finishProcessing replaces it for any other count.
                    fromVehicleSearch.setMake(makeBC.getDisplayName());

                }
            }



            if (cat.getName().equals("mdId")) {

                for (Breadcrumb modelBC : cat.getBreadcrumbList()) {

                    modelCount++;

                    modelBuilder.append(modelBC.getDisplayName());
                    modelBuilder.append(", ");
                    fromVehicleSearch.setModel(modelBC.getDisplayName());

                }

            }

            if (cat.getName().equals("pseudoPrice")) {

                // Max price uses the range text of the first breadcrumb; every other category,
                // including stock, make and model, adds its display names to the filter summary.
                maxPrice = cat.getBreadcrumbList().get(0).getDisplayNameRange();

            } else { //All the rest

                for (Breadcrumb bc : cat.getBreadcrumbList()) {
                    filterSummary.append(bc.getDisplayName());
                    filterSummary.append(", ");
                }

            }
        }




        // A query naming a customer ID with no stored dealer name gets the placeholder Dealer.
        if(fromVehicleSearch.getEncodedQuery() != null && fromVehicleSearch.getEncodedQuery().contains("customerID") && fromVehicleSearch.getDealerName() == null) {
            fromVehicleSearch.setDealerName("Dealer");
        }


        finishProcessing(fromVehicleSearch,
                filterSummary,
                makeBuilder,
                modelBuilder,
                makeCount,
                modelCount,
                maxPrice);

        return fromVehicleSearch;
    }


    /**
     * Finish processing all the fields that were aggregated through the breadcrumbs loop.
     *
     * @param fs             Favoritesearch bean, and object holding the items
     * @param filterSummary  String containing the filterSummary
     * @param makeBuilder    Make
     * @param modelBuilder   Model
     * @param makeCount      # of makes
     * @param modelCount     # of models
     * @param maxPrice       Max price
     */
    public static void finishProcessing(FavoriteSearch fs, StringBuilder filterSummary
            , StringBuilder makeBuilder
            , StringBuilder modelBuilder
            , int makeCount, int modelCount, String maxPrice) {
        //Get Rid of trailing ", "
        if (makeBuilder.length() > 0) {
            stripTrailingCommaSpace(makeBuilder);
        }
        if (modelBuilder.length() > 0) {
            stripTrailingCommaSpace(modelBuilder);
        }


        // Worked example: makes A and B build "A, B, ", trimmed to "A, B", which becomes "A and
        // B"; three makes stay comma-separated, and zero or more than three become All Makes.
        if (makeCount > 3 || makeCount == 0) {
            fs.setMake("All Makes");
        } else if (makeCount == 2) {
            int start = makeBuilder.indexOf(", ");
            makeBuilder.replace(start, start + 2, " and ");
            fs.setMake(makeBuilder.toString());
        }

        else if(makeCount == 3) {
            fs.setMake(makeBuilder.toString());
        }


        // Models follow the same rules; one model leaves the name set during the loop.
        if (modelCount > 3 || modelCount == 0) {
            fs.setModel("All Models");
        } else if (modelCount == 2) {
            int start = modelBuilder.indexOf(", ");
            modelBuilder.replace(start, start + 2, " and ");
            fs.setModel(modelBuilder.toString());

        }


        else if(modelCount == 3) {
            fs.setModel(modelBuilder.toString());
        }

        if (maxPrice != null)
            fs.setMaxPrice(maxPrice);
        else
            fs.setMaxPrice("No Max Price");

        // An empty summary leaves any existing filter summary on the object untouched.
        if (filterSummary.length() > 0) {
            stripTrailingCommaSpace(filterSummary);
            fs.setFilterSummary(filterSummary.toString());
        }
    }

    //Strip the trailing ", " that is added at the end of processing a breadcrumb
    private static void stripTrailingCommaSpace(StringBuilder stringBuilder) {
        // Needs at least two characters; callers only call it on non-empty builders, and every
        // append ends with a comma and space.
        stringBuilder.replace(stringBuilder.length() - 2, stringBuilder.length(), "");
    }


}
