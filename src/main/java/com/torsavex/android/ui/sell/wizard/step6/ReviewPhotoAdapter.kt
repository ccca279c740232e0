/*
 * Shows one full photo per string in the list. Each string is parsed as a Uri and handed to the
 * loadImage extension on the row's image view. The list is fixed when the adapter is made, and no
 * method here replaces it.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.SellReviewCarPhotoBinding
import com.torsavex.android.ext.loadImage

class ReviewPhotoAdapter(
  private val images: List<String>,
) : RecyclerView.Adapter<ReviewPhotoAdapter.ReviewPhotoViewHolder>() {

  override fun onBindViewHolder(
    viewHolder: ReviewPhotoViewHolder,
    position: Int,
  ) {
    // Position indexes straight into images, so the item count and the list must stay the same
    // size.
    viewHolder.bind(images[position])
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int,
  ): ReviewPhotoViewHolder = ReviewPhotoViewHolder.from(viewGroup)

  override fun getItemCount(): Int = images.size

  class ReviewPhotoViewHolder(
    val context: Context,
    val binding: SellReviewCarPhotoBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUrl: String) {
      // Uri.parse does not check the string, so a malformed URL still yields a Uri, and what
      // happens next depends on loadImage.
      binding.image.loadImage(Uri.parse(imageUrl))
    }

    companion object {

      fun from(parent: ViewGroup): ReviewPhotoViewHolder {
        // Uses false because RecyclerView adds the row to the parent itself.
        val binding = SellReviewCarPhotoBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        return ReviewPhotoViewHolder(parent.context, binding)
      }
    }
  }
}
