package com.torsavex.android.util;

import android.content.Context;

import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.ss.cp.client.api.Param;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Use convert functions from this class to process the parameters of
 * a VehicleSearch and return it augmented with display strings and
 * make / model / year slug lists.
 */

public class VehicleSearchSaveHelper {

    public static final String COMMA_SPACE = ", ";
    public static final String BLENDED_FILTER_SUMMARY_PREFIX = "New, Used";


    /**
     * Builds make, model and year display strings, slug lists and the filter summary from the
     * saved search's params, and writes them back onto the same object. Each value is looked up in
     * the refinement map under "key=value".
     */
    private VehicleSearch parseParams(VehicleSearch savedSearch, boolean blend) {

        //Refinement lookup map
        HashMap<String, String> refinementLookupMap = MasterRefinementLookupMap.getInstance(KoinJavaComponent.get(Context.class));

        //Initializing all required parameters
        StringBuilder filterSummaryBuilder = new StringBuilder();
        StringBuilder makeFilterDisplay = new StringBuilder();
        StringBuilder modelFilterDisplay = new StringBuilder();
        StringBuilder yearFilterDisplay = new StringBuilder();

        List<String> makeSlugs = new ArrayList<String>();
        List<String> modelSlugs = new ArrayList<String>();
        List<String> yearSlugs = new ArrayList<String>();

        // This is set once any param has the key stkTyp, and it decides whether the blended "New,
        // Used" prefix is added.
        boolean stockTypeFilterApplied = false;

        int allMakesCount = 0;
        int allModelCount = 0;
        int allYearsCount = 0;

        //Read all parameters and set required
        for(Param param : savedSearch.getCPSParams()) {

            if(param.getKey().equals("mkId")) {

                // This is overwritten for each make. When exactly one make is chosen and blend is
                // off, finishProcessing sets nothing, so this single name is what stays shown.
                savedSearch.setMakeDisplay(refinementLookupMap.get(getMapQuery(param)));

                allMakesCount++;

                makeFilterDisplay.append(refinementLookupMap.get(getMapQuery(param)));
                makeFilterDisplay.append(COMMA_SPACE);

                // The slug list holds the looked-up display value, not the raw param value.
                makeSlugs.add(refinementLookupMap.get(getMapQuery(param)));

            }

            // The else below pairs with this check only, so mkId and yrId params also reach the
            // filter summary branch.
            if(param.getKey().equals("mdId")) {

                savedSearch.setModelDisplay(refinementLookupMap.get(getMapQuery(param)));

                allModelCount++;

                modelFilterDisplay.append(refinementLookupMap.get(getMapQuery(param)));
                modelFilterDisplay.append(COMMA_SPACE);

                modelSlugs.add(refinementLookupMap.get(getMapQuery(param)));

            }

            else {

                // stkTyp params still fall through to the summary lookup below; the flag only
                // records that one was seen.
                if(stockTypeFilterApplied == false && param.getKey().equals("stkTyp")) {
                    //This search restricts the stock type
                    stockTypeFilterApplied = true;
                }

                // Params with no lookup entry are left out of the summary.
                if(refinementLookupMap.get(getMapQuery(param)) != null) {

                    filterSummaryBuilder.append(refinementLookupMap.get(getMapQuery(param)));
                    filterSummaryBuilder.append(COMMA_SPACE);

                }
            }

            if(param.getKey().equals("yrId")) {

                savedSearch.setYearDisplay(refinementLookupMap.get(getMapQuery(param)));

                allYearsCount++;

                yearFilterDisplay.append(refinementLookupMap.get(getMapQuery(param)));
                yearFilterDisplay.append(COMMA_SPACE);

                yearSlugs.add(refinementLookupMap.get(getMapQuery(param)));

            }

        }

        savedSearch.setMakeSlugList(makeSlugs);
        savedSearch.setModelSlugList(modelSlugs);
        savedSearch.setYearSlugList(yearSlugs);


        // The prefix carries its own separator so that the single trailing strip in
        // finishProcessing still works. If nothing else was collected, the summary ends up as
        // "New, Used".
        if(!stockTypeFilterApplied) {

            //Without a stock type filter, the search covers both new and used - "New, Used, " filter display
            filterSummaryBuilder.insert(0, BLENDED_FILTER_SUMMARY_PREFIX + ", ");
        }

        // No passed-in make name is used on this path.
        finishProcessing(savedSearch, filterSummaryBuilder,
                makeFilterDisplay, modelFilterDisplay, yearFilterDisplay,
                allMakesCount, allModelCount, allYearsCount,
                null, blend);

        return savedSearch;
    }


