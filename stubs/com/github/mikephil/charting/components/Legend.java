// Stand-in for MPAndroidChart (not served here): Legend.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
  public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

  public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

  private final List<LegendEntry> customEntries = new ArrayList<>();
  private boolean custom;
  private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
  private float xEntrySpace = 6f;
  private float formSize = 8f;

  public void setCustom(List<LegendEntry> entries) {
    customEntries.clear();
    customEntries.addAll(entries);
    custom = true;
  }

  public void resetCustom() { custom = false; }
  public boolean isLegendCustom() { return custom; }
  public List<LegendEntry> getCustomEntries() { return customEntries; }
  public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
  public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { horizontalAlignment = alignment; }
  public float getXEntrySpace() { return xEntrySpace; }
  public void setXEntrySpace(float space) { xEntrySpace = space; }
  public float getFormSize() { return formSize; }
  public void setFormSize(float size) { formSize = size; }
}
