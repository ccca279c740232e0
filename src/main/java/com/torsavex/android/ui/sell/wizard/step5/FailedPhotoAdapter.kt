/*
 * Shows a list of photo Uris in a RecyclerView, where each row loads its image and offers retry
 * and remove actions that pass that row's Uri back to a FailedPhotoListener. Callers hand a whole
 * new list to updateFailedPhotos, and ListAdapter diffs it against the current one with
 * UriDiffCallback to decide which rows to insert, remove or rebind. Rows are built only through
 * FailedPhotoViewHolder.create, which inflates the PriceBlockBinding layout, and bind wires the
 * click handlers again for each Uri it shows.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.ext.loadImage
import app.ui.binding.PriceBlockBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FailedPhotoAdapter(
    private val listener: FailedPhotoListener,
) : ListAdapter<Uri, FailedPhotoAdapter.FailedPhotoViewHolder>(FailedPhotoAdapter.UriDiffCallback()) {
    override fun onBindViewHolder(
        holder: FailedPhotoViewHolder,
        position: Int,
    ) {
        // getItem reads the list most recently applied after diffing, so a newer list whose diff
        // is still running is not yet visible here.
        val uri = getItem(position)
        holder.bind(uri, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FailedPhotoViewHolder =
        FailedPhotoViewHolder.create(parent)

    // The list is always submitted on the main thread.
    fun updateFailedPhotos(uris: List<Uri>) {
        // Dispatchers.Main posts the submit, so it runs after the current main-thread work even
        // when this is called from the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            submitList(uris)
        }
    }

    interface FailedPhotoListener {
        fun onRetryClick(uri: Uri)

        fun onRemoveClick(uri: Uri)
    }

    /**
     * DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame accepted, so the same
     * Uri in the old and new lists is matched by equality, its equal path marks it unchanged, and
     * its row is not rebound.
     */
    class UriDiffCallback : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(
            oldItem: Uri,
            newItem: Uri,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Uri,
            newItem: Uri,
        ): Boolean = oldItem.path == newItem.path
    }

    class FailedPhotoViewHolder private constructor(
        private val binding: PriceBlockBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Uri,
            listener: FailedPhotoListener,
        ) {
            // Setting new listeners on every bind replaces the ones for the Uri a recycled holder
            // showed before, so a click reports the Uri now displayed.
            itemView.apply {
                val imageCar = binding.iconImage
                imageCar.loadImage(item)

                binding.labelTwo.setOnClickListener { onRetryClick(listener, item, it) }

                binding.labelThree.setOnClickListener { onRemoveClick(listener, item, it) }
            }
        }

        companion object {
            /**
             * The constructor is private, so this is the only way to make a holder; passing false
             * leaves attaching the row to RecyclerView.
             */
            fun create(parent: ViewGroup): FailedPhotoViewHolder {
                val binding =
                    PriceBlockBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )

                return FailedPhotoViewHolder(binding)
            }

            private fun onRetryClick(
                listener: FailedPhotoListener,
                item: Uri,
                view: View,
            ) {
                listener.onRetryClick(item)
            }

            private fun onRemoveClick(
                listener: FailedPhotoListener,
                item: Uri,
                view: View,
            ) {
                listener.onRemoveClick(item)
            }
        }
    }
}
