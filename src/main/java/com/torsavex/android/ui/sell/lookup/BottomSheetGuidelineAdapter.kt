/*
 * Shows a list of guideline strings in a RecyclerView. Each string is bound to one inflated
 * ListrowGuidelineBinding row after going through formatWithHtml.
 */
package com.torsavex.android.ui.sell.lookup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.ListrowGuidelineBinding
import com.torsavex.android.utils.formatWithHtml

class BottomSheetGuidelineAdapter(
  private val textRes: List<String>
) : RecyclerView.Adapter<BottomSheetGuidelineAdapter.ViewHolder>() {
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The position is valid because getItemCount reports textRes.size.
    holder.bindDetails(textRes[position])
  }

  /**
   * attachToRoot is false because RecyclerView attaches the row view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      ListrowGuidelineBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )

  override fun getItemCount() = textRes.size

  inner class ViewHolder(private val binding: ListrowGuidelineBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDetails(textRes: String) {
      // The text shown is the result of formatWithHtml, not the raw string.
      binding.guideText.text = textRes.formatWithHtml()
    }
  }
}
