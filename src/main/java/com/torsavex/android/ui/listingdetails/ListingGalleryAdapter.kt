/*
 * Shows gallery items in a RecyclerView with one inflated detail binding per holder, and tells
 * each holder its 1-based picture number and the total count.
 */
package com.torsavex.android.ui.listingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDetailBinding
import com.torsavex.android.ui.gallery.GalleryItem

internal class ListingGalleryAdapter(
    val items: List<GalleryItem>,
    private val clickCallback: (Int) -> Unit
) : RecyclerView.Adapter<GalleryPhotoViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPhotoViewHolder {
        val view = ItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same click callback is handed to every holder when it is created, not rebound for
        // each position.
        return GalleryPhotoViewHolder(view, clickCallback)
    }

    override fun onBindViewHolder(holder: GalleryPhotoViewHolder, position: Int) {
        bindGalleryItem(holder, position)
    }

    private fun bindGalleryItem(holder: GalleryPhotoViewHolder, index: Int) {
        val item: GalleryItem = items[index]
        // Position is 0-based but the picture number is 1-based. With 5 items, position 0 binds as
        // picture 1 of 5 and position 4 as 5 of 5.
        val pictureIndex = index + 1
        val pictureCount: Int = itemCount
        holder.bindPhoto(item, pictureIndex, pictureCount)
    }

}
