// Stand-in for Fabric Answers (retired, not served here): CustomEvent.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
  private final String eventName;
  private final Map<String, Object> attributes = new LinkedHashMap<>();

  public CustomEvent(String eventName) { this.eventName = eventName; }

  public CustomEvent putCustomAttribute(String key, String value) {
    attributes.put(key, value);
    return this;
  }

  public CustomEvent putCustomAttribute(String key, Number value) {
    attributes.put(key, value);
    return this;
  }

  public String getCustomType() { return eventName; }

  @Override public String toString() { return eventName + attributes; }
}
