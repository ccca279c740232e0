// Stand-in for MPAndroidChart (not served here): CombinedChart. It draws bar, line and scatter data
// in the set draw order over a grid with x and y axis labels, limit lines and a legend. Touch
// gestures (scale, drag) are not implemented; their switches are kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends View {
  public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

  protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
  protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  private final Legend legend = new Legend();
  private final Description description = new Description();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
  private CombinedData data;
  private boolean scaleXEnabled = true;
  private boolean scaleYEnabled = true;
  private boolean dragEnabled = true;
  private float extraBottomOffset;

  public CombinedChart(Context context) { this(context, null); }

  public CombinedChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

  public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    xAxis.setTextSize(10f);
  }

  public XAxis getXAxis() { return xAxis; }
  public YAxis getAxisLeft() { return axisLeft; }
  public YAxis getAxisRight() { return axisRight; }
  public Legend getLegend() { return legend; }
  public Description getDescription() { return description; }
  public CombinedData getData() { return data; }

  public void setData(CombinedData data) {
    this.data = data;
    invalidate();
  }

  public DrawOrder[] getDrawOrder() { return drawOrder; }
  public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) drawOrder = order; }
  public void setScaleEnabled(boolean enabled) { scaleXEnabled = enabled; scaleYEnabled = enabled; }
  public boolean isScaleXEnabled() { return scaleXEnabled; }
  public boolean isScaleYEnabled() { return scaleYEnabled; }
  public boolean isDragEnabled() { return dragEnabled; }
  public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
  public float getExtraBottomOffset() { return extraBottomOffset; }
  public void setExtraBottomOffset(float offsetDp) { extraBottomOffset = offsetDp; }

  private float dp(float value) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
  }

  private void prepare() {
    float[] b = data != null ? data.bounds() : null;
    if (b == null) b = new float[] {0f, 1f, 0f, 1f};
    BarData bars = data != null ? data.getBarData() : null;
    float half = bars != null && bars.getDataSetCount() > 0 ? bars.getBarWidth() / 2f : 0f;
    xAxis.calculate(b[0] - half, b[1] + half);
    axisLeft.calculate(b[2], b[3]);
    axisRight.calculate(b[2], b[3]);
    textPaint.setTextSize(dp(axisLeft.getTextSize()));
    float labelWidth = 0f;
    for (int i = 0; i < axisLeft.mEntryCount; i++) labelWidth = Math.max(labelWidth, textPaint.measureText(axisLeft.getFormattedLabel(i)));
    float left = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? labelWidth + dp(axisLeft.getXOffset()) * 2 : dp(8);
    float right = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? labelWidth + dp(axisRight.getXOffset()) * 2 : dp(8);
    float bottom = dp(8) + dp(extraBottomOffset);
    if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) bottom += dp(xAxis.getTextSize()) + dp(xAxis.getYOffset());
    if (legend.isEnabled()) bottom += dp(legend.getTextSize()) * 2;
    mViewPortHandler.setContent(getPaddingLeft() + left, getPaddingTop() + dp(8),
        getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    mLeftAxisTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisMaximum - xAxis.mAxisMinimum,
        axisLeft.mAxisMaximum - axisLeft.mAxisMinimum, axisLeft.mAxisMinimum);
    mRightAxisTransformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisMaximum - xAxis.mAxisMinimum,
        axisRight.mAxisMaximum - axisRight.mAxisMinimum, axisRight.mAxisMinimum);
  }

  /**
   * The description text is never drawn here, and neither are values beside points or highlights,
   * while the library draws these.
   */
  @Override protected void onDraw(Canvas canvas) {
    prepare();
    super.onDraw(canvas);
    drawAxes(canvas);
    // With no data this stub still draws axes over a 0 to 1 range, whereas the library shows its
    // no-data text instead.
    if (data != null) {
      for (DrawOrder order : drawOrder) {
        if (order == DrawOrder.BAR && data.getBarData() != null) for (BarDataSet set : data.getBarData().getDataSets()) drawBars(canvas, set, data.getBarData().getBarWidth());
        if (order == DrawOrder.LINE && data.getLineData() != null) for (LineDataSet set : data.getLineData().getDataSets()) drawLine(canvas, set);
        if (order == DrawOrder.SCATTER && data.getScatterData() != null) for (ScatterDataSet set : data.getScatterData().getDataSets()) drawScatter(canvas, set);
      }
    }
    drawLimitLines(canvas, xAxis, true);
    // Limit lines on the right axis are never drawn here, though the library draws them; every
    // limit line is mapped with the left transformer.
    drawLimitLines(canvas, axisLeft, false);
    if (legend.isEnabled()) drawLegend(canvas);
  }

  private Transformer transformer(DataSet<?> set) {
    return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
  }

  private void drawAxes(Canvas canvas) {
    float[] pt = new float[2];
    paint.setStyle(Paint.Style.STROKE);
    paint.setPathEffect(null);
    paint.setStrokeWidth(dp(0.5f));
    textPaint.setTextSize(dp(xAxis.getTextSize()));
    textPaint.setColor(xAxis.getTextColor());
    textPaint.setTextAlign(Paint.Align.CENTER);
    for (int i = 0; i < xAxis.mEntryCount; i++) {
      pt[0] = xAxis.mEntries[i];
      pt[1] = axisLeft.mAxisMinimum;
      mLeftAxisTransformer.pointValuesToPixel(pt);
      if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
        paint.setColor(xAxis.getGridColor());
        canvas.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), paint);
      }
      if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
        String label = xAxis.getFormattedLabel(i);
        // The x labels always sit below the content here, whatever the XAxis position (default
        // TOP) says, while the library places them by that position.
        if (label != null) canvas.drawText(label, pt[0], mViewPortHandler.contentBottom() + dp(xAxis.getYOffset()) + textPaint.getTextSize(), textPaint);
      }
    }
    drawYAxis(canvas, axisLeft, mLeftAxisTransformer, mViewPortHandler.contentLeft(), Paint.Align.RIGHT, -1);
    drawYAxis(canvas, axisRight, mRightAxisTransformer, mViewPortHandler.contentRight(), Paint.Align.LEFT, 1);
    if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
      paint.setColor(xAxis.getAxisLineColor());
      canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), paint);
    }
  }

  private void drawYAxis(Canvas canvas, YAxis axis, Transformer transformer, float x, Paint.Align align, int side) {
    if (!axis.isEnabled()) return;
    float[] pt = new float[2];
    textPaint.setTextSize(dp(axis.getTextSize()));
    textPaint.setColor(axis.getTextColor());
    textPaint.setTextAlign(align);
    for (int i = 0; i < axis.mEntryCount; i++) {
      pt[0] = xAxis.mAxisMinimum;
      pt[1] = axis.mEntries[i];
      transformer.pointValuesToPixel(pt);
      if (axis.isDrawGridLinesEnabled()) {
        paint.setColor(axis.getGridColor());
        canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], paint);
      }
      if (axis.isDrawLabelsEnabled()) {
        String label = axis.getFormattedLabel(i);
        if (label != null) canvas.drawText(label, x + side * dp(axis.getXOffset()), pt[1] + textPaint.getTextSize() / 3f, textPaint);
      }
    }
    if (axis.isDrawAxisLineEnabled()) {
      paint.setColor(axis.getAxisLineColor());
      canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), paint);
    }
  }

  private void drawBars(Canvas canvas, BarDataSet set, float barWidth) {
    if (!set.isVisible()) return;
    paint.setStyle(Paint.Style.FILL);
    Transformer t = transformer(set);
    for (BarEntry e : set.getEntries()) {
      float[] vals = e.isStacked() ? e.getYVals() : new float[] {e.getY()};
      float base = 0f;
      for (int i = 0; i < vals.length; i++) {
        // Each stack segment starts where the previous one ended, whatever its sign, while the
        // library stacks negative values downward from zero apart from the positive ones.
        float[] r = {e.getX() - barWidth / 2f, base + vals[i], e.getX() + barWidth / 2f, base};
        t.pointValuesToPixel(r);
        paint.setColor(set.getColor(i));
        canvas.drawRect(r[0], Math.min(r[1], r[3]), r[2], Math.max(r[1], r[3]), paint);
        base += vals[i];
      }
    }
  }

  private void drawLine(Canvas canvas, LineDataSet set) {
    if (!set.isVisible() || set.getEntryCount() == 0) return;
    Transformer t = transformer(set);
    float[] pts = new float[set.getEntryCount() * 2];
    for (int i = 0; i < set.getEntryCount(); i++) {
      pts[2 * i] = set.getEntryForIndex(i).getX();
      pts[2 * i + 1] = set.getEntryForIndex(i).getY();
    }
    t.pointValuesToPixel(pts);
    Path path = new Path();
    path.moveTo(pts[0], pts[1]);
    for (int i = 2; i < pts.length; i += 2) path.lineTo(pts[i], pts[i + 1]);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(dp(set.getLineWidth()));
    paint.setColor(set.getColor());
    paint.setPathEffect(set.getDashPathEffect());
    canvas.drawPath(path, paint);
    paint.setPathEffect(null);
    if (!set.isDrawCirclesEnabled()) return;
    paint.setStyle(Paint.Style.FILL);
    for (int i = 0; i < pts.length; i += 2) {
      paint.setColor(set.getCircleColor());
      canvas.drawCircle(pts[i], pts[i + 1], dp(set.getCircleRadius()), paint);
      if (set.getCircleHoleRadius() > 0f) {
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(pts[i], pts[i + 1], dp(set.getCircleHoleRadius()), paint);
      }
    }
  }

  private void drawScatter(Canvas canvas, ScatterDataSet set) {
    if (!set.isVisible()) return;
    Transformer t = transformer(set);
    // Shape size and hole radius are used as raw pixels here, whereas the library converts them
    // from dp.
    float half = set.getScatterShapeSize() / 2f;
    paint.setStyle(Paint.Style.FILL);
    for (Entry e : set.getEntries()) {
      float[] p = {e.getX(), e.getY()};
      t.pointValuesToPixel(p);
      paint.setColor(set.getColor());
      switch (set.getScatterShape()) {
        case CIRCLE:
          canvas.drawCircle(p[0], p[1], half, paint);
          if (set.getScatterShapeHoleRadius() > 0f) {
            paint.setColor(set.getScatterShapeHoleColor());
            canvas.drawCircle(p[0], p[1], set.getScatterShapeHoleRadius(), paint);
          }
          break;
        case TRIANGLE:
          Path tri = new Path();
          tri.moveTo(p[0], p[1] - half);
          tri.lineTo(p[0] + half, p[1] + half);
          tri.lineTo(p[0] - half, p[1] + half);
          tri.close();
          canvas.drawPath(tri, paint);
          break;
        // CROSS, X and both chevron shapes fall through to a square here, while the library draws
        // each of them in its own form.
        default:
          canvas.drawRect(p[0] - half, p[1] - half, p[0] + half, p[1] + half, paint);
      }
    }
  }

  private void drawLimitLines(Canvas canvas, AxisBase axis, boolean vertical) {
    paint.setStyle(Paint.Style.STROKE);
    for (LimitLine line : axis.getLimitLines()) {
      if (!line.isEnabled()) continue;
      float[] p = {vertical ? line.getLimit() : xAxis.mAxisMinimum, vertical ? axisLeft.mAxisMinimum : line.getLimit()};
      mLeftAxisTransformer.pointValuesToPixel(p);
      paint.setColor(line.getLineColor());
      paint.setStrokeWidth(dp(line.getLineWidth()));
      paint.setPathEffect(line.getDashPathEffect());
      if (vertical) canvas.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), paint);
      else canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], paint);
      paint.setPathEffect(null);
      String label = line.getLabel();
      if (label != null && !label.isEmpty()) {
        textPaint.setTextSize(dp(line.getTextSize()));
        textPaint.setColor(line.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The limit label position is ignored here: the label always goes at the right end or at
        // the top, while the library follows LimitLabelPosition.
        canvas.drawText(label, vertical ? p[0] - dp(2) : mViewPortHandler.contentRight(), vertical ? mViewPortHandler.contentTop() + textPaint.getTextSize() : p[1] - dp(2), textPaint);
      }
    }
  }

  private List<LegendEntry> legendEntries() {
    if (legend.isLegendCustom()) return legend.getCustomEntries();
    List<LegendEntry> entries = new ArrayList<>();
    if (data == null) return entries;
    for (DataSet<? extends Entry> set : data.getDataSets()) {
      if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
      LegendEntry entry = new LegendEntry();
      entry.label = set.getLabel();
      entry.formColor = set.getColor();
      entries.add(entry);
    }
    return entries;
  }

  private void drawLegend(Canvas canvas) {
    textPaint.setTextSize(dp(legend.getTextSize()));
    textPaint.setColor(legend.getTextColor());
    textPaint.setTextAlign(Paint.Align.LEFT);
    // The legend always starts at the left of the content here, and its horizontal alignment is
    // ignored, while the library uses that alignment to place it.
    float x = mViewPortHandler.contentLeft() + dp(legend.getXOffset());
    float y = getHeight() - getPaddingBottom() - dp(legend.getYOffset());
    for (LegendEntry entry : legendEntries()) {
      float size = dp(Float.isNaN(entry.formSize) ? legend.getFormSize() : entry.formSize);
      paint.setColor(entry.formColor);
      if (entry.form == Legend.LegendForm.LINE) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(Float.isNaN(entry.formLineWidth) ? 3f : entry.formLineWidth));
        paint.setPathEffect(entry.formLineDashEffect);
        canvas.drawLine(x, y - textPaint.getTextSize() / 3f, x + size, y - textPaint.getTextSize() / 3f, paint);
        paint.setPathEffect(null);
      } else if (entry.form != Legend.LegendForm.NONE && entry.form != Legend.LegendForm.EMPTY) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y - size, x + size, y, paint);
      }
      x += size + dp(4);
      if (entry.label != null) {
        canvas.drawText(entry.label, x, y, textPaint);
        x += textPaint.measureText(entry.label);
      }
      x += dp(legend.getXEntrySpace());
    }
  }
}
