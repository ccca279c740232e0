/*
 * Lets DiffUtil compare search result rows: two rows are the same item when their ids match, and
 * unchanged only when the whole items are equal.
 */
package com.torsavex.android.ui.srp

import androidx.recyclerview.widget.DiffUtil

internal class ListingSearchDiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {

    override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) =
        hasSameContent(oldItem, newItem)

    /**
     * Equal ids with unequal items count as an update to the same row, not a removal and an
     * insertion.
     */
    override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) =
        isSameItem(oldItem, newItem)

    fun isSameItem(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
        oldItem == newItem

    fun hasSameContent(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
        oldItem.id == newItem.id
}
