/*
 * Keeps an ordered list of photo URL strings for a RecyclerView and lets the user reorder and
 * delete photos. setPhotoUrls replaces the whole list, and after that the list changes here only
 * through onSelectionChanged, which swaps two entries. Touching a row's handle asks
 * UploadPhotoListener to start a drag. onItemRemoved dims a row, and onItemChanged restores it and
 * passes a move with a known target to onPhotoMoved. A delete is only reported through
 * onPhotoRemoved, and the list here stays as it is until a new one is set.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torsavex.android.Colors
import com.torsavex.android.Drawables
import com.torsavex.android.ext.createSpinner
import app.ui.binding.ImageButtonCardBinding
import java.util.Collections

class UploadPhotoAdapter(val uploadPhotoListener: UploadPhotoListener) :
    RecyclerView.Adapter<UploadPhotoAdapter.PhotoViewHolder>(), WizardStep5Listener {
    private var photoUrls: MutableList<String> = mutableListOf()

    override fun onSelectionChanged(fromPosition: Int, toPosition: Int) {
        // A swap acts as a single move only for adjacent positions: from 1 to 2 on [a,b,c] gives
        // [a,c,b], which matches notifyItemMoved(1,2). An index outside the list throws
        // IndexOutOfBoundsException.
        Collections.swap(photoUrls, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPhotoUrls(urlList: List<String>) {
        // Copying into a new list keeps the swaps made here out of the caller's list.
        photoUrls = urlList.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return photoUrls.size
    }

    override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int,
    ) {
        holder.bind(photoUrls[position], position)
    }

    override fun onItemRemoved(myViewHolder: PhotoViewHolder) {
        myViewHolder.itemView.alpha = 0.5f
    }

    override fun onItemChanged(
        myViewHolder: PhotoViewHolder,
        movedPosition: Pair<Int, Int?>,
    ) {
        myViewHolder.itemView.alpha = 1f
        // A null second position means no target was recorded, so nothing is reported, but the row
        // is still returned to full opacity.
        movedPosition.second?.let {
            uploadPhotoListener.onPhotoMoved(movedPosition.first, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PhotoViewHolder {
        val binding = ImageButtonCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(private val binding: ImageButtonCardBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(
            data: String,
            position: Int,
        ) {
            // The button's visibility comes from the position the row had when it was last bound,
            // and only position 0 shows it.
            binding.button.visibility = if (position == 0) View.VISIBLE else View.GONE
            // Glide shows a spinner in the spinner colour while loading and falls back to the
            // photo placeholder drawable if loading fails.
            itemView.context.let { context ->
                Glide
                    .with(itemView.context)
                    .load(data)
                    .placeholder(context.createSpinner(ContextCompat.getColor(context, Colors.spinner)))
                    .error(Glide.with(itemView.context).load(Drawables.photoPlaceholder))
                    .into(binding.startImage)
            }
            // The delete listener reads the position on click, as a move rebinds no view; a view
            // with no position yet (a pending list change) reports nothing.
            binding.textView.setOnClickListener { onDeleteClick(bindingAdapterPosition, it) }
            binding.endImage.setOnTouchListener { view, event -> onImageTouch(view, event) }
        }

        private fun onDeleteClick(
            position: Int,
            view: View,
        ) {
            if (position != RecyclerView.NO_POSITION) uploadPhotoListener.onPhotoRemoved(position)
        }

        // Starts dragging as soon as the handle is pressed; the touch is not consumed.
        private fun onImageTouch(
            view: View,
            event: MotionEvent,
        ): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The click is performed on the whole row, not on the handle, before the drag
                    // is requested.
                    itemView.performClick()
                    uploadPhotoListener.onDragStart(this@PhotoViewHolder)
                    return false
                }
            }
            // Every other action also returns false, so the handle's own touch handling still
            // receives the whole gesture.
            return false
        }
    }

    interface UploadPhotoListener {
        fun onDragStart(holder: PhotoViewHolder)

        fun onPhotoMoved(
            fromPosition: Int,
            toPosition: Int,
        )

        fun onPhotoRemoved(position: Int)
    }
}
