/*
 * Shows GalleryItems in a RecyclerView, loads each image into a PhotoView through Glide and
 * reports taps as a flow of positions. The item list and the single or multi mode are read from
 * the GalleryConfig again on each access, so they follow whatever that config holds at the time.
 * In single mode images are fit-centred and may zoom. Otherwise each page gets a fixed size and
 * margins.
 */
package com.torsavex.android.ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torsavex.android.Drawables
import com.github.chrisbanes.photoview.PhotoView
import app.ui.binding.PhotoPageBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

class GalleryRecyclerViewAdapter(
    private val galleryConfig: RecyclerViewGalleryFragmentViewModel.GalleryConfig,
    private val itemWidth: Int,
    private val itemHeight: Int,
) : RecyclerView.Adapter<GalleryRecyclerViewAdapter.ViewHolder>() {
    /**
     * It starts at -1, which filteredIndices drops, so nothing is emitted before a tap. A
     * StateFlow ignores a value equal to its current one, so two taps in a row on the same
     * position emit only once.
     */
    private val selectedIndex = MutableStateFlow(-1)

    // Only tapped positions that are valid indices of the current items are emitted
    val filteredIndices = selectedIndex.filter { it in items.indices }

    /**
     * This is computed again on every read, and it skips media entries that are not GalleryItem.
     */
    private val items: List<GalleryItem>
        get() = galleryConfig.data.media.filterIsInstance<GalleryItem>()

    private val isSingleMode: Boolean
        get() = galleryConfig.mode == RecyclerViewGalleryFragmentViewModel.GalleryMode.SINGLE

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        holder.item = item
        holder.photoView.let { photoView ->
            photoView.isZoomable = !item.hasCaption && isSingleMode
            if (isSingleMode) photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            // A captioned item with an empty URL shows the placeholder. An uncaptioned item with
            // an empty URL goes to Glide unchanged.
            val url = if (item.hasCaption && item.photoUrl.isEmpty()) Drawables.placeholder else item.photoUrl
            Glide.with(photoView.context)
                .load(url)
                .into(photoView)
        }
        holder.badgeView.let { bar ->
            bar.visibility = if (item.hasCaption) View.VISIBLE else View.GONE
        }
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after items shift. It can be NO_POSITION (-1), which the filter drops.
            selectedIndex.value = holder.bindingAdapterPosition
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PhotoPageBinding.inflate(inflater, parent, false).apply {
            if (!isSingleMode) {
                // The new params use the constructor's width and height. The cast below works
                // because FrameLayout.LayoutParams extends MarginLayoutParams. setMargins takes
                // raw pixels.
                root.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)
                (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(32, 0, 32, -80)
                    root.layoutParams = this
                }
            }
        }.let { ViewHolder(it) }
    }

    inner class ViewHolder(
        val binding: PhotoPageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val photoView: PhotoView = binding.photoImage
        val badgeView: View = binding.bottomBar
        private var imageView: ImageView = binding.overlayImage
        var item: GalleryItem? = null
    }
}
