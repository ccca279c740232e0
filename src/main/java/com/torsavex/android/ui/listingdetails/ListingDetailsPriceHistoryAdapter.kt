/*
 * Shows a listing's price history as RecyclerView rows, keeping at most ten entries and hiding
 * every row from index five on until the list is expanded. setData replaces and truncates the
 * list, and toggleViews flips the shared expanded flag and rebinds only the rows that can be
 * hidden. Each view holder reads that flag when binding to choose its visibility. Binding also
 * parses the timestamp text with one pattern, reformats it for display and bolds the first row.
 */
package com.torsavex.android.ui.listingdetails

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.databinding.ItemPriceHistoryBinding

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ListingDetailsPriceHistoryAdapter(private var items: List<ListingProperties.PriceHistory>) :
    RecyclerView.Adapter<ListingDetailsPriceHistoryAdapter.PriceItemViewHolder>() {

    /**
     * Read on every bind. It starts collapsed, so rows at index five and up stay GONE until
     * toggleViews is called.
     */
    private var isExpanded = false

    override fun onBindViewHolder(holder: PriceItemViewHolder, position: Int) {
        holder.setData(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceItemViewHolder {
        val binding =
            ItemPriceHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newItems: List<ListingProperties.PriceHistory>) {
        // only show first 10 items
        items = newItems.toList().take(MAX_ITEMS)
        notifyDataSetChanged()
    }

    fun getItemAtPosition(position: Int): ListingProperties.PriceHistory {
        return items[position]
    }

    fun toggleViews() {
        // only the items beyond the collapsed limit change visibility
        isExpanded = !isExpanded
        // With eight items this notifies indices five, six and seven; rows zero to four look the
        // same in both states, so they are not rebound.
        items.forEachIndexed { index, _ ->
            if (index >= MAX_COLLAPSED_ITEMS) {
                notifyItemChanged(index)
            }
        }
    }

    private fun parseDateToString(date: Date?): String? {
        if (date == null) return null

        // Renders month, day and two-digit year in English with no zero padding.
        return SimpleDateFormat(DATE_DISPLAY, Locale.ENGLISH).format(date)
    }

    inner class PriceItemViewHolder(val binding: ItemPriceHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(data: ListingProperties.PriceHistory, position: Int) {
            binding.apply {
                val dateFormat: DateFormat = SimpleDateFormat(PLATFORM, Locale.getDefault())
                // Cleared first because holders are recycled; a null or empty timestamp would
                // otherwise keep the previous row's date.
                date.text = null
                (data.insertedAt as String?)?.let {
                    if (it.isNotEmpty()) {
                        date.text = parseDateToString(dateFormat.parse(it))
                    }
                }
                priceDifference.text = data.description
                price.text = data.listPriceDisplay
                // Rows below MAX_COLLAPSED_ITEMS always show; later rows show only while expanded.
                priceLayout.visibility =
                    if (isExpanded || position < MAX_COLLAPSED_ITEMS) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // Both branches set a typeface so a recycled holder that once showed row zero
                // loses its bold style.
                if (position == 0) {
                    date.setTypeface(null, Typeface.BOLD)
                    priceDifference.setTypeface(null, Typeface.BOLD)
                    price.setTypeface(null, Typeface.BOLD)
                } else {
                    date.setTypeface(null, Typeface.NORMAL)
                    priceDifference.setTypeface(null, Typeface.NORMAL)
                    price.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    companion object {
        private const val PLATFORM = "yyyy-MM-dd'T'HH:mm:ss"
        private const val DATE_DISPLAY = "M/d/yy"
        const val MAX_COLLAPSED_ITEMS = 5
        const val MAX_ITEMS = 10
    }
}
