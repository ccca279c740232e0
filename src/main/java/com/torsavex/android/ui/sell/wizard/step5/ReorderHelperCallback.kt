/*
 * Drives drag reordering of photo rows through ItemTouchHelper, allowing vertical drags only and
 * no swipes, and relays what happens to an ItemTouchHelperAdapter. onMove reports each single-step
 * move and records the session's start and latest target in movedItemPosition. onSelectedChanged
 * reports the row that was picked up, and clearView reports the whole move once and resets the
 * pair.
 */
package com.torsavex.android.ui.sell.wizard.step5

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

internal class ReorderHelperCallback(
        private val touchHelperAdapter: ItemTouchHelperAdapter,
) : ItemTouchHelper.Callback() {
    /**
     * Null between drags; while a drag is in progress it holds the start position and the latest
     * target.
     */
    private var movedItemPosition: Pair<Int, Int>? = null

    override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
    ): Boolean {
        // Example: dragging a row from 2 to 3 and then from 3 to 4 gives (2,3) and then (2,4), so
        // the first origin is kept.
        movedItemPosition =
                when {
                    movedItemPosition == null ->
                        viewHolder.bindingAdapterPosition to target.bindingAdapterPosition // item is first item moved in session

                    else -> movedItemPosition!!.first to target.bindingAdapterPosition
                }
        touchHelperAdapter.onPhotoRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int,
    ) {
    }

    override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int,
    ) {
        // We only want the active item to change in action moving item
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is UploadedPhotoAdapter.ReorderViewHolder) {
            touchHelperAdapter.onPhotoRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
    ) {
        super.clearView(recyclerView, viewHolder)
        // Report the whole move of the session once the drag ends
        if (viewHolder !is UploadedPhotoAdapter.ReorderViewHolder) return
        // A drag that never moved leaves the pair null, so nothing is reported for it.
        movedItemPosition?.let {
            touchHelperAdapter.onPhotoRowMovementCleared(viewHolder, it)
            movedItemPosition = null
        }
    }
}
