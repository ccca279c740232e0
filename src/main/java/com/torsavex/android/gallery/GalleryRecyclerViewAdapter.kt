/*
 * RecyclerView adapter that shows gallery items as images loaded with Glide and puts a play
 * overlay on video placeholders. A selection index of 0 or more switches to grid mode, which dims
 * the selected cell and uses a small play icon. Otherwise images fit centre and get a large icon.
 * Taps pass the item and its position to the optional listener.
 */
package com.torsavex.android.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torsavex.android.R
import com.github.chrisbanes.photoview.PhotoView

class GalleryRecyclerViewAdapter(
    private val mValues: List<GalleryItem>,
    private val mListener: RecyclerViewGalleryFragment.OnItemSelectedListener?,
    private val layout: Int = R.layout.fragment_gallery_item,
    private val imageWidth: Int = 150,
    private val imageHeight: Int = 150,
    private val zoomable: Boolean = false,
    private val currentIndexForGridViewSelection: Int = -1
    ) : RecyclerView.Adapter<GalleryRecyclerViewAdapter.ViewHolder>() {

    /**
     * The default of -1 means not a grid, and any index of 0 or more turns grid mode on.
     */
    private val isGrid: Boolean
        get() = this.currentIndexForGridViewSelection > -1

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: GalleryItem? = null
        val mImage: PhotoView = mView.findViewById(R.id.image)
        val mOverlay: View = mView.findViewById(R.id.video_play_overlay)
        var mPlayIcon: ImageView? = mOverlay.findViewById(R.id.play_icon)
    }

    override fun getItemCount(): Int = mValues.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.mItem = item

        // Zoom is allowed only when the adapter enables it and the item is not a video.
        holder.mImage.setZoomable(!item.isVideoPlaceholder && zoomable)

        if (!isGrid) {
            holder.mImage.setScaleType(ImageView.ScaleType.FIT_CENTER)
        }

        // A video with an empty photo URL loads the bundled ghost video drawable instead of a URL.
        if(item.isVideoPlaceholder && (item.photoUrl.count() == 0)) {
            Glide.with(holder.mImage.context)
                .load(R.drawable.ghost_image_video)
                .into(holder.mImage)
        } else {
            Glide.with(holder.mImage.context)
                .load(mValues[position].photoUrl)
                .into(holder.mImage)
        }

        holder.mOverlay.visibility = if (holder.mItem?.isVideoPlaceholder == true) View.VISIBLE else View.GONE

        with(holder.mView) {
            setOnClickListener {
                holder.mItem?.let {
                    mListener?.onGalleryItemSelected(it, position)
                }
            }
            // Only the cell at the selection index is drawn at half opacity, and with -1 no cell
            // matches.
            this.alpha = if (position == currentIndexForGridViewSelection) .5F else 1.0F
        }

        holder.mPlayIcon?.setImageResource( if (isGrid) R.drawable.icon_play_small else R.drawable.icon_play_large)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)

        // Each inflated view gets the fixed width and height, 150 by 150 pixels by default,
        // replacing the layout's own parameters.
        view?.layoutParams = FrameLayout.LayoutParams(imageWidth, imageHeight)

        return ViewHolder(view)
    }
}
