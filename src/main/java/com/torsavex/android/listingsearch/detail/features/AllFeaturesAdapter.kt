/*
 * Shows a sorted list of feature strings under alphabetic header rows and acts as a section
 * indexer for fast scrolling. The constructor only filters and sorts the strings. getSections
 * fills the shared blendedItems and section-position lists, so getItemCount stays zero until it
 * has run. Each blended entry carries a type that getItemViewType returns and onCreateViewHolder
 * turns into a header or feature holder, and onBindViewHolder passes the entry's text to that
 * holder.
 */
package com.torsavex.android.listingsearch.detail.features

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.utils.isNumeric
import java.util.Locale

class AllFeaturesAdapter(items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {
    enum class ItemType {ITEM, HEADER}

    // Keeps only entries with a letter or digit, sorted ignoring case and punctuation
    private var items: List<String> = items.filterNot {it.isNullOrBlank()
    }.filterNot {it.isEmpty()
    }.filter { s -> s.any { it.isLetterOrDigit() } }.sortedBy {it.filter {it.isLetterOrDigit()}.lowercase(Locale.getDefault())}
    /**
     * Holds one entry per section: that header's position in blendedItems plus one. getSections
     * fills it and getPositionForSection reads it.
     */
    private val mSectionPositions: MutableList<Int> = ArrayList(26)
    internal fun getItems(): List<BlendedItem> = blendedItems
    private val blendedItems = ArrayList<BlendedItem>()
    /**
     * type holds an ItemType ordinal, which onCreateViewHolder compares against HEADER.ordinal.
     */
    inner class BlendedItem (internal val text: String ="", internal val type:Int)

    override fun getItemViewType(position: Int): Int {
        return blendedItems[position].type
    }

    class AllFeaturesViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context).inflate(R.layout.listrow_feature, parent, false)
        )

        internal fun bindItem(item: String) {
            val textFeatureName = itemView.findViewById<TextView>(R.id.features_name)
            // Capitalizes only the first character and leaves the rest unchanged, so "sunroof"
            // shows as "Sunroof".
            textFeatureName.text = item.replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.getDefault()) else it.toString() }
        }


    }

    class AlphabeticHeaderViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context).inflate(R.layout.listrow_header_alphabetic, parent, false)
        )

        internal fun bindItem(item: String) {
            val textAlphabeticHeader = itemView.findViewById<TextView>(R.id.header_alphabetic)
            textAlphabeticHeader.text = item
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AllFeaturesAdapter.ItemType.HEADER.ordinal) {
            AlphabeticHeaderViewHolder(viewGroup)
        } else {
            AllFeaturesViewHolder(viewGroup)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is AlphabeticHeaderViewHolder) {
            viewHolder.bindItem(blendedItems[i].text)
        }
        if (viewHolder is AllFeaturesViewHolder) {
            viewHolder.bindItem(blendedItems[i].text)
        }
    }

    override fun getItemCount() = blendedItems.size

    // Builds the section letters and interleaves header rows into blendedItems
    override fun getSections(): Array<String>{
        val sections: MutableList<String> = ArrayList()
        blendedItems.clear()
        mSectionPositions.clear()
        var hasAdded: Boolean = false
        for ((i, item) in items.withIndex()) {
            // The constructor filter ensures each item has a letter or digit, so every item
            // reaches this let and each index i gets its row.
            item.firstOrNull { char -> char.isLetterOrDigit() }?.let { firstLetter ->
                val section: String = firstLetter.uppercaseChar().toString()
                if (!sections.contains(section)) {
                    if (section.isNumeric()) {
                        if (!hasAdded) {
                            sections.add("#")
                            blendedItems.add(BlendedItem("#", ItemType.HEADER.ordinal))
                            mSectionPositions.add(sections.size + i)
                            hasAdded = true
                        }
                    } else {
                        sections.add(section)
                        blendedItems.add(BlendedItem(section, ItemType.HEADER.ordinal))
                        mSectionPositions.add(sections.size + i)
                    }
                }
                blendedItems.add(BlendedItem(item, ItemType.ITEM.ordinal))
            }
        }
        return sections.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Undoes the plus one stored by getSections and clamps the result at 0. sectionIndex must
        // be below the section count from the last getSections call, or the lookup throws.
        return if (mSectionPositions[sectionIndex] - 1 <= 0) 0 else mSectionPositions[sectionIndex] - 1
    }

    override fun getSectionForPosition(pos: Int): Int {
        // Maps every position to the first section.
        return 0
    }

    /**
     * Returns null instead of throwing when position is outside blendedItems.
     */
    internal fun getItem(position: Int): BlendedItem? {
        return blendedItems.getOrNull(position)
    }
}
