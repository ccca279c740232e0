// Stand-in for MPAndroidChart (not served here): LineData.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
  public LineData() {}

  public LineData(LineDataSet... sets) { super(java.util.Arrays.asList(sets)); }

  public LineData(List<LineDataSet> sets) { super(sets); }
}
