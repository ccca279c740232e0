// Stand-in for MPAndroidChart (not served here): BarEntry, a bar or a stack of bars.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
  private final float[] yVals;

  public BarEntry(float x, float y) {
    super(x, y);
    yVals = null;
  }

  public BarEntry(float x, float[] vals) {
    super(x, sum(vals));
    yVals = vals;
  }

  public float[] getYVals() { return yVals; }
  public boolean isStacked() { return yVals != null; }

  private static float sum(float[] vals) {
    float total = 0f;
    if (vals != null) for (float v : vals) total += v;
    return total;
  }
}
