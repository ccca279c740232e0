// Stand-in for MPAndroidChart (not served here): Transformer, from values to pixels.
package com.github.mikephil.charting.utils;

public class Transformer {
  private final ViewPortHandler viewPort;
  private float xMin;
  private float xRange = 1f;
  private float yMin;
  private float yRange = 1f;

  public Transformer(ViewPortHandler viewPort) { this.viewPort = viewPort; }

  public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
    xMin = xChartMin;
    xRange = deltaX == 0f ? 1f : deltaX;
    yMin = yChartMin;
    yRange = deltaY == 0f ? 1f : deltaY;
  }

  /** Turns pairs of (x, y) values into pixel positions in place. */
  public void pointValuesToPixel(float[] pts) {
    for (int i = 0; i + 1 < pts.length; i += 2) {
      pts[i] = viewPort.contentLeft() + (pts[i] - xMin) / xRange * viewPort.contentWidth();
      pts[i + 1] = viewPort.contentBottom() - (pts[i + 1] - yMin) / yRange * viewPort.contentHeight();
    }
  }
}