    /**
     * Completes processing by stripping the trailing comma and space where
     * necessary and setting the filter summary to display appropriate
     * descriptions.
     *
     * @param filterSummaryBuilder string for populating filter display
     * @param makeFilterDisplay    string for populating make filter display
     * @param modelFilterDisplay   string for populating model filter display
     * @param yearFilterDisplay    string for populating year filter display
     * @param makesSelectedCount   number of makes selected in this mode
     * @param modelsSelectedCount  number of models selected in this mode
     * @param yearsSelectedCount   number of years selected in this mode
     */
    public static void finishProcessing(VehicleSearch vehicleSearch,
                                           StringBuilder filterSummaryBuilder,
                                           StringBuilder makeFilterDisplay,
                                           StringBuilder modelFilterDisplay,
                                           StringBuilder yearFilterDisplay,
                                           int makesSelectedCount,
                                           int modelsSelectedCount,
                                           int yearsSelectedCount,
                                           String passedInMakeName,
                                           boolean blend) {

        //Removing trailing comma and space in display strings
        if (makeFilterDisplay.length() > 0) {
            // After parsing, each non-empty builder ends in ", ", so the length check is enough
            // before stripping.
            stripTrailingCommaSpace(makeFilterDisplay);
        }
        if (modelFilterDisplay.length() > 0) {
            stripTrailingCommaSpace(modelFilterDisplay);
        }
        if (yearFilterDisplay.length() > 0) {
            stripTrailingCommaSpace(yearFilterDisplay);
        }

        // Without blend, more than three selections collapse to "All ..."
        if((!blend && makesSelectedCount > 3) || makesSelectedCount == 0) {
            vehicleSearch.setMakeDisplay("All Makes");
        } else if(makesSelectedCount == 2) {
            // two values are joined with "and" instead of a comma
            int lastComma = makeFilterDisplay.indexOf(COMMA_SPACE);
            // After the strip exactly one separator remains, e.g. "X, Y" becomes "X and Y".
            makeFilterDisplay.replace(lastComma, lastComma + COMMA_SPACE.length(), " and ");
            vehicleSearch.setMakeDisplay(makeFilterDisplay.toString());
        } else if(blend || makesSelectedCount == 3) {
            vehicleSearch.setMakeDisplay(makeFilterDisplay.toString());
        }

        if((!blend && modelsSelectedCount > 3) || modelsSelectedCount == 0) {
            vehicleSearch.setModelDisplay("All Models");
        } else if(modelsSelectedCount == 2) {
            // two values are joined with "and" instead of a comma
            int lastComma = modelFilterDisplay.indexOf(COMMA_SPACE);
            modelFilterDisplay.replace(lastComma, lastComma + COMMA_SPACE.length(), " and ");
            vehicleSearch.setModelDisplay(modelFilterDisplay.toString());
        } else if(blend || modelsSelectedCount == 3) {
            vehicleSearch.setModelDisplay(modelFilterDisplay.toString());
        }

        // Any positive year count other than two shows the comma list as it is; zero sets the year
        // display to null.
        if(yearsSelectedCount > 0 && yearsSelectedCount != 2) {
            vehicleSearch.setYearDisplay(yearFilterDisplay.toString());
        } else if(yearsSelectedCount == 2) {
            // two values are joined with "and" instead of a comma
            int lastComma = yearFilterDisplay.indexOf(COMMA_SPACE);
            yearFilterDisplay.replace(lastComma, lastComma + COMMA_SPACE.length(), " and ");
            vehicleSearch.setYearDisplay(yearFilterDisplay.toString());
        } else {
            vehicleSearch.setYearDisplay(null);
        }

        // This is empty only when a stock type filter was applied and no param had a lookup entry;
        // the summary is then left untouched.
        if (filterSummaryBuilder.length() > 0) {
            stripTrailingCommaSpace(filterSummaryBuilder);
            vehicleSearch.setFilterSummary(filterSummaryBuilder.toString());
        }
    }

    /**
     * Lookup key format: key mkId with value 20 gives "mkId=20".
     */
    private String getMapQuery(Param param) {
        return String.format("%s=%s", param.getKey(), param.getValue());
    }

    /**
     * Modifies the filter summary StringBuilder by stripping the trailing comma
     * and space.
     *
     * @param builder  builder of that string to modify
     */
    public static void stripTrailingCommaSpace(StringBuilder builder) {
        // This drops the last two characters without checking them, so the builder must end in ",
        // ". A builder shorter than two characters throws StringIndexOutOfBoundsException.
        builder.replace(builder.length() - COMMA_SPACE.length(), builder.length(), "");
    }

    /**
     * Processes the passed in VehicleSearch params.
     *
     * @param vehicleSearchData  the search to process
     * @return a POJO which has been augmented with processed data for the
     *         purpose of displaying filter summaries, make names, model names...,
     *         or null if the search has no params
     */
    public VehicleSearch convert(VehicleSearch vehicleSearchData) {
        // The search is changed in place and the same instance is returned; this behaves like
        // convert(vehicleSearchData, false).
        if(vehicleSearchData.getCPSParams() != null) {
            parseParams(vehicleSearchData, false);
            return vehicleSearchData;
        } else {
            return null;
        }
    }

    /**
     *
     * @param vehicleSearchData  the search to process
     * @param blend  true to keep all make / model selections in the display
     * @return a POJO which has been augmented with processed data for the
     *         purpose of displaying filter summaries, make names, model names...,
     *         or null if the search has no params
     */
    public VehicleSearch convert(VehicleSearch vehicleSearchData, boolean blend) {
        if(vehicleSearchData.getCPSParams() != null) {
            parseParams(vehicleSearchData, blend);
            return vehicleSearchData;
        } else {
            return null;
        }
    }

}
