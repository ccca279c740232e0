/*
 * Renders the deal gauge for a listing. showListing picks the border and marker art from the price
 * badge, sets the explanatory link text, then hands off to bindPriceGraph. bindPriceGraph turns
 * the great and good thresholds and the listing and average prices into a four-label dollar axis.
 * Once the views have real widths, layoutDealGauge maps each price to a pixel offset by setting
 * the left padding of the marker, average circle, range bounds and average label. The listing
 * stored by showListing is shared with the analytics calls, and clickable spans in the text open
 * the fair-price explanation screens.
 */
package com.torsavex.android.ui.pricegraph

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.ListingDetailsDealGaugeFragmentBinding
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.utils.TextCarsUtils
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.listingdetails.AbstractListingDetailsFragment
import com.torsavex.android.ui.listingdetails.ListingDetailsDirections
import com.torsavex.android.util.autoCleared
import analytics.event.ModuleActionEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenModuleEvent
import app.graphql.operations.ListingDetailsQuery
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listing.details.Listing

class ListingDetailsPriceGraphFragment : AbstractListingDetailsFragment() {
    private var binding by autoCleared<ListingDetailsDealGaugeFragmentBinding>()

    /**
     * Last listing passed to showListing, null until then. Until it is set, viewability events
     * carry no listing context and trackDealGaugeElement sends nothing.
     */
    private var listing: Listing? = null

    /**
     * Price badge of the current listing. The when branches handle GREAT, GOOD and FAIR; any other
     * value leaves the layout's default art and subtitle untouched.
     */
    private var dealType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListingDetailsDealGaugeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Viewability emissions are collected only while the view lifecycle is at least RESUMED,
        // in the view's scope. If the extension returns null, nothing is tracked. Each emission
        // logs the module, with a listing context once a listing has been shown.
        scrollingFragmentShouldTrackViewabilityFlow()
            ?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            ?.onEach {
                analytics.track(
                    ModuleActionEvent(
                        Screen.listingDetailScreen(),
                        ScreenModule.DEAL_GAUGE,
                        listing?.let { currentListing -> ListingContext(currentListing, listingIdInt) },
                    ),
                )
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        // The listing is stored before bindPriceGraph runs so that the ScreenModuleEvent sent
        // there can read it through this.listing.
        this.listing = listing
        dealType = listing.priceBadge
        // A null badge skips all badge styling and the explanatory text, but the graph below is
        // still bound.
        dealType?.let {
            // GREAT only swaps the border; its marker and pointer images stay as the layout
            // defines them.
            when (it) {
                "GREAT" -> setBorderDrawable(R.drawable.deal_gauge_border_great)
                "GOOD" -> {
                    setBorderDrawable(R.drawable.deal_gauge_border_good)
                    binding.dealGaugeMarker.setImageResource(R.drawable.deal_gauge_marker_good)
                    binding.dealGaugeMarkerAbove.setImageResource(R.drawable.deal_gauge_pointer_good)
                }
                "FAIR" -> {
                    setBorderDrawable(R.drawable.deal_gauge_border_fair)
                    binding.dealGaugeMarker.setImageResource(R.drawable.deal_gauge_marker_fair)
                    binding.dealGaugeMarkerAbove.setImageResource(R.drawable.deal_gauge_pointer_fair)
                }
            }

            binding.dealGaugeExplain.text = buildFairPriceText(listing.ymm)
            // LinkMovementMethod is what lets the ClickableSpan in this text receive taps.
            binding.dealGaugeExplain.movementMethod = LinkMovementMethod.getInstance()
        }
        bindPriceGraph(listing, dealType)
    }

