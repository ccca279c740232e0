// Stand-in for MPAndroidChart (not served here): ScatterData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import java.util.List;

public class ScatterData extends ChartData<ScatterDataSet> {
  public ScatterData() {}

  public ScatterData(List<? extends IScatterDataSet> sets) {
    // Unlike the library, other implementations throw here.
    for (IScatterDataSet set : sets) addDataSet((ScatterDataSet) set);
  }
}
