/*
 * Base for request objects that build a URL from a base string plus query parameters. The URI is
 * parsed once in the constructor. Each add, remove or overwrite then replaces searchUri with the
 * instance the UriUtils helper returns. Subclasses call searchUri.toString() only when they build
 * the request, so they see every change made before that point.
 */
package com.torsavex.android.common.request;

import android.net.Uri;

import com.torsavex.android.util.UriUtils;

import java.util.List;
import java.util.Map;

public abstract class Search {

    public static final String AFFILIATE_PARAMETER = "aff";
    public static final String SEARCH_ID = "searchid";
    public static final String OMNITURE_ID = "omnitureId";
    public static final String SESSION_ID = "usrid";
    public static final String LATITUDE_KEY = "lat";
    public static final String LONGITUDE_KEY = "long";
    public static final String APIKEY_PARAM = "apikey";
    public static final String CHANNEL_ID = "channelId";

    public static final String[] SAVED_VEHICLE = {"SAVED_VEHICLE"};
    public static final String[] SAVED_SEARCH = {"SAVED_SEARCH"};

    public static final String CONSUMER_ACCOUNT_ID = "consumerAccountId";
    public static final String AUTHENTICATED_CONSUMER = "authenticatedConsumer";

    public static final String[] UTILITY = {"UTILITY"};
    public static final String[] GN_REFINEMENT = {"GN_REFINEMENT"};
    public static final String[] SORT = {"SORT"};
    public static final String[] DEALER_ADVANCED = {"DEALER_ADVANCED"};
    public static final String[] HD_MODULE = {"HD_MODULE"};
    public static final String[] PREMIER_USED = {"PREMIER_USED"};
    public static final String[] PREMIER_USED_ALLMAKE = {"PREMIER_USED_ALLMAKE"};
    public static final String[] LINER_AD = {"LINER_AD"};

    public static final String ZERO_STRING = "0";
    public static final String SEARCH_SOURCE = "searchSource";

    protected Uri searchUri;

    public Search( String urlBase ) {
        searchUri = Uri.parse( urlBase );
    }

    /**
     * True when the key has one or more values in the current URI.
     */
    public final boolean hasParameter( String parameterKey ) {
        return searchUri.getQueryParameters( parameterKey ).size() > 0;
    }

    /**
     * Appends without removing first, so calling it twice with the key aff leaves the URI holding
     * both values.
     */
    public final void addParameter( String key, String value ) {
        addParameter( key, value, false );
    }

    protected final void addParametersInMap( Map<String, List<String>> parameters ) {
        searchUri = UriUtils.newInstanceAddQueryParameters( searchUri, parameters );
    }

    /**
     * Unlike the other helpers this one is not final, so a subclass may override how a map of
     * parameters is removed.
     */
    protected void removeParametersInMap( Map<String, List<String>> parameters ) {
        searchUri = UriUtils.newInstanceRemoveQueryParameters( searchUri, parameters );
    }

    protected final void removeParameter( String key ) {
        searchUri = UriUtils.newInstanceRemoveQueryParameter( searchUri, key );
    }

    protected final void overwriteParameter( String key, String value ) {
        addParameter( key, value, true );
    }

    /**
     * Removal runs only when it is requested and the key is present, so overwriting a missing key
     * is a plain add.
     */
    private final void addParameter( String key, String value, boolean removeIfItExists ) {
        if ( removeIfItExists && hasParameter( key ) ) {
            searchUri = UriUtils.newInstanceRemoveQueryParameter( searchUri, key );
        }

        searchUri = UriUtils.newInstanceAddQueryParameter( searchUri, key, value );
    }
}
