/*
 * Sends tracking requests through the app's Volley RequestQueue, which is fetched from Koin on
 * every call, and only logs their outcome. track sends a plain pixel URL after swapping in a
 * timestamp. trackAccordantPageImpression builds an AccordantImpressionRequest from an OmnitureMap
 * plus device, location, ad-zone and advertiser data. Both methods use the static response and
 * error listeners set up in the static block, so no result ever reaches callers.
 */
package com.torsavex.android.tracking;

import static com.torsavex.android.tracking.omniture.OmnitureMap.omnitureMapKeys.activityName;
import static com.torsavex.android.tracking.omniture.OmnitureMap.omnitureMapKeys.make;
import static com.torsavex.android.tracking.omniture.OmnitureMap.omnitureMapKeys.model;
import static com.torsavex.android.tracking.omniture.OmnitureMap.omnitureMapKeys.searchPrice;
import static com.torsavex.android.tracking.omniture.OmnitureMap.omnitureMapKeys.stockSubStock;
import static com.torsavex.android.tracking.omniture.OmnitureMap.omnitureMapKeys.year;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.ad.dfp.PublisherAdViewController;
import com.torsavex.android.ad.localzone.Zone;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.volley.StringResponseRequestBuilder;
import com.torsavex.android.volley.requestbuilder.AccordantImpressionRequest;

import org.koin.java.KoinJavaComponent;

/**
 * Utility for performing asynchronous HTTP requests to pixel tracking urls or custom built requests to track.
 */
public class PixelTracker {

    /**
     * Placeholder token in pixel URLs; track replaces every occurrence with the current time in
     * milliseconds, so repeated hits get distinct URLs.
     */
    public static final String CACHE_BUSTER = "CACHEBUSTER";

    /**
     * Shared by all requests from this class; it is assigned once in the static initializer and
     * only logs success.
     */
    public static Response.Listener<String> responseListener;

    /**
     * Shared error callback for every request here; failures are only logged and are not passed
     * back to callers.
     */
    public static Response.ErrorListener errListener;

    public static final String TAG = "PixelTracker";


    static {
        responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                SimpleLogger.log(TAG, "Pixel tracking successful");
            }
        };

        errListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                SimpleLogger.log(TAG, "Received error during pixel tracking : " + error.getMessage());
            }
        };
    }

    /**
     * Given the pixel url sends a request to it
     *
     * @param url         Pixel tracking url
     * @param description Description that might be added to logs
     */
    public static void track(String url, String description) {

        // A null URL is ignored silently: nothing is built, logged or queued.
        if (url != null) {
            // String.replace substitutes every occurrence, so a URL ending in cb=CACHEBUSTER is
            // sent ending in cb= followed by the current millisecond count.
            url = url.replace(CACHE_BUSTER, String.valueOf(System.currentTimeMillis()));

            Request<String> request = new StringResponseRequestBuilder(url)
                    .listener(responseListener)
                    .errorListener(errListener)
                    .build();

            if (description != null) {
                SimpleLogger.log(TAG, String.format("Performing pixel track url : %s  with description : %s", url, description));
            } else {
                SimpleLogger.log(TAG, url);
            }
            // Adding to the queue sends the request asynchronously, so this method returns before
            // any response arrives.
            KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(request);
        }
    }

    /**
     * Builds and queues one impression request from the page's OmnitureMap; a null map sends
     * nothing, though the local zone is still looked up first.
     */
    public static void trackAccordantPageImpression(OmnitureMap omnitureMap) {

        // build the accordant impression request from the omniture map
        Zone zone = PublisherAdViewController.getLocalZone();
        // With a zone, the value joins market and name with an underscore, so market 12 and name
        // Downtown give 12_Downtown; without a zone it is null.
        String zipZoneName = ( zone != null ) ? zone.getMarket() + "_" + zone.getName() : null;
        if ( omnitureMap != null ) {
            // Map values are read using each enum constant's name() as the key; the sixth
            // constructor argument is always passed as null.
            Request<String> request = new AccordantImpressionRequest( omnitureMap.get( activityName.name() ),
                                                                        DeviceManager.getDeviceId(),
                                                                        omnitureMap.get( year.name() ),
                                                                        LocationController.getCachedZIP(),
                                                                        omnitureMap.get( searchPrice.name() ),
                                                                        null,
                                                                        omnitureMap.get( make.name() ),
                                                                        omnitureMap.get( model.name() ),
                                                                        zipZoneName,
                                                                        new PublisherAdViewController().getVehicleCategory(),
                                                                        omnitureMap.get( stockSubStock.name() ),
                                                                        AdvertiserId.get(), MainApplication.isOtl() )
                                              .getRequestBuilder()
                                              .listener( responseListener)
                                              .errorListener( errListener)
                                              .build();
            // Logs the full request URL, since no description is supplied on this path.
            SimpleLogger.log( TAG, request.getUrl() );
            KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add( request );
        }
    }
}
