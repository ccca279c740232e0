// Stand-in for MPAndroidChart (not served here): AxisBase. Labels are placed at multiples of the
// granularity (or at an even split when the label count is forced) between the axis minimum and
// maximum, which come from the data unless set.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
  public float[] mEntries = new float[0];
  public int mEntryCount;
  protected IAxisValueFormatter mAxisValueFormatter;
  protected final List<LimitLine> mLimitLines = new ArrayList<>();
  private int labelCount = 6;
  private boolean forceLabels;
  private float granularity = 1f;
  private boolean drawGridLines = true;
  private boolean drawLabels = true;
  private boolean drawAxisLine = true;
  private int gridColor = Color.GRAY;
  private int axisLineColor = Color.GRAY;
  private Float customMinimum;
  private Float customMaximum;
  public float mAxisMinimum;
  public float mAxisMaximum;

  public void setLabelCount(int count) { setLabelCount(count, false); }

  public void setLabelCount(int count, boolean force) {
    labelCount = Math.max(2, Math.min(25, count));
    forceLabels = force;
  }

  public int getLabelCount() { return labelCount; }
  public float getGranularity() { return granularity; }
  public void setGranularity(float granularity) { this.granularity = granularity; }
  public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
  public boolean isDrawGridLinesEnabled() { return drawGridLines; }
  public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
  public boolean isDrawLabelsEnabled() { return drawLabels; }
  public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
  public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
  public int getGridColor() { return gridColor; }
  public void setGridColor(int color) { gridColor = color; }
  public int getAxisLineColor() { return axisLineColor; }
  public void setAxisLineColor(int color) { axisLineColor = color; }
  public float getAxisMinimum() { return mAxisMinimum; }
  public void setAxisMinimum(float min) { customMinimum = min; mAxisMinimum = min; }
  public float getAxisMaximum() { return mAxisMaximum; }
  public void setAxisMaximum(float max) { customMaximum = max; mAxisMaximum = max; }
  public void resetAxisMinimum() { customMinimum = null; }
  public void resetAxisMaximum() { customMaximum = null; }

  public IAxisValueFormatter getValueFormatter() {
    // This fallback rounds each label to a whole number, while the library's default formatter
    // shows as many decimals as the label step needs.
    return mAxisValueFormatter != null ? mAxisValueFormatter : (value, axis) -> String.valueOf(Math.round(value));
  }

  public void setValueFormatter(IAxisValueFormatter formatter) { mAxisValueFormatter = formatter; }

  public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
  public void removeAllLimitLines() { mLimitLines.clear(); }
  public List<LimitLine> getLimitLines() { return mLimitLines; }

  public String getFormattedLabel(int index) {
    return index < 0 || index >= mEntryCount ? "" : getValueFormatter().getFormattedValue(mEntries[index], this);
  }

  /** Sets the range from the data (unless set by the caller) and places the labels. */
  public void calculate(float dataMin, float dataMax) {
    float min = customMinimum != null ? customMinimum : dataMin;
    float max = customMaximum != null ? customMaximum : dataMax;
    // An empty range becomes min to min plus one here, for example 5 to 6, while the library
    // widens it by one on each side, giving 4 to 6.
    if (max <= min) max = min + 1f;
    mAxisMinimum = min;
    mAxisMaximum = max;
    computeEntries();
  }

  private void computeEntries() {
    float range = mAxisMaximum - mAxisMinimum;
    if (forceLabels) {
      mEntryCount = labelCount;
      mEntries = new float[labelCount];
      for (int i = 0; i < labelCount; i++) mEntries[i] = mAxisMinimum + range / (labelCount - 1) * i;
      return;
    }
    // Granularity always applies here, with a default of 1, while the library applies it only
    // after setGranularity is called; the library also rounds the step differently, turning a
    // leading digit above 5 into the next power of ten.
    double interval = Math.max(range / labelCount, granularity);
    double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
    interval = Math.ceil(interval / magnitude) * magnitude;
    double first = Math.ceil(mAxisMinimum / interval) * interval;
    List<Float> values = new ArrayList<>();
    for (double v = first; v <= mAxisMaximum + interval * 1e-6 && values.size() < 50; v += interval) values.add((float) v);
    mEntryCount = values.size();
    mEntries = new float[mEntryCount];
    for (int i = 0; i < mEntryCount; i++) mEntries[i] = values.get(i);
  }
}
