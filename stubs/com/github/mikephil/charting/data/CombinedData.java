// Stand-in for MPAndroidChart (not served here): CombinedData, line, bar and scatter data in one
// chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {
  private LineData lineData;
  private BarData barData;
  private ScatterData scatterData;

  public void setData(LineData data) { lineData = data; notifyDataChanged(); }
  public void setData(BarData data) { barData = data; notifyDataChanged(); }
  public void setData(ScatterData data) { scatterData = data; notifyDataChanged(); }
  public LineData getLineData() { return lineData; }
  public BarData getBarData() { return barData; }
  public ScatterData getScatterData() { return scatterData; }

  public List<ChartData<?>> getAllData() {
    List<ChartData<?>> all = new ArrayList<>();
    if (lineData != null) all.add(lineData);
    if (barData != null) all.add(barData);
    if (scatterData != null) all.add(scatterData);
    return all;
  }

  public void notifyDataChanged() {
    mDataSets.clear();
    for (ChartData<?> data : getAllData()) mDataSets.addAll(data.getDataSets());
  }

  @Override public float[] bounds() {
    float[] b = null;
    for (ChartData<?> data : getAllData()) {
      float[] d = data.bounds();
      if (d == null) continue;
      if (b == null) b = d.clone();
      b[0] = Math.min(b[0], d[0]);
      b[1] = Math.max(b[1], d[1]);
      b[2] = Math.min(b[2], d[2]);
      b[3] = Math.max(b[3], d[3]);
    }
    return b;
  }
}
