// Stand-in for RudderStack (not served here): RudderProperty.
package com.rudderstack.android.sdk.core;

import java.util.HashMap;
import java.util.Map;

public class RudderProperty {
  private final Map<String, Object> map = new HashMap<>();

  public RudderProperty putValue(String key, Object value) {
    map.put(key, value);
    return this;
  }

  public RudderProperty putValue(Map<String, Object> values) {
    if (values != null) map.putAll(values);
    return this;
  }

  public Map<String, Object> getMap() { return map; }
}