    private fun bindPriceGraph(
        listing: Listing?,
        dealType: String?,
    ) {
        val priceGraph = listing?.priceGraph
        // Without a price graph the whole bordered gauge is hidden.
        if (listing != null && priceGraph != null) {
            binding.applyBorderForPriceGraph.isVisible = true
            val averageMarketPrice = priceGraph.averageMarketPrice
            val listPrice = priceGraph.listingPrice
            // The great threshold is the low end of the highlighted range and the good threshold
            // the high end. Missing or non-numeric values become 0, which skips the axis below.
            val lowPriceRange = listing.greatThreshold?.toIntOrNull() ?: 0
            val highPriceRange = listing.goodThreshold?.toIntOrNull() ?: 0
            // Formatted list price for the headline, or null when formatting yields an empty
            // string.
            val resListPrice = TextCarsUtils.getFormattedPrice(listing.listPrice).ifEmpty { null }

            // The axis needs both thresholds and both prices. The analytics event at the end is
            // still sent when any of them is missing.
            if (highPriceRange > 0 && lowPriceRange > 0 && listPrice != null && averageMarketPrice != null) {
                // A zero price skips the headline and subtitle, but the axis is still drawn.
                if (averageMarketPrice != 0 && listPrice != 0) {
                    bindDealText(listPrice, averageMarketPrice, dealType, resListPrice)
                }

                val min: Double
                val max: Double

                // The axis extends half the price range beyond the range and the listing price
                val padding = abs(highPriceRange - lowPriceRange) * 0.5

                // Example: thresholds 20000 and 24000 give a padding of 2000. A list price of
                // 22000 inside the range gives an axis of 18000 to 26000, 17000 gives 15000 to
                // 26000, and 30000 gives 18000 to 32000.
                if (lowPriceRange <= listPrice && listPrice <= highPriceRange) {
                    max = highPriceRange + padding
                    min = lowPriceRange - padding
                } else if (listPrice < lowPriceRange) {
                    max = highPriceRange + padding
                    min = listPrice - padding
                } else if (listPrice <= highPriceRange) {
                    max = 0.0
                    min = 0.0
                } else {
                    max = listPrice + padding
                    min = lowPriceRange - padding
                }

                // Axis ends are rounded to whole thousands
                val minInt: Int = ((min.toInt()) / 1000) * 1000
                // For positive values, min is cut down to a thousand and max is raised with ceil,
                // so the axis only widens around the padded span.
                val maxInt: Int = (ceil(max.div(1000)) * 1000).toInt()
                // Integer division splits the span into three steps, and the last label uses
                // maxInt so the remainder falls in the final step. For example, 18000 to 26000
                // gives a step of 2666 and labels 18000, 20666, 23332 and 26000, shown as $18K,
                // $20.6K, $23.3K and $26K.
                val intervalInt: Int = (maxInt - minInt) / 3
                val vals =
                    listOf(
                        minInt,
                        minInt + (intervalInt),
                        minInt + (intervalInt * 2),
                        maxInt,
                    )
                setGaugeLabels(vals)
                // Equal ends would make the pixel scale in layoutDealGauge divide by zero, so
                // positioning is skipped.
                if (minInt == maxInt) {
                    // no range
                } else {
                    // Positioning reads view widths, which are only valid after layout. If a
                    // layout is still pending, the work waits for the first label's next layout
                    // pass.
                    if (binding.dealGaugePoint1.isLaidOut && !binding.dealGaugePoint1.isLayoutRequested) {
                        layoutDealGauge(listPrice, averageMarketPrice, minInt, maxInt, lowPriceRange, highPriceRange)
                        setAverageMarketPriceText(listPrice, averageMarketPrice)
                    } else {
                        binding.dealGaugePoint1.addOnLayoutChangeListener(
                            object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int,
                                ) {
                                    // Removing the listener first keeps the gauge from being
                                    // repositioned on every later layout change.
                                    v.removeOnLayoutChangeListener(this)
                                    layoutDealGauge(listPrice, averageMarketPrice, minInt, maxInt, lowPriceRange, highPriceRange)
                                    setAverageMarketPriceText(listPrice, averageMarketPrice)
                                }
                            },
                        )
                    }
                }
            }
            // Sent each time a graph is bound, including when the axis was skipped.
            analytics.track(
                ScreenModuleEvent(
                    Screen.listingDetailScreen(),
                    ScreenModule.DEAL_GAUGE,
                    this.listing?.let { ListingContext(it, listingIdInt) },
                ),
            )
        } else {
            binding.applyBorderForPriceGraph.isVisible = false
        }
    }

    /**
     * Maps a price p to an x offset of (p - minInt) * graphWidth / (maxInt - minInt) + padStart,
     * multiplying before dividing so that integer division loses less. Example: with graphWidth
     * 800, padStart 40, an axis of 18000 to 26000 and a list price of 22000, the offset is 400 +
     * 40 = 440, less iconPadStart.
     */
    private fun layoutDealGauge(
        listPrice: Int,
        averageMarketPrice: Int,
        minInt: Int,
        maxInt: Int,
        lowPriceRange: Int,
        highPriceRange: Int,
    ) {
        val scaleFactor = 2.2
        // The usable track is inset at both ends by the first label's width divided by 2.2.
        val padStart = binding.dealGaugePoint1.width.div(scaleFactor).toInt()
        val graphWidth = binding.dealGaugeLine.width - (2 * padStart)
        val scaledWidthRange = maxInt - minInt
        // Both icons are shifted left by this amount so that roughly their centres, not their left
        // edges, land on the price.
        val iconPadStart = binding.dealGaugeBlackCirc.width.div(scaleFactor).toInt()

        binding.dealGaugeMarker.setPadding(
            ((listPrice - minInt) * graphWidth / scaledWidthRange) + padStart - iconPadStart,
            binding.dealGaugeMarker.paddingTop,
            binding.dealGaugeMarker.paddingRight,
            binding.dealGaugeMarker.paddingBottom,
        )

        binding.dealGaugeBlackCirc.setPadding(
            ((averageMarketPrice - minInt) * graphWidth / scaledWidthRange) + padStart - iconPadStart,
            binding.dealGaugeBlackCirc.paddingTop,
            binding.dealGaugeBlackCirc.paddingRight,
            binding.dealGaugeBlackCirc.paddingBottom,
        )

        // Range box bounds in track pixels, before padStart is added. In the example above, 20000
        // and 24000 give 200 and 600.
        val scaledListPriceLowBound = ((lowPriceRange - minInt) * graphWidth / scaledWidthRange)
        val scaledListPriceHighBound = (highPriceRange - minInt) * graphWidth / scaledWidthRange

        binding.dealGaugeRecLowb.setPadding(
            scaledListPriceLowBound + padStart,
            binding.dealGaugeRecLowb.paddingTop,
            binding.dealGaugeRecLowb.paddingRight,
            binding.dealGaugeRecLowb.paddingBottom,
        )
        binding.dealGaugeRecHighb.setPadding(
            scaledListPriceHighBound + padStart,
            binding.dealGaugeRecHighb.paddingTop,
            binding.dealGaugeRecHighb.paddingRight,
            binding.dealGaugeRecHighb.paddingBottom,
        )
        // The range box bitmap spans the two thresholds, 400 pixels in the example, at the box's
        // current height.
        setGaugeBackground((graphWidth * (highPriceRange - lowPriceRange)) / scaledWidthRange, binding.dealGaugePurpRec.height)
        // The average circle is hidden above average. This matches setAverageMarketPriceText,
        // which fills the average label only when the list price is at or below average.
        if (listPrice > averageMarketPrice) {
            binding.dealGaugeBlackCirc.visibility = View.INVISIBLE
        }
        // Once the list price passes the axis midpoint, the marker labels are moved to the
        // marker's left side.
        if (listPrice > minInt + (maxInt - minInt) / 2) {
            applyMarkerConstraints()
        }
        positionAverageLabel(scaledListPriceLowBound, scaledListPriceHighBound, padStart)
    }

    private fun setAverageMarketPriceText(
        listPrice: Int,
        averageMarketPrice: Int,
    ) {
        // Above average, the label keeps whatever text the layout already has.
        if (listPrice <= averageMarketPrice) {
            binding.dealGaugeAvgMarketPrice.text = getString(R.string.deal_gauge_avg_market_price)
            binding.dealGaugeAvgMarketPriceActual.text = TextCarsUtils.getFormattedPrice(averageMarketPrice.toString()).toString()
        }
    }

    private fun setBorderDrawable(borderDrawableRes: Int) {
        // Goes through the fragment view rather than the binding, so this does nothing before a
        // view exists.
        view
            ?.findViewById<View>(R.id.deal_gauge_border)
            ?.background = ResourcesCompat.getDrawable(resources, borderDrawableRes, null)
    }

    private fun setGaugeLabels(labels: List<Int>) {
        // getOrNull lets a shorter list leave the remaining labels empty, because formatDollars
        // returns an empty string for null.
        binding.dealGaugePoint1.text = formatDollars(labels.getOrNull(0))
        binding.dealGaugePoint2.text = formatDollars(labels.getOrNull(1))
        binding.dealGaugePoint3.text = formatDollars(labels.getOrNull(2))
        binding.dealGaugePoint4.text = formatDollars(labels.getOrNull(3))
    }

    private fun positionAverageLabel(
        lowerBoundBoxPixels: Int,
        upperBoundBoxPixels: Int,
        xLabelFactor: Int,
    ) {
        // Centres the average label over the range box: the box midpoint minus half the label
        // width, then shifted by the track inset. A box of 200 to 600, a label width of 120 and an
        // inset of 40 give a left padding of 400 - 60 + 40 = 380.
        val padMiddle = (lowerBoundBoxPixels + (upperBoundBoxPixels - lowerBoundBoxPixels) / 2).minus(binding.dealGaugeAvgMarketPrice.width / 2)
        binding.dealGaugeAvgMarketPrice.updatePadding(left = padMiddle + xLabelFactor)
    }

    private fun setGaugeBackground(
        width: Int,
        height: Int,
    ) {
        // Bitmap.createBitmap rejects zero sizes, so a zero-width range (equal thresholds) or an
        // unmeasured box hides the whole gauge instead.
        if (width > 0 && height > 0) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint =
                Paint().apply {
                    color = if (context?.isDarkMode() == true) {
                        resources.getColor(R.color.deal_gauge_range_dark, null)
                    } else {
                        resources.getColor(R.color.deal_gauge_range_light, null)
                    }
                }

            val roundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // The 8-pixel corner radii are drawn into the bitmap itself, which then becomes the
            // box background.
            canvas.drawRoundRect(roundRect, 8f, 8f, paint)

            binding.dealGaugePurpRec.background = BitmapDrawable(resources, bitmap)
        } else {
            binding.applyBorderForPriceGraph.isVisible = false
        }
    }

    private fun applyMarkerConstraints() {
        val root = binding.markerConstraintLayout
        // Starts from the current constraints so only the two labels change. Their start links are
        // cleared and their ends tied to the anchor's start with a 20-pixel margin.
        val set = ConstraintSet()
        set.clone(root)
        set.clear(R.id.marker_label_top, ConstraintSet.START)
        set.connect(R.id.marker_label_top, ConstraintSet.END, R.id.marker_anchor, ConstraintSet.START, 20)
        set.clear(R.id.marker_label_bottom, ConstraintSet.START)
        set.connect(R.id.marker_label_bottom, ConstraintSet.END, R.id.marker_anchor, ConstraintSet.START, 20)
        set.applyTo(root)
    }

    private fun buildWhyFairText(): Spannable {
        return SpannableStringBuilder().apply {
            append(resources.getString(R.string.deal_gauge_fair_deal))
            append(" ").append(
                SpannableString(resources.getString(R.string.deal_gauge_why_link)).also {
                    // The span covers the first 4 characters of the link string and leaves the
                    // rest plain. The string must be at least that long, or setSpan throws.
                    it.setSpan(FragmentLinkSpan(1), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                },
            )
        }
    }

    private fun buildFairPriceText(yearMakeModel: String?): Spannable {
        return SpannableStringBuilder().apply {
            append(resources.getString(R.string.deal_gauge_price_analysis, yearMakeModel))
            append(" ").append(
                SpannableString(resources.getString(R.string.deal_gauge_price_factors_link)).also {
                    // Same pattern over the first 22 characters. Link type 0 routes to the price
                    // factors screen.
                    it.setSpan(FragmentLinkSpan(0), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                },
            )
        }
    }

    // Short dollar label such as $950, $7.5K or $125K
    private fun formatDollars(rawFromNetwork: Int?): String {
        // Digits are taken from the decimal string, so the decimal is truncated, not rounded:
        // 20666 becomes $20.6K, and 18000 becomes $18K because a zero digit is dropped.
        return if (rawFromNetwork != null) {
            val price = rawFromNetwork
            val inputStr = price.toString()
            val priceLen = inputStr.length
            val formattedString =
                StringBuilder()
                    .append("$")
            if (price > 999) {
                when {
                    // Six-digit prices show only their first three digits.
                    price > 99999 -> {
                        formattedString.append(inputStr.take(3))
                    }
                    price > 9999 -> {
                        formattedString.append(inputStr.take(2))
                        if (priceLen > 2 && inputStr[2] != '0') {
                            formattedString.append(".").append(inputStr[2])
                        }
                    }
                    else -> {
                        formattedString.append(inputStr.take(1))
                        if (priceLen > 1 && inputStr[1] != '0') {
                            formattedString.append(".").append(inputStr[1])
                        }
                    }
                }
                formattedString.append("K").toString()
            } else {
                formattedString.append(inputStr.take(3)).toString()
            }
        } else {
            ""
        }
    }

    /**
     * Does nothing until showListing has stored a listing.
     */
    private fun trackDealGaugeElement(element: Element) {
        listing?.let {
            analytics.track(
                ScreenActionEvent(
                    Screen.listingDetailScreen(),
                    listOf(ScreenModule.DEAL_GAUGE, element),
                    ListingContext(it, listingIdInt),
                ),
            )
        }
    }

    private fun bindDealText(
        listPrice: Int,
        averageMarketPrice: Int,
        dealType: String?,
        realPrice: String?,
    ) {
        // A null realPrice leaves the headline empty.
        binding.realPrice.text = realPrice
        // Positive when the listing is priced below the average market price.
        val priceDiff = averageMarketPrice - listPrice
        // GREAT shows the difference whatever its sign, while GOOD shows it only when it is
        // positive. Any other badge leaves the subtitle as it was.
        when (dealType) {
            "GREAT" -> {
                binding.realPriceSubtitle.text = getString(R.string.deal_gauge_great_savings, TextCarsUtils.getFormattedPrice(priceDiff.toString()))
            }
            "GOOD" -> {
                if (priceDiff > 0) {
                    binding.realPriceSubtitle.text = getString(R.string.deal_gauge_good_savings, TextCarsUtils.getFormattedPrice(priceDiff.toString()))
                } else {
                    binding.realPriceSubtitle.text = getString(R.string.deal_gauge_good_deal)
                }
            }
            "FAIR" -> {
                binding.realPriceSubtitle.text = buildWhyFairText()
                binding.realPriceSubtitle.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * linkType 0 is the price factors link and 1 the why-fair link; any other value does nothing
     * on click.
     */
    private inner class FragmentLinkSpan(private val linkType: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (linkType) {
                0 -> {
                    trackDealGaugeElement(Element.DEAL_GAUGE_FACTORS)
                    findNavController().tryNavigate(ListingDetailsDirections.toFairPriceFactors())
                }
                1 -> {
                    trackDealGaugeElement(Element.DEAL_GAUGE_WHY)
                    findNavController().tryNavigate(ListingDetailsDirections.toWhyFairPrice())
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Links are drawn without an underline, in the theme's link colour.
            ds.isUnderlineText = false
            ds.color = resolveThemeAttr(R.attr.linkColor)
        }
    }

    companion object
}
