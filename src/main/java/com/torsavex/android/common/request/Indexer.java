/*
 * Getter and setter pair for a starting index kept as a String.
 */
package com.torsavex.android.common.request;

public interface Indexer {

    String getStartingIndex();
    void setStartingIndex( String startingIndex );

}
