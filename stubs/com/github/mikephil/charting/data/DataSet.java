// Stand-in for MPAndroidChart (not served here): DataSet, a labelled list of entries with colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
  protected List<T> mEntries;
  private final String label;
  private final List<Integer> colors = new ArrayList<>();
  private boolean drawValues = true;
  private boolean highlightEnabled = true;
  private boolean visible = true;
  private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

  public DataSet(List<T> entries, String label) {
    mEntries = entries != null ? entries : new ArrayList<>();
    this.label = label;
    colors.add(Color.rgb(140, 234, 255));
  }

  public List<T> getEntries() { return mEntries; }
  public int getEntryCount() { return mEntries.size(); }
  public T getEntryForIndex(int index) { return mEntries.get(index); }
  public String getLabel() { return label; }
  public List<Integer> getColors() { return colors; }
  public int getColor() { return colors.get(0); }
  public int getColor(int index) { return colors.get(index % colors.size()); }

  public void setColor(int color) {
    colors.clear();
    colors.add(color);
  }

  public void setColors(int... values) {
    colors.clear();
    for (int v : values) colors.add(v);
    if (colors.isEmpty()) colors.add(Color.rgb(140, 234, 255));
  }

  public void setDrawValues(boolean enabled) { drawValues = enabled; }
  public boolean isDrawValuesEnabled() { return drawValues; }
  public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
  public boolean isHighlightEnabled() { return highlightEnabled; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
  public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

  /**
   * Scans the entries on every call, so later edits to the list show at once; the library caches
   * these bounds and recomputes them through calcMinMax.
   */
  public float getXMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getX()); return m; }
  public float getXMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getX()); return m; }
  public float getYMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getY()); return m; }
  public float getYMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getY()); return m; }
}
