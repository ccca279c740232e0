/*
 * A DiffUtil callback over two DevFlagModel lists: rows with equal flag keys count as the same
 * item, and a matched row counts as changed only when its currentValue differs.
 */
package com.torsavex.android.ui.devflags.model

import androidx.recyclerview.widget.DiffUtil

class DevFlagsDiffUtil(
    private val oldList: List<DevFlagModel>,
    private val newList: List<DevFlagModel>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching by key lets reordering work: a key at old index 2 and new index 0 is treated as
        // a move, not a removal plus an insert.
        return oldList[oldItemPosition].flag.key == newList[newItemPosition].flag.key
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The description is not compared, so a change to the description alone does not rebind
        // the row.
        return oldList[oldItemPosition].currentValue == newList[newItemPosition].currentValue
    }
}
