// Stand-in for MPAndroidChart (not served here): YAxis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
  public enum AxisDependency { LEFT, RIGHT }

  private final AxisDependency dependency;
  private float spaceTop = 10f;
  private float spaceBottom = 10f;
  private int zeroLineColor = Color.GRAY;

  public YAxis() { this(AxisDependency.LEFT); }

  public YAxis(AxisDependency dependency) { this.dependency = dependency; }

  public AxisDependency getAxisDependency() { return dependency; }
  /** Space above the data, in percent of the data range. */
  public float getSpaceTop() { return spaceTop; }
  public void setSpaceTop(float percent) { spaceTop = percent; }
  public float getSpaceBottom() { return spaceBottom; }
  public void setSpaceBottom(float percent) { spaceBottom = percent; }
  public int getZeroLineColor() { return zeroLineColor; }
  public void setZeroLineColor(int color) { zeroLineColor = color; }

  @Override public void calculate(float dataMin, float dataMax) {
    // Padding comes from the data range here, while the library measures it after applying custom
    // bounds and pads only the bounds that are not set.
    float range = Math.abs(dataMax - dataMin);
    super.calculate(dataMin - range / 100f * spaceBottom, dataMax + range / 100f * spaceTop);
  }
}
