// Stand-in for MPAndroidChart (not served here): ValueFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ValueFormatter implements IAxisValueFormatter, IValueFormatter {
  public String getFormattedValue(float value) { return String.valueOf(value); }

  @Override public String getFormattedValue(float value, AxisBase axis) { return getFormattedValue(value); }

  @Override public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
    return getFormattedValue(value);
  }
}
