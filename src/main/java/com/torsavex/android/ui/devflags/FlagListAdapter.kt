/*
 * Binds development flag models to rows showing name, current value and description, and forwards
 * row taps with the bound model to a listener. The list is replaced only through updateFlags,
 * which diffs the old list against the new one.
 */
package com.torsavex.android.ui.devflags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.DevFlagItemLayoutBinding
import com.torsavex.android.ui.devflags.model.DevFlagModel
import com.torsavex.android.ui.devflags.model.DevFlagsDiffUtil

internal class FlagListAdapter(flagsList: List<DevFlagModel>,private val listener: FlagClickListener) : RecyclerView.Adapter<FlagViewHolder>() {
    var flags = flagsList

    override fun getItemCount(): Int = flags.size

    override fun onBindViewHolder(
        holder: FlagViewHolder,
        position: Int,
    ) {
        val flagModel = flags[position]
        with(holder) {
            with(flagModel) {
                with(flag) {
                    flagNameView.text = name
                }
                flagValueView.text = currentValue
                flagDescriptionView.text = description
            }
            // Set on each bind so a recycled row reports the model now at its position, not the
            // one it showed before.
            itemView.setOnClickListener {
                listener.onFlagClicked(flagModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FlagViewHolder =
        DevFlagItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let { binding ->
            FlagViewHolder(binding)
        }

    fun updateFlags(newList: List<DevFlagModel>) {
        // The diff is taken before flags is reassigned, since it needs the old list; toList keeps
        // a copy separate from the caller's list.
        val diffResult = DiffUtil.calculateDiff(DevFlagsDiffUtil(flags, newList))
        flags = newList.toList()
        diffResult.dispatchUpdatesTo(this)
    }

    interface FlagClickListener {
        fun onFlagClicked(flag: DevFlagModel)
    }
}
