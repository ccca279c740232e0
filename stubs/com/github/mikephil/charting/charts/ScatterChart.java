// Stand-in for MPAndroidChart (not served here): ScatterChart, here only its shapes.
package com.github.mikephil.charting.charts;

public class ScatterChart {
  public enum ScatterShape { SQUARE, CIRCLE, TRIANGLE, CROSS, X, CHEVRON_UP, CHEVRON_DOWN }

  private ScatterChart() {}
}
