/*
 * Shows one review section as a subtitle above a list whose rows come from a map of labels to
 * value lists, built by SectionAdapter.
 */
package com.torsavex.android.ui.sell.wizard.step6

import app.ui.binding.LayoutRecyclerList2Binding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class SellReviewSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflating with attachToParent set to true adds the layout as a child of this view.
     */
    val binding: LayoutRecyclerList2Binding =
        LayoutRecyclerList2Binding.inflate(LayoutInflater.from(context), this, true)

    fun bindSection(subtitle: String, sectionData: Map<String, List<String>?>) {
        binding.textEmpty.text = subtitle
        binding.listRecycler.adapter = SectionAdapter(sectionData)
    }
}
