/*
 * Shows a listing's key specs in a RecyclerView, optionally followed by one trailing battery row.
 * setData must run before the list is counted or bound, because the row count and the battery row
 * both read the lateinit listing and would throw while it is unset. Positions below the spec count
 * bind a KeySpec and the one position after them binds the listing's battery insights. Value text
 * is built by obtainValue, and clicks go out through the three constructor callbacks.
 */
package com.torsavex.android.ui.listingdetails

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.R
import com.torsavex.android.apollo.fragment.ListingProperties.KeySpec
import com.torsavex.android.databinding.ItemKeySpecBinding
import com.torsavex.android.databinding.ItemKeySpecRecurrentBinding
import app.listing.details.Listing

class ListingDetailsKeySpecsAdapter(
    private var items: List<KeySpec>,
    private val onClickListener: (keySpec: KeySpec) -> Unit,
    private val onRecurrentClickListener: (listing: Listing) -> Unit,
    private val onBatteryReportClickListener: (evUrl: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var listing: Listing

    /**
     * Returns 1 only when the listing has an EV report URL, an EPA range and battery insight
     * specs; if any of the three is null there is no battery row.
     */
    private fun showRecurrentKeySpecsData(): Int {
        listing.evReportUrl?.let {
            if (listing.epaBatteryRangeMiles != null && listing.batteryInsightsKeySpecs != null) {
                return 1
            }
        }
        return 0
    }
    /**
     * For example, 4 specs with full battery data give 5 rows, and without it 4.
     */
    override fun getItemCount() = items.size + showRecurrentKeySpecsData()

    /**
     * Any position past the last spec is the battery row; with 4 specs, position 4 gets
     * TYPE_RECURRENT.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) {
            return TYPE_RECURRENT
        }
        return TYPE_KEY_SPEC
    }

    /**
     * Builds bold value text followed by a space and the unit, so value 250 with unit mi reads as
     * a bold 250 then " mi". A null unit still leaves the space, and the secondary pair is
     * appended only when secondaryValue is non-null.
     */
    fun obtainValue(
        value: String? = null,
        unit: String? = null,
        secondaryValue: String? = null,
        secondaryUnit: String? = null,
    ): Spannable {
        return SpannableStringBuilder().apply {
            bold { append(value) }
            append(" ${unit ?: ""}")
            secondaryValue?.run {
                bold { append(" $secondaryValue") }
                append(" ${secondaryUnit ?: ""}")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_KEY_SPEC -> {
                (holder as KeySpecViewHolder).bind(items[position], position)
            }
            TYPE_RECURRENT -> {
                (holder as KeySpecRecurrentViewHolder).bind(listing)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_KEY_SPEC -> {
                KeySpecViewHolder(ItemKeySpecBinding.inflate(layoutInflater))
            }
            TYPE_RECURRENT -> {
                KeySpecRecurrentViewHolder(ItemKeySpecRecurrentBinding.inflate(layoutInflater))
            }
            else -> throw IllegalArgumentException("Unsupported layout")
        }
    }

    /**
     * Replaces specs and listing together and redraws every row; this is also what first sets
     * listing.
     */
    fun setData(newListing: Listing, newItems: List<KeySpec>) {
        items = newItems
        listing = newListing
        notifyDataSetChanged()
    }

    /**
     * Inner, so it can use obtainValue and the adapter's click callbacks.
     */
    inner class KeySpecRecurrentViewHolder(val binding: ItemKeySpecRecurrentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            listing: Listing,
        ) {
            binding.run {
                val batteryKeySpecs = listing.batteryInsightsKeySpecs

                // Reads entries 0 and 1 by index, so a non-null list needs at least two entries.
                // The first fills the expected-range row and the second the range-score row with
                // its secondary value.
                batteryKeySpecs?.let { list ->
                    list[0].run {
                        expectedRangeLabel.text = label
                        expectedRangeValue.text = obtainValue(value, unit)
                    }
                    list[1].run {
                        batteryRangeScoreLabel.text = label
                        batteryRangeScoreValue.text = obtainValue(value, unit, secondaryValue)
                    }
                }

                // The EPA miles value is formatted into the string resource.
                epaRangeLabel.text = itemView.context.getString(
                    R.string.original_epa_range,
                    listing.epaBatteryRangeMiles,
                )

                batteryInsightsLayout.setOnClickListener { onRecurrentClickListener.invoke(listing) }

                // The URL is read again at click time; if it is null then, the click does nothing.
                binding.evReportLinkOut.setOnClickListener {
                    listing.evReportUrl?.let { evUrl ->
                        onBatteryReportClickListener.invoke(evUrl)
                    }
                }
            }
        }
    }

    inner class KeySpecViewHolder(val binding: ItemKeySpecBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null KeySpec leaves the recycled holder showing whatever it last bound.
         */
        fun bind(data: KeySpec?, position: Int) {
            data?.run {
                binding.run {
                    // Only the first spec hides its arrow; every later row shows one.
                    val isNotFirst = position != 0
                    label.text = data.label
                    // A null value sets the text to null instead of calling obtainValue.
                    value.text = data.value?.let {
                        obtainValue(it, data.unit, data.secondaryValue, data.secondaryUnit)
                    }

                    arrow.isVisible = isNotFirst

                    keySpecLayout.setOnClickListener { onClickListener.invoke(data) }
                }
            }
        }
    }

    /**
     * View types for the two row kinds: 0 for a spec row, 1 for the single battery row.
     */
    companion object {
        const val TYPE_KEY_SPEC = 0
        const val TYPE_RECURRENT = 1
    }
}
