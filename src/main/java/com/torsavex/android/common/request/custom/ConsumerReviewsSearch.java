/*
 * Builds a paged, sortable GET request for consumer reviews of one make, model and year, and keeps
 * all paging and sort state as query parameters on the inherited searchUri. The constructor sets
 * the fixed filter parameters and the defaults. The sort methods rewrite the sort pair and rewind
 * to the first page. nextPage reads the current start index back from the URI and advances it.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.Indexer;
import com.torsavex.android.common.request.Pager;
import com.torsavex.android.common.request.SimpleJSONGet;

public class ConsumerReviewsSearch extends SimpleJSONGet implements Indexer, Pager {
    public static final String MAKE_ID = "mk";
    public static final String MODEL_ID = "md";
    public static final String YEAR_ID = "yr";
    private static final String CAT_ID = "cat";
    private static final String REVS_ID = "revs";
    private static final String RATE_ID = "rate";
    public static final String STARTING_INDEX_KEY = "pos";
    public static final String RESULTS_PER_PAGE_KEY = "max";
    private static final String SORT_KEY = "sortKey";
    private static final String SORT_TYPE = "sortType";
    private static final String SORT_KEY_VALUE_DATE = "0";
    private static final String SORT_KEY_VALUE_RATING = "1";
    private static final String SORT_TYPE_VALUE_DESC = "0";
    private static final String SORT_TYPE_VALUE_ASC = "1";
    /**
     * Page size used both for the initial max parameter and as the step in nextPage, so the two
     * agree only because they share this constant.
     */
    public static final int PAGE_QTY = 10;
    private int makeId;
    private int modelId;
    private int yearId;

    /**
     * Defaults are rate, cat and revs each fixed to "1", a descending date sort, and 10 results
     * starting at index 0.
     */
    public ConsumerReviewsSearch(int makeId, int modelId, int yearId) {
        super(UrlSettings.getConsumerReviewsSearchUrl());
        this.makeId = makeId;
        this.modelId = modelId;
        this.yearId = yearId;
        addParameter(RATE_ID, Integer.toString(1));
        addParameter(CAT_ID, Integer.toString(1));
        addParameter(REVS_ID, Integer.toString(1));
        addParameter(MAKE_ID, Integer.toString(makeId));
        addParameter(MODEL_ID, Integer.toString(modelId));
        addParameter(YEAR_ID, Integer.toString(yearId));
        addParameter(SORT_KEY, SORT_KEY_VALUE_DATE);
        addParameter(SORT_TYPE, SORT_TYPE_VALUE_DESC);
        setResultsPerPage(Integer.toString(PAGE_QTY));
        setStartingIndex(Integer.toString(0));
    }


    public int getMakeId() {
        return makeId;
    }


    public int getModelId() {
        return modelId;
    }


    public int getYearId() {
        return yearId;
    }


    /**
     * Each sort method resets pos to 0 before it changes sortKey and sortType, so a re-sorted list
     * starts at its first page and not part way through.
     */
    public void sortDateDescending() {
        setStartingIndex(Integer.toString(0));
        overwriteParameter(SORT_KEY, SORT_KEY_VALUE_DATE);
        overwriteParameter(SORT_TYPE, SORT_TYPE_VALUE_DESC);
    }


    public void sortDateAscending() {
        setStartingIndex(Integer.toString(0));
        overwriteParameter(SORT_KEY, SORT_KEY_VALUE_DATE);
        overwriteParameter(SORT_TYPE, SORT_TYPE_VALUE_ASC);
    }


    public void sortRatingAscending() {
        setStartingIndex(Integer.toString(0));
        overwriteParameter(SORT_KEY, SORT_KEY_VALUE_RATING);
        overwriteParameter(SORT_TYPE, SORT_TYPE_VALUE_ASC);
    }


    public void sortRatingDescending() {
        setStartingIndex(Integer.toString(0));
        overwriteParameter(SORT_KEY, SORT_KEY_VALUE_RATING);
        overwriteParameter(SORT_TYPE, SORT_TYPE_VALUE_DESC);
    }


    /**
     * For example, pos "0" becomes "10" and then "20". A pos that is not a decimal integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void nextPage() {
        int next = Integer.parseInt(getStartingIndex()) + PAGE_QTY;
        setStartingIndex(Integer.toString(next));
    }


    @Override
    public void setStartingIndex(String index) {
        overwriteParameter(STARTING_INDEX_KEY, index);
    }


    @Override
    public String getStartingIndex() {
        return searchUri.getQueryParameter(STARTING_INDEX_KEY);
    }


    @Override
    public void setResultsPerPage(String rpp) {
        overwriteParameter(RESULTS_PER_PAGE_KEY, rpp);
    }


    /**
     * Always returns "10" from PAGE_QTY and does not read the stored max parameter, so a different
     * value passed to setResultsPerPage does not show up here.
     */
    @Override
    public String getResultsPerPage() {
        return Integer.toString(PAGE_QTY);
    }
}
