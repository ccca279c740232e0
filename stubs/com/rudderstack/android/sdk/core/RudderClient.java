// Stand-in for RudderStack (com.rudderstack.android.sdk:core, not served here): RudderClient. Events
// are kept in memory; nothing is sent.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class RudderClient {
  private static RudderClient instance;
  private final List<Object[]> tracked = new ArrayList<>();

  private RudderClient() {}

  public static RudderClient getInstance(Context context, String writeKey) {
    return getInstance(context, writeKey, new RudderConfig());
  }

  /**
   * The write key and config are ignored here, while the real SDK configures its shared client
   * from both.
   */
  public static RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
    if (instance == null) instance = new RudderClient();
    return instance;
  }

  public void track(String event) { track(event, null, null); }

  public void track(String event, RudderProperty property) { track(event, property, null); }

  public void track(String event, RudderProperty property, RudderOption option) {
    tracked.add(new Object[] {event, property, option});
  }

  public void identify(String userId) {}

  public void reset() {}
}
