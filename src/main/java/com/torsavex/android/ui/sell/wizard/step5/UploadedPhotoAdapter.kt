/*
 * Shows uploaded photo URLs as reorderable RecyclerView rows, loading each with Glide and
 * reporting deletes, drag starts and finished moves to an UploadPhotoListener. While a row is
 * dragged, onPhotoRowMoved swaps entries in the adapter's own list and animates the move. The
 * listener hears only the overall move once the drag clears. The first row shows the primary image
 * button.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torsavex.android.R
import com.torsavex.android.databinding.ListrowCarPhotosBinding
import com.torsavex.android.ext.circularProgress
import java.util.Collections

class UploadedPhotoAdapter(
  val uploadPhotoListener: UploadPhotoListener
) : RecyclerView.Adapter<UploadedPhotoAdapter.ReorderViewHolder>(), ItemTouchHelperAdapter {

  var uploadedImageUrlList: List<String> = ArrayList()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = ReorderViewHolder(
    binding = ListrowCarPhotosBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  )

  override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
    holder.setData(uploadedImageUrlList[position], position)
  }

  override fun getItemCount() = uploadedImageUrlList.size

  fun setData(urlList: List<String>) {
    // A fresh mutable copy, so in-place swaps during drags change only this adapter's list, not
    // the caller's.
    uploadedImageUrlList = urlList.toMutableList()
    notifyDataSetChanged()
  }

  override fun onPhotoRowMoved(fromPosition: Int, toPosition: Int) {
    // Repeated neighbour swaps carry a row along: moving 0 to 1, then 1 to 2, turns [a, b, c] into
    // [b, c, a].
    Collections.swap(uploadedImageUrlList, fromPosition, toPosition)
    notifyItemMoved(fromPosition, toPosition)
  }

  override fun onPhotoRowMovementCleared(myViewHolder: ReorderViewHolder, movedPosition: Pair<Int, Int>) {
    myViewHolder.itemView.alpha = 1.0f
    // The listener gets only the start and end positions held in movedPosition, not each swap in
    // between.
    uploadPhotoListener.onPhotoMoved(movedPosition.first, movedPosition.second)
  }

  override fun onPhotoRowSelected(myViewHolder: ReorderViewHolder) {
    // The row stays dimmed until onPhotoRowMovementCleared restores full opacity.
    myViewHolder.itemView.alpha = 0.5f
  }

  inner class ReorderViewHolder(
    val binding: ListrowCarPhotosBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun setData(
      data: String,
      position: Int
    ) {
      // Only the row at position 0 shows the primary image button.
      binding.buttonPrimaryImage.isVisible = (position == 0)
      Glide.with(itemView.context)
        .load(data)
        .placeholder(itemView.context.circularProgress(itemView.context.getColor(R.color.shade_99)))
        .thumbnail(Glide.with(itemView.context).load(R.drawable.photo_not_found_gallery))
        .into(binding.imageCar)

      binding.textDelete.setOnClickListener {
        uploadPhotoListener.onPhotoDelete(position)
      }

      binding.imageDragView.setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
          itemView.performClick()
          uploadPhotoListener.onDragStart(this)
        }
        // Returning false leaves the touch unconsumed. Only ACTION_DOWN starts a drag through the
        // listener.
        false
      }
    }
  }

  interface UploadPhotoListener {
    fun onPhotoMoved(fromPosition: Int, toPosition: Int)
    fun onPhotoDelete(photoPosition: Int)
    fun onDragStart(viewHolder: ReorderViewHolder)
  }
}
