/*
 * Shows each body-style search option as a tappable tile in a RecyclerView and passes the tapped
 * option to the callback given at construction. The options are read once from BodyStyleSearch.all
 * when the adapter is built. onCreateViewHolder inflates a tile's layout, and onBindViewHolder
 * fills the tile for its position.
 */
package com.torsavex.android.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.BodyStyleItemBinding

class BodyStyleAdapter(
    private val onBodyStyleSearchSelected: (BodyStyleSearch) -> Unit
) : RecyclerView.Adapter<BodyStyleAdapter.BodyStyleViewHolder>() {

    class BodyStyleViewHolder(binding: BodyStyleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.image
        val captionView: TextView = binding.caption
        val rootLayout: ConstraintLayout = binding.root
    }

    /**
     * Stored once, so this adapter keeps the same option instances for its lifetime, even though
     * each read of all builds new ones.
     */
    private val bodyStyles = BodyStyleSearch.all

    override fun getItemCount() = bodyStyles.count()

    override fun onBindViewHolder(holder: BodyStyleViewHolder, i: Int) {
        val bodyStyle = bodyStyles[i]
        holder.imageView.setImageResource(bodyStyle.iconRes)
        holder.captionView.setText(bodyStyle.titleRes)
        // The listener is replaced on every bind, so a recycled tile reports the option for the
        // position it now shows.
        holder.rootLayout.setOnClickListener {
            onBodyStyleSearchSelected(bodyStyle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyStyleViewHolder {
        val tile = BodyStyleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BodyStyleViewHolder(tile)
    }
}
