/*
 * Holds one process-wide Volley request queue, bitmap cache and image loader as static state.
 * initWithContext must run before the other methods, because addRequest, getImageLoader,
 * removeCachedResponse and getBitmap all read that state. The image loader is built lazily from
 * the queue and the bitmap cache. The class also supplies the retry policy that the cached JSON
 * requests apply, and logs each queued request's URL and body.
 */
package com.torsavex.android.common.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;

public class VolleyManager {
    private static final int REQUEST_TIMEOUT = 30000;
    private static final int MAX_RETRIES = 0;
    private static final float BACKOFF_MULTIPLIER = 0f;

    private static RequestQueue volleyQueue;
    private static ImageLoader imageLoader;
    private static LruBitmapCache bitmapCache;
    static boolean printonce = false;

    public static void initWithContext(final Context context) {
        // If either piece is missing, both are rebuilt, and later calls with both present do
        // nothing. Both are built from the application context.
        if (volleyQueue == null || bitmapCache == null) {
            volleyQueue = Volley.newRequestQueue(context.getApplicationContext(), new CustomHurlStack());
            bitmapCache = new LruBitmapCache(getCacheSize(context.getApplicationContext()));
        }
    }

    public static void addRequest(final Request request) {
        CarsLogger.logHttp("VolleyManager", request.getUrl());
        try {
            if (request.getBody() != null) {
                CarsLogger.logHttp("VolleyManager : request body", new String(request.getBody()));
            }
        } catch (AuthFailureError e) {
            // A body failure is only printed, and the request is still queued.
            e.printStackTrace();
        }

        volleyQueue.add(request);
    }

    public static ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(volleyQueue, bitmapCache);
        }
        return imageLoader;
    }

    private static void loadImageView(final ImageView view, final String photoUrl, final int resourceId) {
        VolleyManager.getImageLoader().get(photoUrl, ImageLoader.getImageListener(view, resourceId, resourceId));
    }

    private static void loadImageView(final ImageView view, final String photoUrl, final int resourceId, final int maxWidth, final int maxHeight) {
        VolleyManager.getImageLoader().get(photoUrl, ImageLoader.getImageListener(view, resourceId, resourceId), maxWidth, maxHeight);
    }

    public static void loadVehicleImage(final ImageView view, final String photoUrl) {
        // The placeholder drawable serves as both the default image and the error image.
        loadImageView(view, photoUrl, R.drawable.image_no_result_small);
    }

    public static void loadVehicleImage(final ImageView view, final String photoUrl, final int maxWidth, final int maxHeight) {
        loadImageView(view, photoUrl, R.drawable.image_no_result_small, maxWidth, maxHeight);
    }

    private static int getCacheSize(final Context context) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int screenWidth = displayMetrics.widthPixels;
        final int screenHeight = displayMetrics.heightPixels;

        // This counts four bytes per pixel: for example, 1080 by 1920 gives 8,294,400 bytes, and
        // the cache gets three screens, 24,883,200.
        final int screenBytes = screenWidth * screenHeight * 4;

        return screenBytes * 3;
    }

    public static void clearImageCache() {
        if (bitmapCache != null) {
            bitmapCache.evictAll();
        }
    }

    public static void removeCachedResponse(final Request searchRequest) {
        try {
            final Cache cache = volleyQueue.getCache();
            cache.remove(searchRequest.getCacheKey());
        }
        catch (final NullPointerException npe) {
            CarsLogger.logInfo("VolleyManager", "Unable to remove cached response : " + npe);
        }
    }

    public static Bitmap getBitmap(final Point screenSize, final String photoUrl) {
        Bitmap bitmap;
        // Same key format the image loader uses for sized images
        final String cacheKey = "#W" + screenSize.x + "#H" + screenSize.y + photoUrl;
        bitmap = bitmapCache.getBitmap(cacheKey);
        return bitmap;
    }

    public static RetryPolicy getRetryPolicy() {
        // This gives a 30-second timeout with no retries and zero backoff, so each request gets
        // one attempt. A new instance per call keeps retry state from being shared between
        // requests.
        return new DefaultRetryPolicy(REQUEST_TIMEOUT, MAX_RETRIES, BACKOFF_MULTIPLIER);
    }
}
