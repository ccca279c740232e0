/*
 * Turns a list of sort menu items into rows, each showing a title and a radio button. getView
 * inflates a row or recycles one, binds the item's title and selected state, and wires a click
 * that reports the item's SortOption after a short delay. measureContentWidth runs getView over
 * every position to find the widest row, giving a width for sizing the list's container.
 */
package com.torsavex.android.ui.srp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.torsavex.android.R
import com.torsavex.android.ui.srp.model.ListingSortMenuItem
import com.torsavex.android.ui.srp.model.SortOption

class ListingSortMenuAdapter(
    private val sortActionsList: List<ListingSortMenuItem>,
    private val context: Context,
    private val onSortMenuItemClicked: (SortOption) -> Unit,
) : BaseAdapter() {
    override fun getItem(position: Int): ListingSortMenuItem = sortActionsList[position]

    override fun getCount(): Int = sortActionsList.size

    /**
     * Every row reports id 0, so items are told apart only by position.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val sortActionView: View
        val sortActionViewHolder: SortActionViewHolder

        // A null convertView means no recycled row is available, so a new row is inflated. Passing
        // attachToRoot as false lets the parent supply layout params without the view being added
        // to it.
        if (convertView == null) {
            sortActionView = LayoutInflater.from(context).inflate(
                R.layout.srp_listing_sort_option_layout,
                parent,
                false
            )
            sortActionViewHolder = SortActionViewHolder(sortActionView)
            sortActionView.tag = sortActionViewHolder
        } else {
            sortActionView = convertView
            // The cast expects the holder stored in the tag at inflation, so recycled rows must
            // come from this adapter.
            sortActionViewHolder = convertView.tag as SortActionViewHolder
        }

        val listingSortMenuItem = sortActionsList[position]
        sortActionViewHolder.title.text = listingSortMenuItem.title
        sortActionViewHolder.checkRadioButton.isChecked = listingSortMenuItem.isSelected

        // The listener is replaced on every bind and captures this position's item. A recycled row
        // therefore reports its current option, not the one it showed before.
        sortActionViewHolder.parentLayout.setOnClickListener {
            // Posting with ON_CLICK_RIPPLE_EFFECT_DELAY_MS, which is 200 ms, delays the callback
            // so the row's touch feedback can play first.
            ViewCompat.postOnAnimationDelayed(it, {
                onSortMenuItemClicked(listingSortMenuItem.sortOption)
            }, ON_CLICK_RIPPLE_EFFECT_DELAY_MS)
        }
        return sortActionView
    }

    /**
     * Returns the largest measured row width, not a sum, because totalWidth is only ever raised to
     * a bigger single width. An empty list returns 0.
     */
    fun measureContentWidth(): Int {
        val listAdapter = this

        var totalWidth = 0
        var listItem: View? = null
        // A FrameLayout that is never shown serves as the parent, so inflation can resolve layout
        // params.
        val parent = FrameLayout(context)
        // UNSPECIFIED specs let each row measure at its natural size.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        for (i in 0 until listAdapter.count) {
            // The previous row is passed back as convertView, so only the first call inflates a
            // view. Later positions rebind that same view through its holder tag.
            listItem = listAdapter.getView(i, listItem, parent)
            listItem?.measure(widthMeasureSpec, heightMeasureSpec)
            val iItemWidth = listItem?.measuredWidth
            if (iItemWidth != null && iItemWidth > totalWidth) totalWidth = iItemWidth
        }
        return totalWidth
    }
    /**
     * Caches the row's child views, so findViewById runs once per inflated row rather than on
     * every bind.
     */
    private class SortActionViewHolder(val parentLayout: View) {
        val title: TextView = parentLayout.findViewById(R.id.title)
        val checkRadioButton: RadioButton = parentLayout.findViewById(R.id.check_radioButton)
    }

    companion object {
        private const val ON_CLICK_RIPPLE_EFFECT_DELAY_MS = 200L
    }
}
