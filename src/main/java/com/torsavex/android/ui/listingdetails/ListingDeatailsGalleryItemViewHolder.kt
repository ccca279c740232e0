/*
 * Binds one gallery entry into a RecyclerView row. It picks what Glide loads into the main image,
 * toggles the video and stock-photo overlays, sets the scale type and the position label, and
 * reports taps through the constructor's callback.
 */
package com.torsavex.android.ui.listingdetails

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torsavex.android.R
import com.torsavex.android.databinding.ListingDetailsGalleryMainImageBinding
import com.torsavex.android.ext.circularProgress
import com.torsavex.android.gallery.GalleryItem

class ListingDeatailsGalleryItemViewHolder(
    private val binding: ListingDetailsGalleryMainImageBinding,
    val clickCallback: (imageIndex: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindGalleryItem(currentItem: GalleryItem, index: Int, itemCount: Int) {
        binding.apply {
            val isVideoPlaceholder = currentItem.isVideoPlaceholder
            // A video placeholder whose URL is blank, including whitespace-only, gets a fixed
            // drawable instead of a network load.
            if (isVideoPlaceholder && currentItem.photoUrl.isBlank()) {
                Glide.with(itemView.context).load(R.drawable.ic_ghost_image_video).into(binding.galleryImage)
            } else {
                // A circular progress drawable tinted shade_99 shows while the URL loads. If the
                // load fails, a second Glide request supplies the not-found drawable.
                Glide.with(itemView.context)
                    .load(currentItem.photoUrl)
                    .placeholder(itemView.context.circularProgress(itemView.context.getColor(R.color.shade_99)))
                    .error(Glide.with(itemView.context).load(R.drawable.photo_not_found_gallery))
                    .into(binding.galleryImage)
            }

            videoPlayOverlay.isVisible = isVideoPlaceholder
            stockPhotoOverlay.isVisible = currentItem.isStockPhoto
            galleryImage.scaleType = if (currentItem.isStockPhoto)
                ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER

            galleryImage.setOnClickListener {
                // Sends the holder's adapter position at tap time, not the index argument.
                clickCallback(adapterPosition)
            }

            // The label uses index and itemCount as given, so index 3 with 10 items reads "3/10".
            indexTextView.text = "$index/$itemCount"
        }
    }
}
