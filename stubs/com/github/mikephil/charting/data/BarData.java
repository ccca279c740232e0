// Stand-in for MPAndroidChart (not served here): BarData.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
  public BarData(BarDataSet... sets) { super(java.util.Arrays.asList(sets)); }

  public float getBarWidth() { return mBarWidth; }
  public void setBarWidth(float width) { mBarWidth = width; }
}
