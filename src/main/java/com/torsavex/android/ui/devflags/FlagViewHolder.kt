/*
 * Keeps references to a flag row's name, selected value and description text views, read once from
 * the binding so the adapter can set them on each bind.
 */
package com.torsavex.android.ui.devflags

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.DevFlagItemLayoutBinding

class FlagViewHolder(binding: DevFlagItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    val flagNameView: TextView
    val flagValueView: TextView
    val flagDescriptionView: TextView

    init {
        flagNameView =
            binding
                .flagNameTextView
        flagValueView =
            binding
                .flagSelectedValueTextView
        flagDescriptionView =
            binding
                .flagDescription
    }
}
