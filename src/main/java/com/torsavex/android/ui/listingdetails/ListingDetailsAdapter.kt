/*
 * Feeds a RecyclerView with one summary row per KeySpec, followed by a single battery-info row
 * when the listing has battery data. Positions below items.size use view type 0 and bind a label,
 * a bolded value and a click callback. Any position at or past items.size uses the info type and
 * binds the listing. updateData replaces items and listing together and refreshes everything. It
 * must run before the adapter is laid out, because getItemCount reads the lateinit listing.
 */
package com.torsavex.android.ui.listingdetails

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import app.ui.binding.DetailedItemBinding
import app.ui.binding.SummaryRowBinding
import app.listing.details.Listing
import app.graphql.adapter2.ListingProperties.KeySpec

internal class ListingDetailsAdapter(
        var items: List<KeySpec>,
        private val onClickListener: (KeySpec) -> Unit,
        private val onRecurrentClickListener: (Listing) -> Unit,
        private val onBatteryReportClickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type for the trailing battery row; summary rows use the literal 0.
         */
        private const val LISTING_INFO_VIEW_TYPE = 1
    }

    lateinit var listing: Listing

    /**
     * With 5 items and extraRowCount 1, the count is 6. Positions 0 to 4 return 0 and position 5
     * returns LISTING_INFO_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= items.size -> LISTING_INFO_VIEW_TYPE
            else -> 0
        }
    }

    override fun getItemCount(): Int = items.size + extraRowCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> (holder as ExpandableRowViewHolder).bind(items[position], position)
            LISTING_INFO_VIEW_TYPE -> (holder as ListingInfoViewHolder).bind(listing)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LISTING_INFO_VIEW_TYPE -> ListingInfoViewHolder(DetailedItemBinding.inflate(inflater))
            0 -> ExpandableRowViewHolder(SummaryRowBinding.inflate(inflater))
            else -> throw IllegalArgumentException("Unsupported layout")
        }
    }

    inner class ExpandableRowViewHolder(val binding: SummaryRowBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(keySpec: KeySpec?, position: Int) {
            binding.run {
                // A null keySpec leaves the recycled row's previous text and click listener as
                // they were.
                keySpec ?: return@run

                primaryText.text = keySpec.label
                // With no value, the secondary text is set to null. The unit fields are used only
                // when a value exists.
                secondaryText.text = keySpec.value?.let {
                    buildDetailText(
                            boldText = it,
                            suffix = keySpec.unit,
                            secondaryBoldText = keySpec.secondaryValue,
                            secondarySuffix = keySpec.secondaryUnit
                    )
                }

                // The first row never shows an arrow, but it still gets the click listener below.
                arrow.visibility = if (position != 0) View.VISIBLE else View.GONE

                container.setOnClickListener { onClickListener(keySpec) }
            }
        }
    }

    inner class ListingInfoViewHolder(val binding: DetailedItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(listing: Listing) {
            binding.run {
                listing.batteryInsightsKeySpecs?.takeIf { it.size > 1 }?.let {
                    // Reads the first two battery insight entries; with fewer none is shown.
                    city.text = it[0].label
                    zip.text = buildDetailText(boldText = it[0].value, suffix = it[0].unit)
                    name.text = it[1].label
                    email.text = buildDetailText(boldText = it[1].value, suffix = it[1].unit, secondaryBoldText = it[1].secondaryValue)
                }
                // Formats epaBatteryRangeMiles through a string resource, whatever the number of
                // battery insights.
                phone.text = itemView.context.getString(R.string.batteryMetricValue, listing.epaBatteryRangeMiles)

                container.setOnClickListener { onRecurrentClickListener(listing) }
                // Tapping the address view does nothing when evReportUrl is null.
                address.setOnClickListener { listing.evReportUrl?.let { onBatteryReportClickListener(it) } }
            }
        }
    }

    /**
     * Returns 1 only when all three battery fields are non-null. For example, a listing without
     * evReportUrl gets no info row even if it has a range and insights.
     */
    fun extraRowCount(): Int {
        return if (listing.evReportUrl != null && listing.epaBatteryRangeMiles != null && listing.batteryInsightsKeySpecs != null) {
            1
        } else {
            0
        }
    }

    fun updateData(newListing: Listing, newItems: List<KeySpec>) {
        items = newItems
        listing = newListing
        // A full refresh with no per-row diffing, so every visible row binds again.
        notifyDataSetChanged()
    }

    /**
     * With boldText "300" and suffix "mi" this builds "300 mi" with "300" in bold. Adding
     * secondaryBoldText "250" and secondarySuffix "km" gives "300 mi 250 km", where " 250" is bold
     * including its leading space.
     */
    fun buildDetailText(
            boldText: String? = null,
            suffix: String? = null,
            secondaryBoldText: String? = null,
            secondarySuffix: String? = null
    ): Spannable {
        val builder = SpannableStringBuilder()
        builder.run {
            val boldSpan = StyleSpan(Typeface.BOLD)
            var start = length
            append(boldText)
            setSpan(boldSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The space is appended even when suffix is null, so the text can end in a trailing
            // space.
            append(" ${suffix.orEmpty()}")
            if (secondaryBoldText != null) {
                val secondaryBoldSpan = StyleSpan(Typeface.BOLD)
                start = length
                append(" $secondaryBoldText")
                setSpan(secondaryBoldSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" ${secondarySuffix.orEmpty()}")
            }
            return builder
        }
    }
}
