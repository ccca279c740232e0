/*
 * Shows how a used vehicle's price compares with similar listings, as a combined chart plus a
 * block of price and mileage text. onCreateView inflates the layout, hands the chart to setUpChart
 * and hides the root view. When handlePriceMapData receives data for a vehicle not known to be
 * new, it sets both axes, builds the scatter series and the optional regression line, redraws the
 * chart, then calls bindView, which fills the texts and shows the view. handlePriceMapError hides
 * the price map section instead. Every step reads the inherited vehicle and mChart, so both must
 * be set before data arrives.
 */
package com.torsavex.android.listingsearch.detail.marketcomparison

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.data.priceadvisor.PriceAdvisorApiResponse
import com.torsavex.android.data.priceadvisor.UsedMarketComparisonResponse
import com.torsavex.android.fragment.detailvehicle.MyValueFormatter
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.TextCarsUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.utils.EntryXComparator

import java.text.NumberFormat
import java.util.Collections
import java.util.Locale

/**
 * UsedMarketPriceComparisonFragment
 *
 * Displays the details of a used market price comparison.
 */
class UsedMarketPriceComparisonFragment : AbstractMarketPriceComparisonFragment() {

    /**
     * Index 0 colours local listings and index 1 other listings, in both the circle and triangle
     * series; a new array is built on each access.
     */
    override val colors: IntArray
        get() = intArrayOf(Color.rgb(223, 162, 11), Color.rgb(204, 219, 230))

    /**
     * Uses requireView, so reading this before the view exists or after it is destroyed throws
     * IllegalStateException.
     */
    override val priceBadgeView: View
        get() = requireView().findViewById(R.id.price_badgeInclude)

    /**
     * Fills every text field from the response and this vehicle, then makes the root visible,
     * undoing the GONE set in onCreateView; nothing happens if the view is already gone.
     */
    private fun bindView(response: UsedMarketComparisonResponse) {
        view?.apply {
            // Tapping the title opens a dialog with the stock-type comment; its positive button
            // starts emailDealerIntent only when that intent is non-null.
            findViewById<TextView>(R.id.price_map_title).setOnClickListener { view ->
                val message = comment
                val builder = Dialogs.getBasicBuilder(view.context).apply {
                    title(R.string.market_price_title)
                    content(message)
                    positiveText(R.string.marketpricepositive)
                    onPositive { _, _ -> emailDealerIntent?.let { startActivity(it) } }
                }
                builder.show()
            }

            val thisCarPriceView = findViewById<TextView>(R.id.this_car_price)
            thisCarPriceView.text = thisCarPrice

            val thisCarMileageView = findViewById<TextView>(R.id.this_car_mileage)
            thisCarMileageView.text = thisCarMileage

            val avgPriceDiffView = findViewById<TextView>(R.id.avg_price_diff)
            avgPriceDiffView.text = getAveragePriceDifference(response)

            val avgDisplay = findViewById<LinearLayout>(R.id.avg_display)
            avgDisplay.visibility = getAveragePriceVisibility(response)

            val avgMileageView = findViewById<TextView>(R.id.avg_mileage)
            avgMileageView.text = averageMileage

            val lowestPriceView = findViewById<TextView>(R.id.lowest_price)
            lowestPriceView.text = getLowestPrice(response)

            val lowestPriceMileageView = findViewById<TextView>(R.id.lowest_price_mileage)
            lowestPriceMileageView.text = getLowestPriceMileage(response)

            val highestPriceView = findViewById<TextView>(R.id.highest_price)
            highestPriceView.text = getHighestPrice(response)

            val highestPriceMileageView = findViewById<TextView>(R.id.highest_price_mileage)
            highestPriceMileageView.text = getHighestPriceMileage(response)

            // Shows the price map section again, in case an earlier handlePriceMapError call hid
            // it.
            requireView().findViewById<View>(R.id.price_mapInclude)?.visibility = View.VISIBLE
            visibility = View.VISIBLE
        }
    }

    /**
     * Turns dp into pixels with the screen density, e.g. 15 dp at density 2.0 gives 30 px.
     */
    private fun floatSizeConversion(sizeInDp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, resources.displayMetrics)

