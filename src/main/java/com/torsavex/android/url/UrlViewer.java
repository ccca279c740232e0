/*
 * Declares three ways to open a link: by Uri, by UrlData request, or by URL string. The Uri and
 * string forms take an extra map, and their two-argument defaults pass an empty map.
 * UrlViewerDefaults holds static helpers that take a bitmask of omitted arguments and a marker
 * that must be null.
 */
package com.torsavex.android.url;

import com.torsavex.android.data.UrlData;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface UrlViewer {
  void attemptToView(Context context, Uri uri, Map<String, String> map);
  
  void attemptToViewRequest(Context context, UrlData request);
  
  void attemptToViewUrl(Context context, String url, Map<String, String> map);

  default void attemptToView(Context context, Uri uri) {
    attemptToView(context, uri, MapsKt.emptyMap());
  }

  default void attemptToViewUrl(Context context, String url) {
    attemptToViewUrl(context, url, MapsKt.emptyMap());
  }
  
  abstract class UrlViewerDefaults {
    // Bit 2 of the mask means the map argument was omitted; an empty map is used then.
    public static void attemptToView(UrlViewer viewer, Context context, Uri uri, Map map, int mask, Object superMarker) {
      // A non-null marker is rejected with UnsupportedOperationException before anything is
      // opened.
      if (superMarker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attemptToView"); 
      if ((mask & 0x4) != 0)
        map = MapsKt.emptyMap(); 
      viewer.attemptToView(context, uri, map);
    }
    
    /**
     * Same mask rule as above, but routed to attemptToViewUrl. For example, mask 4 replaces the
     * given map with an empty one, while mask 0 passes it unchanged.
     */
    public static void attemptToView(UrlViewer viewer, Context context, String url, Map map, int mask, Object superMarker) {
      if (superMarker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attemptToView"); 
      if ((mask & 0x4) != 0)
        map = MapsKt.emptyMap(); 
      viewer.attemptToViewUrl(context, url, map);
    }
  }
}
