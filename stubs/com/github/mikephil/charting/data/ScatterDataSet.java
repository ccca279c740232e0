// Stand-in for MPAndroidChart (not served here): ScatterDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
  private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.SQUARE;
  private float shapeSize = 15f;
  private float shapeHoleRadius;
  private int shapeHoleColor = 0x112233;

  public ScatterDataSet(List<Entry> entries, String label) { super(entries, label); }

  @Override public ScatterChart.ScatterShape getScatterShape() { return shape; }
  public void setScatterShape(ScatterChart.ScatterShape shape) { this.shape = shape; }
  @Override public float getScatterShapeSize() { return shapeSize; }
  public void setScatterShapeSize(float size) { shapeSize = size; }
  @Override public float getScatterShapeHoleRadius() { return shapeHoleRadius; }
  public void setScatterShapeHoleRadius(float radius) { shapeHoleRadius = radius; }
  @Override public int getScatterShapeHoleColor() { return shapeHoleColor; }
  public void setScatterShapeHoleColor(int color) { shapeHoleColor = color; }
}
