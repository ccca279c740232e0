package com.torsavex.android.tracking.omniture;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the tracking values out of a listing search URL.
 */
public class OmnitureListingSearchParser {

    /**
     * The refinement parameters of the search (the query keys ending in "Id", such as mkId or
     * dlId), comma-separated in URL order; null when the search has none.
     */
    public String extractGNRefinements(String searchUrl) {
        if (searchUrl == null) {
            return null;
        }
        Set<String> names = new LinkedHashSet<>();
        for (String name : Uri.parse(searchUrl).getQueryParameterNames()) {
            if (name.endsWith("Id")) {
                names.add(name);
            }
        }
        return names.isEmpty() ? null : String.join(",", names);
    }
}
