// Stand-in for MPAndroidChart (not served here): ChartData, the data sets of one chart type.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
  protected final List<T> mDataSets = new ArrayList<>();
  protected float mBarWidth = 0.85f;

  protected ChartData() {}

  protected ChartData(List<? extends T> sets) { mDataSets.addAll(sets); }

  public List<T> getDataSets() { return mDataSets; }
  public int getDataSetCount() { return mDataSets.size(); }
  public void addDataSet(T set) { mDataSets.add(set); }

  public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }

  public void setHighlightEnabled(boolean enabled) { for (T set : mDataSets) set.setHighlightEnabled(enabled); }

  /** Data bounds as {xMin, xMax, yMin, yMax}, or null when there are no entries. */
  public float[] bounds() {
    float[] b = null;
    for (T set : mDataSets) {
      if (set.getEntryCount() == 0) continue;
      if (b == null) b = new float[] {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
      b[0] = Math.min(b[0], set.getXMin());
      b[1] = Math.max(b[1], set.getXMax());
      float yMin = set.getYMin();
      if (this instanceof BarData) yMin = Math.min(0f, yMin);
      b[2] = Math.min(b[2], yMin);
      b[3] = Math.max(b[3], set.getYMax());
    }
    return b;
  }
}
