/*
 * Adds a gap of space pixels to the right of every item, with no gap on the left or top.
 */
package com.torsavex.android.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridLayoutSpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 0
        outRect.right = space
        outRect.top = 0
    }
}
