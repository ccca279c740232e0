// Stand-in for Apptimize (com.apptimize:apptimize-android, not served here). No experiments are
// downloaded, so no experiment run is reported.
package com.apptimize;

import android.content.Context;

public class Apptimize {
  private static OnExperimentRunListener onExperimentRunListener;

  private Apptimize() {}

  public static void setup(Context context, String appKey) {}

  public static void setup(Context context, String appKey, ApptimizeOptions options) {}

  public static void setOnExperimentRunListener(OnExperimentRunListener listener) {
    onExperimentRunListener = listener;
  }

  public interface OnExperimentRunListener {
    void onExperimentRun(String experimentName, String variantName, boolean firstRun);
  }
}
