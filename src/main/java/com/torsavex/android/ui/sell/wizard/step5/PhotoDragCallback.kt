/*
 * Tracks a vertical drag of a photo in the upload list and reports it to a WizardStep5Listener.
 * ItemTouchHelper calls onSelectedChanged when the drag starts, onMove for each slot the item
 * passes, and clearView when it is dropped. pendingMove carries the start position and the latest
 * target between those calls, so the listener hears each step through onSelectionChanged and the
 * whole move once through onItemChanged.
 */
package com.torsavex.android.ui.sell.wizard.step5

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class PhotoDragCallback(val touchHelperAdapter: WizardStep5Listener) : ItemTouchHelper.Callback() {

    /**
     * Start and latest target positions of the drag in progress, or null between drags.
     */
    var pendingMove: Pair<Int?, Int?>? = null

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // With swipe turned off, a non-zero state means a drag is starting, so the start position
        // is recorded here before any onMove runs.
        if (actionState != 0) {
            if (viewHolder is UploadPhotoAdapter.PhotoViewHolder) {
                pendingMove = Pair(viewHolder.bindingAdapterPosition, null)
                touchHelperAdapter.onItemRemoved(viewHolder)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    // Swiping is disabled, so nothing happens here
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        if (viewHolder is UploadPhotoAdapter.PhotoViewHolder) {
            val move = pendingMove
            if (move != null) {
                touchHelperAdapter.onItemChanged(viewHolder, move)
                pendingMove = null
            }
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(
            ItemTouchHelper.DOWN or ItemTouchHelper.UP,
            /* We disabled swipe*/
            0
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Keeps the first position and replaces only the target, so dragging from 0 past 1 to 2
        // gives (0,1) and then (0,2).
        pendingMove = pendingMove?.let {
            it.first to target.bindingAdapterPosition
        } ?: Pair(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

        touchHelperAdapter.onSelectionChanged(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }
}
