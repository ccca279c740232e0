/*
 * Binds one gallery item into a photo card: it loads the photo, or a placeholder, with Glide,
 * shows or hides the caption and video views, and writes a position counter. A tap on the image
 * goes to the click callback with the holder's current adapter position, not the position passed
 * to bindPhoto, so the callback gets the row's position at tap time even if items moved after
 * binding.
 */
package com.torsavex.android.ui.listingdetails

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torsavex.android.Drawables
import com.torsavex.android.R
import com.torsavex.android.ext.createSpinner
import com.torsavex.android.ui.gallery.GalleryItem
import app.ui.binding.ItemDetailBinding

/** GalleryPhotoViewHolder is used for binding the photo content and showing the photo counter in
 *  the gallery */
internal class GalleryPhotoViewHolder(
    private val binding: ItemDetailBinding,
    private val clickCallback: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPhoto(currentItem: GalleryItem, position: Int, photosCount: Int) {
        currentItem.apply {
            // An item that has a caption but a blank URL gets the static placeholder drawable
            // instead of a load attempt on an empty URL.
            if (hasCaption && photoUrl.isBlank()) {
                Glide.with(itemView.context)
                    .load(Drawables.placeholder)
                    .into(binding.image)
            } else {
                // While the real photo loads, a tinted spinner acts as the placeholder and the
                // loading drawable is shown as a thumbnail request.
                Glide.with(itemView.context)
                    .load(photoUrl)
                    .placeholder(itemView.context.createSpinner(itemView.context.getColor(R.color.spinner)))
                    .thumbnail(Glide.with(itemView.context).load(Drawables.loading))
                    .into(binding.image)
            }

            binding.details.isVisible = hasCaption
            binding.secondaryText.isVisible = isVideo
            binding.image.scaleType =
                if (isVideo) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
            binding.image.setOnClickListener(::onPhotoClick)

            // The counter prints position exactly as given, so position 3 with 12 photos shows
            // "3/12"; the caller decides whether it counts from zero or one.
            binding.primaryText.text = "$position/$photosCount"
        }
    }

    private fun onPhotoClick(view: View) {
        clickCallback(bindingAdapterPosition)
    }
}
