// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): ComponentBase.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
  protected boolean mEnabled = true;
  protected float mXOffset = 5f;
  protected float mYOffset = 5f;
  protected float mTextSize = 10f;
  protected int mTextColor = Color.BLACK;

  public boolean isEnabled() { return mEnabled; }
  public void setEnabled(boolean enabled) { mEnabled = enabled; }
  public float getXOffset() { return mXOffset; }
  public void setXOffset(float xOffset) { mXOffset = xOffset; }
  public float getYOffset() { return mYOffset; }
  public void setYOffset(float yOffset) { mYOffset = yOffset; }
  public float getTextSize() { return mTextSize; }
  /**
   * The size is stored as given here, while the library clamps it to 6 through 24 and stores it in
   * pixels.
   */
  public void setTextSize(float size) { mTextSize = size; }
  public int getTextColor() { return mTextColor; }
  public void setTextColor(int color) { mTextColor = color; }
}
