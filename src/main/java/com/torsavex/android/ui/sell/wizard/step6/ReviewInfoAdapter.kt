/*
 * Shows one review row per map entry. The key becomes the row label, the first value fills the
 * row's built-in info text, and each further value gets its own text view added to lInfo. Because
 * holders are recycled, each bind first removes the extra views left by the previous bind.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.SellReviewInfoRowBinding
import com.torsavex.android.databinding.SellReviewInfoTextviewBinding

/**
 * Expects a [Map] with a [String] key and a [List] of [String] value as data.
 */
class ReviewInfoAdapter(
  private val sectionData: Map<String, List<String>>,
) : RecyclerView.Adapter<ReviewInfoAdapter.SellReviewInfoViewHolder>() {

  /**
   * Copies the keys once, in map iteration order, so position n shows the nth key. For example,
   * {"Make":["X"], "Features":["A","B","C"]} puts Features at position 1, with A in tvInfo and two
   * extra rows for B and C.
   */
  private val labels = sectionData.keys.toList()

  override fun onBindViewHolder(
    viewHolder: SellReviewInfoViewHolder,
    position: Int,
  ) {
    viewHolder.bind(labels[position], sectionData[labels[position]])
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int,
  ): SellReviewInfoViewHolder = SellReviewInfoViewHolder.from(viewGroup)

  override fun getItemCount(): Int = sectionData.size

  class SellReviewInfoViewHolder(
    val context: Context,
    val binding: SellReviewInfoRowBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    private val extraRows = mutableListOf<View>()

    fun bind(label: String, data: List<String>?) {
      binding.apply {
        tvLabel.text = label
        // A null or empty list leaves the info text null, which shows as a blank row.
        binding.info.tvInfo.text = data?.firstOrNull()

        // A recycled holder still holds the extra rows from its last item. Removing them before
        // adding new ones keeps rows from piling up or showing another item's values.
        extraRows.forEach { lInfo.removeView(it) }
        extraRows.clear()

        // Every value after the first gets its own inflated row
        for (i in 1 until (data?.size ?: 0)) {
          // Passing true attaches the new view to lInfo at once, so its root only needs to be
          // tracked for removal on the next bind.
          val item: SellReviewInfoTextviewBinding = SellReviewInfoTextviewBinding.inflate(
            LayoutInflater.from(context),
            lInfo,
            true
          )
          item.tvInfo.text = data?.getOrNull(i)
          extraRows.add(item.root)
        }
      }
    }

    companion object {

      fun from(parent: ViewGroup): SellReviewInfoViewHolder {
        // Passing false here is needed because RecyclerView attaches item views itself, and
        // attaching twice would throw.
        val binding = SellReviewInfoRowBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        return SellReviewInfoViewHolder(parent.context, binding)
      }
    }
  }
}
