// Stand-in for MPAndroidChart (not served here): IScatterDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.charts.ScatterChart;

public interface IScatterDataSet {
  ScatterChart.ScatterShape getScatterShape();

  float getScatterShapeSize();

  float getScatterShapeHoleRadius();

  int getScatterShapeHoleColor();
}
