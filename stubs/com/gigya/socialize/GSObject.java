// Stand-in for the Gigya Socialize SDK (legacy GSAPI, not served here): GSObject, a JSON object.
package com.gigya.socialize;

import org.json.JSONException;
import org.json.JSONObject;

public class GSObject {
  private final JSONObject json;

  public GSObject() { json = new JSONObject(); }

  public GSObject(String jsonString) throws Exception { json = new JSONObject(jsonString); }

  public void put(String key, Object value) {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public boolean containsKey(String key) { return json.has(key); }

  public String getString(String key) throws GSKeyNotFoundException {
    if (!json.has(key)) throw new GSKeyNotFoundException("GSObject does not contain a value for key " + key);
    return json.optString(key);
  }

  public String getString(String key, String defaultValue) { return json.optString(key, defaultValue); }

  public String toJsonString() { return json.toString(); }

  @Override public String toString() { return toJsonString(); }
}
