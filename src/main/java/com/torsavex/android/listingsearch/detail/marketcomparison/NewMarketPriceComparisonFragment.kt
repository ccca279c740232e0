/*
 * Draws the new-vehicle market comparison: a combined chart of stacked price-bucket bars with a
 * dot marking this vehicle's price, plus text fields for the average, lowest and highest prices.
 * The price map section starts hidden. When handlePriceMapData gets a response for a new vehicle,
 * it sets the x axis from the price range, builds the chart data, redraws and binds the text,
 * which shows the section again. generateBarData must run before generateScatterData, because it
 * records in rangeYValue the tallest bar that sets the dot's height.
 */
package com.torsavex.android.listingsearch.detail.marketcomparison

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavex.android.R
import com.torsavex.android.data.priceadvisor.NewMarketComparisonResponse
import com.torsavex.android.data.priceadvisor.PriceAdvisorApiResponse
import com.torsavex.android.fragment.detailvehicle.MyValueFormatter
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.TextCarsUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet

import android.widget.TextView

class NewMarketPriceComparisonFragment : AbstractMarketPriceComparisonFragment() {

    /**
     * Largest local plus national total among the buckets of the latest generateBarData call; it
     * is 0 before that call and for an empty bucket list.
     */
    var rangeYValue: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_market_price_comparison_new, container, false)
        view?.let {
            val chart = it.findViewById<CombinedChart>(R.id.chart1)
            setUpChart(chart)

            // Bars are drawn first so the scatter dot appears on top of them.
            mChart.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER)
            configureLeftAxis()

            view.findViewById<View>(R.id.price_mapInclude)?.visibility = View.GONE

        }
        return view
    }

    override val priceBadgeView: View get() {
        return requireView().findViewById(R.id.price_badgeInclude)
    }

    override fun handlePriceMapData(data: PriceAdvisorApiResponse) {
        vehicle?.let {
            if (it.isNew) {
                configureXAxis(data)
                // The cast requires the response for a new vehicle to be a
                // NewMarketComparisonResponse; any other type throws ClassCastException here,
                // after the x axis is already configured.
                val newData = data as NewMarketComparisonResponse
                setCombinedChartData(newData)
                mChart.invalidate()
                bindView(newData)
            }
        }
    }

    private fun configureLeftAxis() {
        val leftAxis = mChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.axisMinimum = 0f
        leftAxis.granularity = 1f
    }

    private fun configureXAxis(data: PriceAdvisorApiResponse) {
        val xAxis = mChart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // The axis starts 500 below the lowest price, with labels at least 1000 apart and
        // formatted by MyValueFormatter; setCombinedChartData sets the matching maximum 500 above
        // the highest price.
        xAxis.setAxisMinimum((data.getPriceMin() - 500).toFloat())
        xAxis.setGranularity(1000f)
        xAxis.valueFormatter = MyValueFormatter()

        // Dashed blue vertical line at the average price: 3.75dp dashes, 1.875dp gaps and 1.125dp
        // wide, each converted to pixels for the screen density, with an empty label.
        val ll = LimitLine(data.getPriceAverage().toFloat())
        val offsetDisplayUnits = 3.75f
        val length = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offsetDisplayUnits, resources.displayMetrics)
        val spaceUnits = 1.875f
        val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceUnits, resources.displayMetrics)
        ll.enableDashedLine(length, space, 0f)
        ll.lineColor = Color.BLUE

        val unitWidth = 1.125f
        ll.lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, unitWidth, resources.displayMetrics)
        ll.label = ""
        xAxis.addLimitLine(ll)
    }

    private fun bindView(data: NewMarketComparisonResponse) {
        view?.apply {
            // Tapping the title opens a dialog about the market price; its positive button starts
            // the dealer email intent only when getEmailDealerIntent returns one.
            findViewById<TextView>(R.id.price_map_title).setOnClickListener { v ->
                val comment = getString(R.string.market_price_comment, yMMTitle)
                Dialogs.getBasicBuilder(v.context).apply {
                    title(R.string.market_price_title)
                    content(comment)
                    positiveText(R.string.marketpricepositive)
                    onPositive { _, _ ->
                        getEmailDealerIntent()?.let {
                            startActivity(it)
                        }
                    }
                }.show()
            }
            findViewById<TextView>(R.id.average_price_legend).text = getAveragePriceTitle(data)
            findViewById<TextView>(R.id.this_car_price).text = thisCarPrice
            findViewById<TextView>(R.id.avg_price_diff).text = getAveragePriceDifference(data)
            // The average difference row appears only when the vehicle has a price, since
            // getAveragePriceDifference falls back to 0 otherwise.
            findViewById<View>(R.id.avg_display).visibility = if (vehicle?.price != null) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.lowest_price).text = getLowestPrice(data)
            findViewById<TextView>(R.id.highest_price).text = getHighestPrice(data)

            findViewById<View>(R.id.price_mapInclude)?.visibility = View.VISIBLE
            visibility = View.VISIBLE
        }
    }

    private fun generateBarData(data: NewMarketComparisonResponse): BarData {
        val pbList = data.getPriceBucketList()
        // Bars are spread evenly across this span from the lowest price: with min 20000, max 32000
        // and 5 buckets, labelX is 12000, bars sit at 20000, 22400, 24800, 27200 and 29600, and
        // each is 12000 / 6 = 2000 wide.
        val labelX = (data.getPriceMax() - data.getPriceMin())
        rangeYValue = 0

        val entries = mutableListOf<BarEntry>()

        for (x in 0 until pbList.size) {
            // Each bar stacks the local count below the national count, matching the order of
            // colors.
            entries.add(BarEntry((labelX / pbList.size * x + data.getPriceMin()).toFloat(), floatArrayOf(pbList[x].getLocalCount().toFloat(), pbList[x].getNationalCount().toFloat())))

            // Tallest stacked bar, used to place the vehicle's price marker
            val total = pbList[x].getLocalCount() + pbList[x].getNationalCount()
            if (total > rangeYValue) {
                rangeYValue = total

            }
        }
        val dataSet = BarDataSet(entries, "")
        dataSet.setColors(*colors)
        dataSet.setHighlightEnabled(false)
        dataSet.setDrawValues(false)
        dataSet.stackLabels = arrayOf("", "")

        val barData = BarData(dataSet)
        // Dividing by one more than the bucket count makes bars narrower than their spacing,
        // leaving gaps between neighbours.
        barData.barWidth = (labelX / (pbList.size + 1)).toFloat()
        barData.setDrawValues(false)
        return barData
    }

    private fun setCombinedChartData(newData: NewMarketComparisonResponse) {
        val data = CombinedData()
        data.setData(generateBarData(newData))

        try {
            // Any exception escaping generateScatterData leaves the chart with bars only.
            data.setData(generateScatterData())
        } catch (e: Exception) {
            // The chart is still shown without the price marker
        }
        mChart.xAxis.axisMaximum = newData.getPriceMax() + 500.toFloat()
        mChart.data = data
        val combinedData = mChart.data as CombinedData
        combinedData.setHighlightEnabled(false)
    }

    fun generateScatterData(): ScatterData {
        val data = ScatterData()

        val yVals1 = mutableListOf<Entry>()
        try {
            // A null or non-integer price makes parseInt throw NumberFormatException, which is
            // logged and yields an empty ScatterData.
            val price = Integer.parseInt(vehicle?.price)
            // The dot sits at 5% of the tallest bar's height, so a tallest total of 40 puts it at
            // y = 2, just above the axis.
            yVals1.add(Entry(price.toFloat(), rangeYValue * .05f))
            val set1 = ScatterDataSet(yVals1, "")
            set1.setColors(Color.rgb(148, 0, 211))

            val dpTopx = 15.0f
            // A 15dp circle with a 1.5dp hole, both converted to pixels.
            set1.scatterShapeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpTopx, resources.displayMetrics)
            val dotHolePx = 1.5f
            set1.scatterShapeHoleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dotHolePx, resources.displayMetrics)
            // The hole is fully transparent.
            set1.scatterShapeHoleColor = Color.TRANSPARENT
            set1.scatterShape = ScatterChart.ScatterShape.CIRCLE
            set1.setDrawValues(false)
            data.addDataSet(set1)
        } catch (e: NumberFormatException) {
            SimpleLogger.log(this, "Price not set or null " + e.message)
        }

        return data
    }

    override val colors: IntArray get() {
        return intArrayOf(Color.rgb(236, 199, 109), Color.rgb(204, 219, 230))
    }

    fun getAveragePriceDifference(data: PriceAdvisorApiResponse): String {
        val pDif = try {
            // A missing price fails the cast and a non-numeric one fails toInt, and both give a
            // difference of 0, returned as "+" plus the formatted 0; a price of 25000 against an
            // average of 27000 gives -2000, returned as "-" plus the formatted 2000.
            vehicle?.price?.toInt() as Int - data.getPriceAverage()
        } catch (e: Exception) {
            0
        }

        val priceLessThanAvg = "-" + TextCarsUtils.getFormattedPrice("" + Math.abs(pDif))
        return if (pDif < 0) priceLessThanAvg else "+" + TextCarsUtils.getFormattedPrice("" + Math.abs(pDif))
    }

    fun getLowestPrice(data: PriceAdvisorApiResponse): String {
        return TextCarsUtils.getFormattedPrice("" + data.getPriceMin())
    }

    fun getHighestPrice(data: PriceAdvisorApiResponse): String {
        return TextCarsUtils.getFormattedPrice("" + data.getPriceMax())
    }

    /**
     * Any failure loading price map data hides the section.
     */
    override fun handlePriceMapError(e: Exception) {
        view?.findViewById<View>(R.id.price_mapInclude)?.visibility = View.GONE

    }
}
