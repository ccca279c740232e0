/*
 * Declares a provider of the search configuration, returned as CoordinatesInput.
 */
package com.torsavex.android.listingsearch.repository;

import com.torsavex.android.apollo.type.CoordinatesInput;

public interface SearchConfigProvider {
    CoordinatesInput getSearchConfig();
}
