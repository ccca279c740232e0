/*
 * Getter and setter pair for a results-per-page count held as a String.
 */
package com.torsavex.android.common.request;

public interface Pager {

    String getResultsPerPage();
    void setResultsPerPage( String resultsPerPage );

}
