package com.torsavex.android.url;

import android.net.Uri;

import kotlin.coroutines.Continuation;

public interface UrlResolver {
  /**
   * Suspend-style: returns the result or a suspension marker.
   */
  Object resolve(Uri uri, Continuation continuation);
}
