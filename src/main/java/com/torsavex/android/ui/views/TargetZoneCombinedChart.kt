/*
 * Draws a price line chart over shaded target-zone bands and a dashed average-price line, using
 * the MPAndroidChart CombinedChart. setupChart takes the chart data, hides the view when fewer
 * than two points exist, and otherwise builds the line data, axis labelling, legend, zone and
 * limit line. Zones are kept in targetZones and painted in onDraw beneath everything the parent
 * draws. setupChart resets the zones and limit lines on each call, so it can be called again with
 * new data.
 */
package com.torsavex.android.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torsavex.android.Colors
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.ext.resolveThemeAttribute
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import app.graphql.adapter2.ListingProperties.ChartData

class TargetZoneCombinedChart(context: Context, attrs: AttributeSet?) : CombinedChart(context, attrs) {
    /**
     * from and to are y values in left-axis units, turned into pixels only at draw time.
     */
    class TargetZone internal constructor(
        val color: Int,
        val from: Float,
        val to: Float,
    )

    private val targetZones = ArrayList<TargetZone>()
    /**
     * One fill paint, recoloured for each zone before its rectangle is drawn.
     */
    private var paint = Paint().apply { style = Paint.Style.FILL }

    /**
     * setupChart clears the zones, then appends one per call.
     */
    fun addTargetZone(targetZone: TargetZone) {
        targetZones.add(targetZone)
    }

    override fun onDraw(canvas: Canvas) {
        targetZones.forEach { targetZone ->
            val yPointBuffer = floatArrayOf(0f, targetZone.from, 0f, targetZone.to)
            mLeftAxisTransformer.pointValuesToPixel(yPointBuffer)
            paint.color = targetZone.color
            canvas.drawRect(
                mViewPortHandler.contentLeft(),
                yPointBuffer[1],
                mViewPortHandler.contentRight(),
                yPointBuffer[3],
                paint,
            )
        }
        // Bands are painted before the parent draws, so grid, data and limit line appear on top of
        // them.
        super.onDraw(canvas)
    }

    @Suppress("MagicNumber", "LongMethod", "ComplexMethod")
    fun setupChart(chartData: ChartData?) {
        val scatterEntries = ArrayList<Entry>()
        val dataPoints = chartData?.dataPoints
        // Returning here hides the chart and leaves any earlier data, zones and limit lines in
        // place.
        if (dataPoints == null || dataPoints.size < 2) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        // At most the first five points are plotted, and a point with a null x or y is skipped;
        // for example, seven points with one null y among the first five give four entries.
        dataPoints.take(5).forEachIndexed { _, dataPoint ->
            val xValue = dataPoint?.x
            val yValue = dataPoint?.y
            if (xValue != null && yValue != null) {
                scatterEntries.add(Entry(xValue.toFloat(), yValue.toFloat()))
            }
        }

        val dataPlotSet = LineDataSet(scatterEntries, "Price").apply {
            color = resolveThemeAttribute(Colors.priceLineColor)
            setCircleColor(color)
            fillColor = color
            circleRadius = 8f
            circleHoleRadius = 4f
            lineWidth = 5f
        }

        val minMaxEntries = ArrayList<Entry>()
        val xAxisMin = chartData?.xAxisRange?.min
        val xAxisMax = chartData?.xAxisRange?.max
        val yAxisMin = chartData?.yAxisRange?.min
        val yAxisMax = chartData?.yAxisRange?.max

        // Both corners are added only when all four range bounds exist; otherwise the hidden set
        // is empty and the axes fit the price points alone.
        if (xAxisMin != null && xAxisMax != null && yAxisMin != null && yAxisMax != null) {
            minMaxEntries.add(Entry(xAxisMin.toFloat(), yAxisMin.toFloat()))
            minMaxEntries.add(Entry(xAxisMax.toFloat(), yAxisMax.toFloat()))
        }

        // Invisible data set spanning the axis ranges
        val minMaxSet = LineDataSet(minMaxEntries, "").apply {
            isVisible = false
        }
        val lineData = LineData(listOf(dataPlotSet, minMaxSet))
        val combinedData = CombinedData().apply {
            setData(lineData)
            setDrawValues(false)
        }

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // The label count is forced to the tick count so labels fall on evenly spaced entries.
            setLabelCount(chartData?.xAxisTicks?.size ?: 0, true)
            yOffset = 15f
            granularity = 1f
            // Finds the value among the axis's computed entries by exact float equality and shows
            // the tick label at the same position, e.g. entries 0, 5, 10 and value 10 give the
            // third tick's label; an unmatched value gives an empty label.
            valueFormatter = IAxisValueFormatter { value, base ->
                var label: String? = ""
                var i = 0
                base.mEntries?.forEach { entry ->
                    if (entry == value) {
                        label = chartData?.xAxisTicks?.get(i)?.label
                    }
                    i++
                }
                label
            }
            gridColor = resolveThemeAttribute(Colors.gridLineColor)
            setDrawGridLines(true)
            textColor = resolveThemeAttribute(Colors.primaryTextColor)
        }

