/*
 * Shows a horizontal strip of small thumbnails with one highlighted as selected. A tap reports the
 * position to clickListener and then moves the highlight. Moving it rebinds only the old and the
 * new item, so the border foreground is drawn on one and cleared on the other. The adapter sets
 * its own horizontal layout manager when it is attached.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.databinding.SellReviewCarThumbnailBinding
import com.torsavex.android.ext.loadSmallImage

class ReviewPhotoThumbnailAdapter(
  val context: Context,
  private val images: List<String>,
  private var selectedPosition: Int,
  private val clickListener: (Int) -> Unit,
) : RecyclerView.Adapter<ReviewPhotoThumbnailAdapter.ReviewThumbnailViewHolder>() {

  override fun onBindViewHolder(
    viewHolder: ReviewThumbnailViewHolder,
    position: Int,
  ) {
    viewHolder.bind(images[position], position == selectedPosition)
    // The listener is set again on every bind, so it captures the position the view was last bound
    // to.
    viewHolder.itemView.setOnClickListener {
      // The callback runs before the highlight moves. If the callback calls selectItem with the
      // same position, the later call finds nothing to change and does nothing.
      clickListener(position)
      selectItem(position)
    }
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int,
  ): ReviewThumbnailViewHolder = ReviewThumbnailViewHolder.from(viewGroup)

  override fun getItemCount(): Int = images.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    // Replaces any layout manager the host set before attaching the adapter.
    recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    super.onAttachedToRecyclerView(recyclerView)
  }

  /**
   * Example: with 2 selected, selectItem(5) stores 5 and then refreshes items 5 and 2, so 5 gets
   * the border and 2 loses it. Selecting the current position does nothing.
   */
  fun selectItem(position: Int) {
    if (selectedPosition != position) {
      val previous = selectedPosition
      selectedPosition = position

      notifyItemChanged(position)
      notifyItemChanged(previous)
    }
  }

  class ReviewThumbnailViewHolder(
    val context: Context,
    val binding: SellReviewCarThumbnailBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUrl: String, selected: Boolean) {
      binding.thumbnail.loadSmallImage(Uri.parse(imageUrl))
      // Setting the foreground to null for unselected items matters, because a recycled view would
      // otherwise keep the border from an earlier selected item.
      binding.thumbnail.foreground = if (selected) ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.image_gallery_border_foreground,
        null
      ) else null
    }

    companion object {

      fun from(parent: ViewGroup): ReviewThumbnailViewHolder {
        val binding = SellReviewCarThumbnailBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        return ReviewThumbnailViewHolder(parent.context, binding)
      }
    }
  }
}
