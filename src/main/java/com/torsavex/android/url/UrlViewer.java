package com.torsavex.android.url;

import launch.UrlLaunchRequest;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import kotlin.collections.J_2;

public interface UrlViewer {
  void attemptToView(Context context, Uri uri, Map map);
  
  void attemptToViewRequest(Context context, UrlLaunchRequest request);
  
  void attemptToView(Context context, String url, Map map);
  
  abstract class UrlViewerDefaults {
    // Bit 2 of the mask means the map argument was omitted; an empty map is used then.
    public static void attemptToView(UrlViewer viewer, Context context, Uri uri, Map map, int mask, Object superMarker) {
      // A non-null marker means a super call, which these default-argument bridges cannot serve,
      // so it throws before the map is touched.
      if (superMarker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attemptToView"); 
      if ((mask & 0x4) != 0)
        map = J_2.i(); 
      viewer.attemptToView(context, uri, map);
    }
    
    /**
     * Same rule as the Uri overload: only bit 0x4 is checked, and it swaps in an empty map.
     */
    public static void attemptToView(UrlViewer viewer, Context context, String url, Map map, int mask, Object superMarker) {
      if (superMarker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attemptToView"); 
      if ((mask & 0x4) != 0)
        map = J_2.i(); 
      viewer.attemptToView(context, url, map);
    }
  }
}
