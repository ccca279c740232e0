// Stand-in for Apptentive (com.apptentive:apptentive-android, not served here). It keeps person data
// and engaged events locally; no interaction is shown and nothing is sent.
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Apptentive {
  private static final Map<String, Object> customPersonData = new HashMap<>();
  private static final List<String> engagedEvents = new ArrayList<>();

  private Apptentive() {}

  public static void register(Application application, String apptentiveKey, String apptentiveSignature) {}

  public static void addCustomPersonData(String key, String value) { customPersonData.put(key, value); }

  public static void removeCustomPersonData(String key) { customPersonData.remove(key); }

  public static boolean engage(Context context, String event) { return engage(context, event, null); }

  public static boolean engage(Context context, String event, Map<String, Object> customData) {
    engagedEvents.add(event);
    return false;
  }

  public static boolean showMessageCenter(Context context, Map<String, Object> customData) { return false; }
}
