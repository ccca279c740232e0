/*
 * Shows a fixed list of image address strings in a RecyclerView, one row per string.
 * onCreateViewHolder builds each row through ImageViewHolder.create. onBindViewHolder hands the
 * string at the bound position to the holder, which parses it into a Uri and passes it to the
 * loadImage extension on the row's image view.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImagePairBinding
import com.torsavex.android.ext.loadImage

class ImageAdapter(private val imageUrls: List<String>) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(
        private val context: Context,
        private val binding: ImagePairBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun loadImage(imageUrl: String) {
            // Uri.parse does not check the string, so a malformed address still yields a Uri, and
            // any failure shows up only inside loadImage.
            val imageUri = Uri.parse(imageUrl)
            binding.image.loadImage(imageUri)
        }

        companion object {
            fun create(parent: ViewGroup): ImageViewHolder {
                val binding =
                    ImagePairBinding.inflateAndAttach(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ImageViewHolder(parent.context, binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.loadImage(imageUrls[position])
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }
}