        axisLeft.apply {
            // No padding past the data, so the left axis runs exactly over the y range that the
            // hidden corner points set.
            spaceBottom = .0f
            spaceTop = .0f
            xOffset = 15f
            setLabelCount(chartData?.yAxisTicks?.size ?: 0, true)
            axisLineColor = resolveThemeAttribute(Colors.gridLineColor)
            gridColor = resolveThemeAttribute(Colors.gridLineColor)
            zeroLineColor = resolveThemeAttribute(Colors.gridLineColor)
            textColor = resolveThemeAttribute(Colors.primaryTextColor)
            setDrawGridLines(true)
            valueFormatter = IAxisValueFormatter { value, base ->
                var label: String? = ""
                var i = 0
                base.mEntries?.forEach { entry ->
                    if (entry == value) {
                        label = chartData?.yAxisTicks?.get(i)?.label
                    }
                    i++
                }
                label
            }
        }

        // The right axis is drawn as a bare line, without grid lines or labels.
        axisRight.apply {
            isEnabled = true
            setDrawGridLines(false)
            setDrawLabels(false)
        }

        val midTxt = LegendEntry(
            resources.getString(ResourceIdsPrimary.limitLineLegendLabel),
            Legend.LegendForm.LINE,
            20f,
            2f,
            DashPathEffect(floatArrayOf(5f, 5f), 2f),
            resolveThemeAttribute(Colors.limitLineColor),
        )
        val midShapeA = LegendEntry(
            resources.getString(ResourceIdsPrimary.targetZoneLegendLabel),
            Legend.LegendForm.SQUARE, 10f, 2f,
            null,
            resolveThemeAttribute(Colors.targetZoneColor),
        )

        // The legend is custom, so it lists only the average-price line and the target zone, not
        // the data sets.
        legend.apply {
            xEntrySpace = 40f
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            xOffset = -10f
            textSize = 12f
            textColor = resolveThemeAttribute(Colors.primaryTextColor)
            setCustom(listOf(midTxt, midShapeA))
            isEnabled = true
        }

        description.isEnabled = false
        this.extraBottomOffset = 20f
        // Zooming and dragging are off, so the whole range always stays in view.
        this.setScaleEnabled(false)
        this.isDragEnabled = false
        this.data = combinedData

        // Clearing before adding keeps repeated calls from stacking zones and limit lines.
        targetZones.clear()
        axisLeft.removeAllLimitLines()
        chartData?.averageMarketRange?.let { averageMarketRange ->
            val maxValue = averageMarketRange.max
            val minValue = averageMarketRange.min
            // A zone is added only when the market range has both bounds.
            if (maxValue != null && minValue != null) {
                this.addTargetZone(
                    TargetZone(
                        resolveThemeAttribute(Colors.targetZoneColor),
                        minValue.toFloat(),
                        maxValue.toFloat(),
                    ),
                )
            }
        }
        chartData?.averageMarketPrice?.let { averageMarketPrice ->
            val avg = averageMarketPrice.toInt()
            val limitLine = LimitLine(avg.toFloat(), "").apply {
                lineWidth = 2f
                enableDashedLine(10f, 10f, 2f)
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                textSize = 10f
                textColor = resolveThemeAttribute(Colors.primaryTextColor)
                lineColor = resolveThemeAttribute(Colors.limitLineColor)
            }
            axisLeft.addLimitLine(limitLine)
        }
    }

    private companion object
}
