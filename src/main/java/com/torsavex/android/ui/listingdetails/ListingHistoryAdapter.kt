/*
 * Adapts price-history entries into rows that show a date, a description and a price, with the
 * first row in bold. updateItems replaces the list and keeps at most DEFAULT_SIZE entries; the
 * list given to the constructor is used uncapped. toggleExpanded flips a flag that every holder
 * reads through the inner class, then rebinds the rows whose footer visibility depends on it.
 */
package com.torsavex.android.ui.listingdetails

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GuidelineFrameBinding
import app.graphql.adapter2.ListingProperties
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Adapter for showing listing price history */

internal class ListingHistoryAdapter(
    private var items: List<ListingProperties.PriceHistory>
) : RecyclerView.Adapter<ListingHistoryAdapter.ListingHistoryViewHolder>() {

    /**
     * Read by every ListingHistoryViewHolder during bind, so a change reaches rows only after they
     * are rebound.
     */
    private var expanded: Boolean = false
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ListingHistoryViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GuidelineFrameBinding.inflate(inflater, parent, false)
        return ListingHistoryViewHolder(binding)
    }

    inner class ListingHistoryViewHolder(val binding: GuidelineFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ListingProperties.PriceHistory, position: Int) {
            // The pattern expects a local timestamp with a 'T' separator and no zone;
            // SimpleDateFormat.parse throws ParseException when the text does not match.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val dateString = data.insertedAt as String?
            if (!dateString.isNullOrEmpty()) {
                val date = dateFormatter.parse(dateString)
                binding.run {
                    header.text = formatDateForView(date)
                }
            }
            binding.run {
                second.text = data.description
            }
            binding.run {
                first.text = data.listPriceDisplay
            }
            binding.run {
                // Rows 0 to 4 always show their footer, and later rows show it only when expanded:
                // position 7 is hidden while collapsed.
                footer.isVisible = expanded || position < COLLAPSED_COUNT
            }
            // Bolden the first item
            if (position == 0) {
                binding.run {
                    header.setTypeface(null, Typeface.BOLD)
                }
                binding.run {
                    second.setTypeface(null, Typeface.BOLD)
                }
                binding.run {
                    first.setTypeface(null, Typeface.BOLD)
                }
            } else {
                binding.run {
                    header.setTypeface(null, Typeface.NORMAL)
                }
                binding.run {
                    second.setTypeface(null, Typeface.NORMAL)
                }
                binding.run {
                    first.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * The output has month and day without leading zeros and a two-digit year, with English
     * locale; a null date gives null.
     */
    private fun formatDateForView(date: Date?): String? = date?.let {
        val format = "M/d/yy"
        SimpleDateFormat(format, Locale.ENGLISH).format(date)
    }

    fun updateItems(newItems: List<ListingProperties.PriceHistory>) {
        // A 14-entry list keeps its first 10 entries, and then notifyDataSetChanged rebinds every
        // row.
        items = newItems.toList().take(DEFAULT_SIZE)
        notifyDataSetChanged()
    }

    fun toggleExpanded() {
        expanded = !expanded
        // Only indices from COLLAPSED_COUNT upward are notified, because only their footer depends
        // on expanded; with 10 items, rows 5 to 9 rebind.
        items.forEachIndexed { i, _ ->
            if (i >= COLLAPSED_COUNT) {
                notifyItemChanged(i)
            }
        }
    }

    companion object {
        // Rows that stay visible while the list is collapsed
        private const val COLLAPSED_COUNT = 5
        // Maximum number of entries kept by updateItems
        private const val DEFAULT_SIZE = 10
    }
}
