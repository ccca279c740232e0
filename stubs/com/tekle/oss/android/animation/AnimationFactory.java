// Stand-in for the tekle animation helper (com.tekle.oss.android.animation, no registry serves it):
// AnimationFactory, here its expand/collapse helpers.
package com.tekle.oss.android.animation;

import android.view.View;

public final class AnimationFactory {
  private AnimationFactory() {}

  public static void expand(View view) { ViewAnimator.expand(view, null); }

  public static void collapse(View view) { ViewAnimator.collapse(view, null); }
}
