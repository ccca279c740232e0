// Stand-in for the Iterable Android SDK (not served here): IterableInAppHandler.
package com.iterable.iterableapi;

public interface IterableInAppHandler {
  enum InAppResponse { SHOW, SKIP }

  InAppResponse onNewInApp(IterableInAppMessage message);
}
