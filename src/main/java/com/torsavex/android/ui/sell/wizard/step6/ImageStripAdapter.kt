/*
 * Shows a horizontal strip of image thumbnails loaded from URL strings and highlights one of them
 * as selected. The adapter owns the selected index. A tap first reports the position to the caller
 * and then moves the highlight. selectPosition rebinds only the old and new rows. Each view holder
 * inflates its own binding and applies a foreground drawable only when it is bound as the selected
 * row.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleImageBinding
import com.torsavex.android.Drawables
import com.torsavex.android.ext.loadSmallImage

class ImageStripAdapter(
    private val context: Context,
    private val images: List<String>,
    initialSelectedPosition: Int,
    private val clickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<ImageStripAdapter.ImageViewHolder>() {

    /**
     * Only the row whose position equals this value gets the highlight, and the value is not
     * range-checked against the image count.
     */
    private var selectedPosition = initialSelectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder.create(parent)
    }

    /**
     * Setting the layout manager here means the host RecyclerView needs none of its own, and any
     * manager it already had is replaced by a non-reversed horizontal one.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(images[position], position == selectedPosition)
        // The listener keeps the position from bind time. The caller is notified even when the
        // tapped image is already selected.
        holder.itemView.setOnClickListener {
            clickListener.invoke(position)
            selectPosition(position)
        }
    }

    fun selectPosition(position: Int) {
        // Reselecting the current position does nothing. Moving from 2 to 5 rebinds row 5 and then
        // row 2.
        if (selectedPosition == position) return
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(previousPosition)
    }

    class ImageViewHolder(
        private val context: Context,
        private val binding: SingleImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(imageUrl: String, isSelected: Boolean) {
            val uri = Uri.parse(imageUrl)
            binding.image.loadSmallImage(uri)
            // The foreground must be cleared for unselected rows, because a recycled holder would
            // otherwise keep the highlight from its previous item.
            binding.image.foreground = if (isSelected) {
                ResourcesCompat.getDrawable(
                    context.resources,
                    Drawables.SELECTED_FOREGROUND,
                    null
                )
            } else null
        }

        companion object {
            fun create(parent: ViewGroup): ImageViewHolder {
                val binding = SingleImageBinding.inflateAndAttach(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ImageViewHolder(parent.context, binding)
            }
        }

    }
}
