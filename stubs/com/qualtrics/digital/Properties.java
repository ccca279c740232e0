// Stand-in for Qualtrics Digital (not served here): Properties, the values targeting logic reads.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public class Properties {
  private final Map<String, Object> values = new HashMap<>();

  public void setString(String key, String value) { values.put(key, value); }

  public void setNumber(String key, double value) { values.put(key, value); }

  public Object get(String key) { return values.get(key); }
}
