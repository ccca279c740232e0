// Stand-in for MPAndroidChart (not served here): LineDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
  public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

  private Mode mode = Mode.LINEAR;
  private int circleColor = Color.rgb(140, 234, 255);
  private int fillColor = Color.rgb(140, 234, 255);
  private float circleRadius = 8f;
  private float circleHoleRadius = 4f;
  private float lineWidth = 2.5f;
  private boolean drawCircles = true;
  private DashPathEffect dashPathEffect;

  public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

  public Mode getMode() { return mode; }
  public void setMode(Mode mode) { this.mode = mode; }
  public int getCircleColor() { return circleColor; }
  public void setCircleColor(int color) { circleColor = color; }
  public int getFillColor() { return fillColor; }
  public void setFillColor(int color) { fillColor = color; }
  public float getCircleRadius() { return circleRadius; }
  public void setCircleRadius(float radius) { circleRadius = radius; }
  public float getCircleHoleRadius() { return circleHoleRadius; }
  public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }
  public float getLineWidth() { return lineWidth; }
  /**
   * Clamps to 0.2 through 10 as the library does, but keeps the number as given, where the library
   * converts it from dp to pixels.
   */
  public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }
  public boolean isDrawCirclesEnabled() { return drawCircles; }
  public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
  public DashPathEffect getDashPathEffect() { return dashPathEffect; }

  public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    dashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }
}
