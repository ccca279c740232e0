// Stand-in for RudderStack (not served here): RudderOption.
package com.rudderstack.android.sdk.core;

import java.util.HashMap;
import java.util.Map;

public class RudderOption {
  private final Map<String, Map<String, Object>> customContexts = new HashMap<>();

  public RudderOption putCustomContext(String key, Map<String, Object> context) {
    customContexts.put(key, context);
    return this;
  }

  public Map<String, Map<String, Object>> getCustomContexts() { return customContexts; }
}
