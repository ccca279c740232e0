package com.torsavex.android.listingsearch.detail.marketcomparison

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.data.priceadvisor.PriceAdvisorApiResponse
import com.torsavex.android.listingsearch.detail.fragments.VDPMainContainerFragment
import com.torsavex.android.listingsearch.detail.marketcomparison.viewmodel.MarketComparisonViewModel
import com.torsavex.android.listingsearch.detail.model.PriceBadge
import com.torsavex.android.listingsearch.detail.model.priceBadge
import com.torsavex.android.resource.Status
import com.torsavex.android.utils.TextCarsUtils
import com.github.mikephil.charting.charts.CombinedChart
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the new and used market price comparison sections of the VDP: the chart set-up, the
 * listing's price badge and the load of the listing's market comparison, whose result or failure
 * each subclass draws.
 */
abstract class AbstractMarketPriceComparisonFragment : VDPMainContainerFragment() {

    lateinit var mChart: CombinedChart

    private val marketComparisonViewModel: MarketComparisonViewModel by viewModel()

    /** Index 0 colours the local listings, index 1 the others. */
    abstract val colors: IntArray

    abstract val priceBadgeView: View

    abstract fun handlePriceMapData(data: PriceAdvisorApiResponse)

    abstract fun handlePriceMapError(e: Exception)

    /** The listing's year, make and model, e.g. "2018 Toyota Camry". */
    val yMMTitle: String
        get() = vehicle?.ymm.orEmpty().trim()

    val thisCarPrice: String
        get() = TextCarsUtils.getFormattedPrice(vehicle?.price).ifBlank { "---" }

    fun getAveragePriceTitle(data: PriceAdvisorApiResponse): String =
        getString(R.string.g2market_average_price, TextCarsUtils.getFormattedPrice("" + data.priceAverage))

    /** Keeps the chart in mChart; the chart shows no description, legend or right axis and does not scale or drag. */
    fun setUpChart(chart: CombinedChart) {
        mChart = chart
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.setScaleEnabled(false)
        chart.isDragEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        marketComparisonViewModel.priceAdvisorResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> resource.data?.let { handlePriceMapData(it) }
                Status.ERROR -> handlePriceMapError(resource.throwable as? Exception ?: Exception(resource.message))
                else -> Unit
            }
        }
    }

    override fun onLoaded() {
        super.onLoaded()
        val vehicle = vehicle ?: return
        val badge = vehicle.priceBadge()
        (priceBadgeView as? TextView)?.text = badge.toString()
        priceBadgeView.visibility = if (badge == PriceBadge.NONE) View.GONE else View.VISIBLE
        marketComparisonViewModel.init(vehicle)
    }
}
