/*
 * Shows a list of gallery items in a RecyclerView, one inflated image view holder per item, and
 * hands every holder the same click callback.
 */
package com.torsavex.android.ui.listingdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.databinding.ListingDetailsGalleryMainImageBinding
import com.torsavex.android.gallery.GalleryItem

class ListingDetailsGalleryAdapter(
    val items: List<GalleryItem>,
    val clickCallback: (index: Int) -> Unit,
) : RecyclerView.Adapter<ListingDeatailsGalleryItemViewHolder>() {

    override fun onBindViewHolder(holder: ListingDeatailsGalleryItemViewHolder, position: Int) {
        // The holder gets a 1-based number plus the total, so index 0 of 5 items is bound as 1 and
        // 5.
        holder.bindGalleryItem(items[position], position + 1, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingDeatailsGalleryItemViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val binding = ListingDetailsGalleryMainImageBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false,
        )
        return ListingDeatailsGalleryItemViewHolder(binding, clickCallback)
    }

    override fun getItemCount() = items.size
}
