/*
 * Builds a GET request for a combined compare endpoint. Its query carries affiliate, partner,
 * site, location and listing-ID parameters, plus make, model and year values taken from the first
 * compared vehicle. getMashupUrl reads MainApplication settings and the shared CompareManager
 * state each time getRequest is called, so the URL reflects the compare set at that moment. The
 * compare set must not be empty when a request is built, because the first vehicle is looked up
 * without a check. Handling of the JSON reply is left to the listeners passed in.
 */
package com.torsavex.android.common.compare;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.data.search.vehicle.model.CompareData;
import com.torsavex.android.common.request.JSONObjectRequestBuilder;
import com.torsavex.android.common.request.RequestProvider;
import com.torsavex.android.common.util.StringUtils;

import org.json.JSONObject;

public class CompareRequest implements RequestProvider<JSONObject> {

    private static String TIMEOUT = "30";

    /**
     * Constant names become the query keys verbatim through name(), so renaming a constant changes
     * the parameter the server receives.
     */
    private enum params {
        timeOut, aff, partnerId, apikey, siteId, mkId, mk, mdId, md, yrId, yr, zip, radius, listingIds
    }

    /**
     * Builds the Mashup request.
     * 
     * @return The full Mashup query URL string.
     */
    private static String getMashupUrl() {
        // get the URL builder for ghost ad
        Uri.Builder builder = Uri.parse( UrlSettings.getGhostCompareUrlBase() ).buildUpon();
        // Append query items
        builder.appendQueryParameter( params.timeOut.name(), TIMEOUT );
        builder.appendQueryParameter( params.aff.name(), MainApplication.getAffiliateName() );
        builder.appendQueryParameter( params.partnerId.name(), MainApplication.getDfpNetworkId() );
        builder.appendQueryParameter( params.apikey.name(), "YOUR_COMPARE_API_KEY" );
        builder.appendQueryParameter( params.siteId.name(), MainApplication.getInstance().getString( R.string.ad_unit_ghost_compare ) );
        builder.appendQueryParameter( params.zip.name(), MainApplication.getLastZipCode() );
        builder.appendQueryParameter( params.radius.name(), MainApplication.getLastRadius() );

        // Listing IDs are comma-joined in the order they were added to the compare set, for
        // example "101,202".
        builder.appendQueryParameter( params.listingIds.name(), CompareManager.getListingIdsForCompare() );

        // Use the first vehicle to determine MMY values for the ghost ad
        CompareData firstCompare = CompareManager.getFirstCompareVehicle();
        builder.appendQueryParameter( params.mkId.name(), firstCompare.getMakeId() );
        builder.appendQueryParameter( params.mk.name(), firstCompare.getMakeName() );
        builder.appendQueryParameter( params.mdId.name(), firstCompare.getModelId() );
        // Sometimes we get a model name, sometimes we get a removed model name
        if ( StringUtils.hasText( firstCompare.getModelName() ) ) {
            builder.appendQueryParameter( params.md.name(), firstCompare.getModelName() );
        } else {
            builder.appendQueryParameter( params.md.name(), firstCompare.getRemovedModelName() );
        }
        builder.appendQueryParameter( params.yrId.name(), firstCompare.getYearId() );
        builder.appendQueryParameter( params.yr.name(), firstCompare.getYear() );

        Uri uri = builder.build();
        return uri.toString();
    }

    @Override
    public Request<JSONObject> getRequest( Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener ) {
        // The body is null because every parameter travels in the URL. getMashupUrl already
        // returns a String, so toString() leaves it unchanged.
        return new JSONObjectRequestBuilder()
                .build( Request.Method.GET, getMashupUrl().toString(), null, successListener, errorListener );
    }

}
