/*
 * Callbacks a photo list implements to hear of drag reordering: each single move, the row picked
 * up, and the finished move.
 */
package com.torsavex.android.ui.sell.wizard.step5

internal interface ItemTouchHelperAdapter {
    fun onPhotoRowMoved(
        fromPosition: Int,
        toPosition: Int,
    )

    fun onPhotoRowSelected(myViewHolder: UploadedPhotoAdapter.ReorderViewHolder)

    fun onPhotoRowMovementCleared(
        myViewHolder: UploadedPhotoAdapter.ReorderViewHolder,
        movedPosition: Pair<Int, Int>,
    )
}
