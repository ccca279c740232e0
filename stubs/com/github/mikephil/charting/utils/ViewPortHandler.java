// Stand-in for MPAndroidChart (not served here): ViewPortHandler, the chart's content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
  protected final RectF mContentRect = new RectF();

  public void setContent(float left, float top, float right, float bottom) { mContentRect.set(left, top, right, bottom); }
  public RectF getContentRect() { return mContentRect; }
  public float contentLeft() { return mContentRect.left; }
  public float contentRight() { return mContentRect.right; }
  public float contentTop() { return mContentRect.top; }
  public float contentBottom() { return mContentRect.bottom; }
  public float contentWidth() { return mContentRect.width(); }
  public float contentHeight() { return mContentRect.height(); }
}
