/*
 * Shows developer flags in a RecyclerView, binding each DevFlagModel's flag name, current value
 * and description into a FlagViewHolder and passing row taps to the listener. New data arrives
 * through updateFlagsList, which diffs the old list against the new one with DevFlagsDiffUtil and
 * then notifies only the rows that changed.
 */
package com.torsavex.android.ui.devflags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.DevFlagItemLayoutBinding
import com.torsavex.android.ui.devflags.model.DevFlagModel
import com.torsavex.android.ui.devflags.model.DevFlagsDiffUtil

class DeveloperFlagsListAdapter(
    private var flagsList: List<DevFlagModel>,
    private val listener: OnDeveloperFlagClickedListener
) : RecyclerView.Adapter<FlagViewHolder>() {

    interface OnDeveloperFlagClickedListener {
        fun onFlagClicked(flag: DevFlagModel)
    }

    override fun onBindViewHolder(holder: FlagViewHolder, position: Int) {
        val devFlag = flagsList[position]
        holder.flagNameView.text = devFlag.flag.name
        holder.flagValueView.text = devFlag.currentValue
        holder.flagDescriptionView.text = devFlag.description
        // The lambda captures the model bound at this moment, and a later rebind replaces it.
        holder.itemView.setOnClickListener { listener.onFlagClicked(devFlag) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DevFlagItemLayoutBinding.inflate(inflater, parent, false)
        return FlagViewHolder(binding)
    }

    override fun getItemCount() = flagsList.size

    fun updateFlagsList(newList: List<DevFlagModel>) {
        // The diff is computed before flagsList is reassigned, because the callback reads both the
        // old and new lists by position.
        val result = DiffUtil.calculateDiff(DevFlagsDiffUtil(flagsList, newList))
        // The adapter stores its own list, so later changes to a caller's mutable list don't
        // appear without another update.
        flagsList = newList.toList()
        // Dispatching after the reassignment means the rows that are rebound read the new data in
        // onBindViewHolder.
        result.dispatchUpdatesTo(this)
    }
}
