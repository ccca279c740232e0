// Stand-in for the tekle animation helper (com.tekle.oss.android.animation, no registry serves it):
// ViewAnimator, height expand/collapse animations.
package com.tekle.oss.android.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewAnimator {
  private ViewAnimator() {}

  public static void expand(View view) { expand(view, null); }

  /** Measures the view at its natural height and grows it from 0 to that height, then shows it. */
  public static void expand(final View view, Animation.AnimationListener listener) {
    int widthSpec = View.MeasureSpec.makeMeasureSpec(
        view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
        view.getParent() instanceof View ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    final int target = view.getMeasuredHeight();
    view.getLayoutParams().height = 1;
    view.setVisibility(View.VISIBLE);
    Animation animation = new Animation() {
      @Override protected void applyTransformation(float t, Transformation tr) {
        view.getLayoutParams().height = t == 1f ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.max(1, (int) (target * t));
        view.requestLayout();
      }

      @Override public boolean willChangeBounds() { return true; }
    };
    start(view, animation, target, listener);
  }

  public static void collapse(View view) { collapse(view, null); }

  /** Shrinks the view from its height to 0, then hides it (GONE) and restores its layout height. */
  public static void collapse(final View view, Animation.AnimationListener listener) {
    final int initial = view.getMeasuredHeight();
    final int layoutHeight = view.getLayoutParams().height;
    Animation animation = new Animation() {
      @Override protected void applyTransformation(float t, Transformation tr) {
        if (t == 1f) {
          view.setVisibility(View.GONE);
          view.getLayoutParams().height = layoutHeight;
        } else {
          view.getLayoutParams().height = initial - (int) (initial * t);
        }
        view.requestLayout();
      }

      @Override public boolean willChangeBounds() { return true; }
    };
    start(view, animation, initial, listener);
  }

  private static void start(View view, Animation animation, int height, Animation.AnimationListener listener) {
    float density = view.getContext().getResources().getDisplayMetrics().density;
    animation.setDuration(Math.max(150L, (long) (height / density)));
    if (listener != null) animation.setAnimationListener(listener);
    view.startAnimation(animation);
  }
}