    private fun configureLeftAxis(data: PriceAdvisorApiResponse) {
        mChart.axisLeft.apply {
            setDrawGridLines(false)
            // Lowers the floor by a fiftieth of the lowest price so the cheapest point is not
            // drawn on the edge, e.g. 20000 gives 19600.
            axisMinimum = (data.priceMin - (data.priceMin / 50)).toFloat()
            granularity = 1000f
            valueFormatter = MyValueFormatter()
        }
    }

    private fun configureXAxis(data: PriceAdvisorApiResponse) {
        mChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // Pads the mileage range by a tenth on each side, e.g. 30000 to 60000 becomes 27000 to
            // 66000.
            axisMinimum = (data.mileageMin - (data.mileageMin / 10)).toFloat()
            axisMaximum = (data.mileageMax + (data.mileageMax / 10)).toFloat()
            granularity = 1000f
            valueFormatter = MyValueFormatter()
        }
    }

    /**
     * Draws the regression line price = mileage * slope + offset between its two ends, e.g. slope
     * -0.1, offset 30000, mileage 10000 to 50000 gives 29000 down to 25000.
     */
    private fun generateLineData(usedData: UsedMarketComparisonResponse): LineData {
        val d = LineData()
        val entries = ArrayList<Entry>()

        entries.add(Entry(usedData.mileageMin.toFloat(), (usedData.mileageMin * usedData.slope + usedData.offset).toFloat()))
        entries.add(Entry(usedData.mileageMax.toFloat(), (usedData.mileageMax * usedData.slope + usedData.offset).toFloat()))

        val set = with(LineDataSet(entries, "Line DataSet")) {
            color = Color.rgb(178, 201, 217)
            enableDashedLine(floatSizeConversion(3.75f), floatSizeConversion(2f), 0f)
            setCircleColor(Color.rgb(178, 201, 217))
            circleRadius = floatSizeConversion(0.4f)
            fillColor = Color.rgb(178, 201, 217)
            mode = LineDataSet.Mode.LINEAR
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            this
        }

        d.addDataSet(set)
        return d
    }

    /**
     * Appends a series to the shared list only when entries are non-null and non-empty, so a
     * category with no listings adds no series.
     */
    private fun generateScatterDataSets(entries: ArrayList<Entry>?, color: Int, shape: ScatterChart.ScatterShape, scatterDatasets: ArrayList<IScatterDataSet>) {
        if (entries?.isNotEmpty() == true) {
            val scatterDataSet1 = with(ScatterDataSet(entries, "")) {
                setColors(color)
                scatterShapeSize = floatSizeConversion(15f)
                setScatterShape(shape)
                setDrawValues(false)
                this
            }
            scatterDatasets.add(scatterDataSet1)
        }
    }

    /**
     * Uses the used-car text when the stock type is "Used" or "Certified", in any letter case; a
     * null vehicle or any other value gets the general text.
     */
    private val comment: String
        get() {
            val stockType = vehicle?.stockTypeTrackingCategory
            return when {
                stockType.equals("Used", ignoreCase = true) || stockType.equals("Certified", ignoreCase = true) -> getString(R.string.market_price_used_comment, yMMTitle)
                else -> getString(R.string.market_price_comment, yMMTitle)
            }
        }

    private fun setCombinedChartData(usedData: UsedMarketComparisonResponse) {
        val chartData = CombinedData().apply {
            // The line needs a non-zero offset, a regression range and at least 10 listings, the
            // same checks getAveragePriceVisibility makes.
            if (usedData.offset != 0.0 && usedData.regressionRange != null) {
                val usedCarPoints = usedData.usedCarPointsList
                if (usedCarPoints != null && usedCarPoints.size >= 10) {
                    setData(generateLineData(usedData))
                }
            }
            setData(generateScatterData(usedData))
        }

        // Highlighting is turned off after the data is set, so tapping a point marks nothing.
        mChart.data = chartData
        (mChart.data as CombinedData).setHighlightEnabled(false)
    }

    /**
     * Two separate try blocks let this car's point still be drawn when the market points fail, and
     * the reverse.
     */
    fun generateScatterData(usedData: UsedMarketComparisonResponse): ScatterData {
        val scatterDataSets = ArrayList<IScatterDataSet>()

        try {
            val scatterEntries1 = ArrayList<Entry>()
            val scatterEntries2 = ArrayList<Entry>()
            val scatterEntries3 = ArrayList<Entry>()
            val scatterEntries4 = ArrayList<Entry>()
            for (point in usedData.usedCarPointsList) {
                // This car's own listing is plotted separately below
                val isThisCar = vehicle?.paID.equals("" + point.listingId, ignoreCase = true)
                if (!isThisCar) {
                    when {
                        // Non-CPO local goes to series 1, non-CPO other to 2, CPO local to 3 and
                        // CPO other to 4; shape marks CPO and colour marks local.
                        !point.isCpo -> when {
                            point.isLocal -> scatterEntries1.add(Entry(point.mileage.toFloat(), point.price.toFloat()))
                            else -> scatterEntries2.add(Entry(point.mileage.toFloat(), point.price.toFloat()))
                        }

                        point.isLocal -> scatterEntries3.add(Entry(point.mileage.toFloat(), point.price.toFloat()))
                        else -> scatterEntries4.add(Entry(point.mileage.toFloat(), point.price.toFloat()))
                    }
                }
            }

            // The chart library expects each series ordered by x, here mileage.
            Collections.sort(scatterEntries1, EntryXComparator())
            Collections.sort(scatterEntries2, EntryXComparator())
            Collections.sort(scatterEntries3, EntryXComparator())
            Collections.sort(scatterEntries4, EntryXComparator())

            generateScatterDataSets(scatterEntries1, colors[0], ScatterChart.ScatterShape.CIRCLE, scatterDataSets)
            generateScatterDataSets(scatterEntries2, colors[1], ScatterChart.ScatterShape.CIRCLE, scatterDataSets)
            generateScatterDataSets(scatterEntries3, colors[0], ScatterChart.ScatterShape.TRIANGLE, scatterDataSets)
            generateScatterDataSets(scatterEntries4, colors[1], ScatterChart.ScatterShape.TRIANGLE, scatterDataSets)
        } catch (e: Exception) {
            // Any series added before the failure stay in the list and are still drawn.
            SimpleLogger.log(this, "Bad market data points not graphing scatter plot")
        }

        try {
            val scatterEntries = ArrayList<Entry>()
            // A missing vehicle or price throws here and is caught below, so this car's point is
            // left out.
            val price = vehicle?.price!!.toInt()
            scatterEntries.add(Entry(vehicle?.mileage!!.toInt().toFloat(), price.toFloat()))
            val scatterDataSet = with(ScatterDataSet(scatterEntries, "")) {
                // This car gets its own purple marker so it stands apart from the two market
                // colours.
                setColors(Color.rgb(148, 0, 211))
                scatterShapeSize = floatSizeConversion(15f)
                scatterShapeHoleRadius = floatSizeConversion(1.5f)
                // A fully transparent hole makes the point show as a ring.
                scatterShapeHoleColor = Color.TRANSPARENT
                setScatterShape(ScatterChart.ScatterShape.CIRCLE)
                setDrawValues(false)
                this
            }
            scatterDataSets.add(scatterDataSet)
        } catch (e: Exception) {
            SimpleLogger.log(this, "Price not set or null " + e.message)
        }

        return ScatterData(scatterDataSets)
    }

    /**
     * Formats this car's mileage with US grouping, e.g. "45000" becomes "based on 45,000 mi";
     * mileage that fails to parse gives "---".
     */
    val averageMileage: String
        get() {
            try {
                val expectedMileage = NumberFormat.getNumberInstance(Locale.US).format(vehicle?.mileage.orEmpty().toInt())
                return "based on $expectedMileage mi"
            } catch (e: NumberFormatException) {
                return "---"
            }
        }

    /**
     * Works out the expected price at this car's mileage from the regression and subtracts it from
     * the asking price. With slope -0.1, offset 30000 and mileage 40000 the expected price is
     * 26000, and a price of 27000 gives a formatted "+1000". A negative difference gets "-" before
     * its absolute value. On any exception the difference is shown unsigned, and it is 0 if the
     * failure came before diff was set.
     */
    fun getAveragePriceDifference(data: UsedMarketComparisonResponse): String {
        var diff = 0
        try {
            val expectedPrice = (data.slope * vehicle?.mileage!!.toInt() + data.offset).toInt()
            diff = vehicle?.price!!.toInt() - expectedPrice
            val formattedDiff = "-" + TextCarsUtils.getFormattedPrice("" + Math.abs(diff))
            return if (diff >= 0) {
                "+" + TextCarsUtils.getFormattedPrice(Math.abs(diff).toString())
            } else {
                formattedDiff
            }
        } catch (e: Exception) {
            return TextCarsUtils.getFormattedPrice(Math.abs(diff).toString())
        }
    }

    fun getAveragePriceVisibility(data: UsedMarketComparisonResponse): Int {
        // Shows the average block only under the same conditions that draw the regression line,
        // and only when this car has a price.
        return if (data.offset != 0.0 && data.regressionRange != null && data.usedCarPointsList.size >= 10 && vehicle?.price != null) View.VISIBLE else View.GONE
    }

    /**
     * Any exception during formatting leaves the field empty.
     */
    fun getHighestPrice(data: UsedMarketComparisonResponse): String {
        return try {
            TextCarsUtils.getFormattedPrice("" + data.usedCarMinMaxPoints?.maxPrice)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Any exception while formatting the highest mileage gives "---".
     */
    fun getHighestPriceMileage(data: UsedMarketComparisonResponse): String {
        return try {
            (NumberFormat.getNumberInstance(Locale.US).format(data.usedCarMinMaxPoints?.maxMileage) + " mi")
        } catch (e: Exception) {
            "---"
        }
    }

    /**
     * Any exception during formatting leaves the lowest price empty.
     */
    fun getLowestPrice(data: UsedMarketComparisonResponse): String {
        return try {
            TextCarsUtils.getFormattedPrice("" + data.usedCarMinMaxPoints?.minPrice)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Any exception while formatting the lowest mileage gives "---".
     */
    fun getLowestPriceMileage(data: UsedMarketComparisonResponse): String {
        return try {
            (NumberFormat.getNumberInstance(Locale.US).format(data.usedCarMinMaxPoints?.minMileage) + " mi")
        } catch (e: Exception) {
            "---"
        }
    }

    /**
     * Formats this car's mileage with US grouping, e.g. "45000" becomes "45,000 mi"; a value that
     * fails to parse gives "---".
     */
    val thisCarMileage: String
        get() {
            try {
                val actualMileage = NumberFormat.getNumberInstance(Locale.US).format(vehicle?.mileage.orEmpty().toInt()).toString() + " mi"
                return "" + actualMileage
            } catch (e: NumberFormatException) {
                return "---"
            }
        }

    /**
     * Runs only when the vehicle is not known to be new, so for new vehicles the root stays
     * hidden. Axes are set before the data, and invalidate redraws the chart before bindView shows
     * it. The cast throws if any other response subtype arrives.
     */
    override fun handlePriceMapData(data: PriceAdvisorApiResponse) {
        if (vehicle == null || vehicle?.isNew == null || vehicle!!.isNew == false) {
            configureLeftAxis(data)
            configureXAxis(data)
            val response = data as UsedMarketComparisonResponse
            setCombinedChartData(response)
            mChart.invalidate()
            bindView(response)
        }
    }

    /**
     * Hides only the price map section; the root keeps whatever visibility it already had.
     */
    override fun handlePriceMapError(e: Exception) {
        requireView().findViewById<View>(R.id.price_mapInclude)?.visibility = View.GONE
    }

    /**
     * The root starts GONE and stays hidden until bindView has filled it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_market_price_comparison_used, container, false)
        view?.apply {
            setUpChart(findViewById<CombinedChart>(R.id.chart1))
            mChart.drawOrder = DRAW_ORDER
            visibility = View.GONE
        }
        return view
    }

    companion object {

        /**
         * CombinedChart draws in array order, so listing scatter first puts the regression line on
         * top of the points.
         */
        private val DRAW_ORDER = arrayOf(
            CombinedChart.DrawOrder.SCATTER,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE
        )
    }
}
