// Stand-in for PlaceHolderView (com.mindorks.android:placeholderview, not served here): Utils.
package com.mindorks.placeholderview;

import android.content.res.Resources;

public final class Utils {
  private Utils() {}

  public static int dpToPx(float dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
