package com.torsavex.android.listingsearch.repository;

import app.graphql.input.SearchConfig;

public interface SearchConfigProvider {
    /**
     * Synchronous getter, so callers read the config without suspending.
     */
    SearchConfig getSearchConfig();
}
