// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, retired, not served here).
// It hands logs and exceptions to Firebase Crashlytics, the SDK that replaced it.
package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {
  private Crashlytics() {}

  public static void log(String message) {
    FirebaseCrashlytics.getInstance().log(message);
  }

  public static void logException(Throwable throwable) {
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }

  public static void setString(String key, String value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  public static void setUserIdentifier(String id) {
    FirebaseCrashlytics.getInstance().setUserId(id);
  }
}
