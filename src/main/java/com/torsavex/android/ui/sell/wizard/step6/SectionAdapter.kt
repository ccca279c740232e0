/*
 * Renders a map of section titles to string lists as RecyclerView rows, one row per key, in the
 * key order the map had when the adapter was built. Each row shows the title and puts the first
 * string in the layout's built-in text pair. It then inflates one more TextPairBinding into
 * contentLayout for each further string. A null or empty list leaves only the title and an empty
 * text pair.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintLayoutBinding
import app.ui.binding.TextPairBinding

class SectionAdapter(private val sectionData: Map<String, List<String>?>) :
    RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {

    private val sectionTitles = sectionData.keys.toList()

    class SectionViewHolder(
        private val context: Context,
        private val binding: ConstraintLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Holds the rows this holder added itself, so a recycled holder can drop the previous
        // section's rows before adding the new ones.
        private val extraRows = mutableListOf<TextPairBinding>()

        fun bindLabels(label: String, list: List<String>?) {
            binding.titleView.text = label
            binding.textPair.firstText.text = list?.firstOrNull()
            extraRows.forEach { binding.contentLayout.removeView(it.root) }
            extraRows.clear()
            (1 until (list?.size ?: 0)).mapTo(extraRows) { index ->
                TextPairBinding.inflate(LayoutInflater.from(context), binding.contentLayout, true)
                    .also {
                        it.firstText.text = list?.getOrNull(index)
                    }
            }
        }

        companion object {
            fun create(parent: ViewGroup): SectionViewHolder {
                val binding =
                    ConstraintLayoutBinding.inflateWithParent(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return SectionViewHolder(parent.context, binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bindLabels(sectionTitles[position], sectionData[sectionTitles[position]])
    }

    override fun getItemCount(): Int {
        return sectionData.size
    }
}
