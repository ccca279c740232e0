/*
 * Shows an array of pricing tip strings in a RecyclerView, one row per string. Each row is
 * inflated from the pricing tips row binding, and its text view is set to the string at that
 * position.
 */
package com.torsavex.android.ui.sell.wizard.step4

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.databinding.ListrowPricingTipsBinding

class PricingTipsAdapter(private val pricingTipsList: Array<String>)
    : RecyclerView.Adapter<PricingTipsAdapter.ViewHolder>() {
    /**
     * The row count follows the array length, so an empty array shows no rows.
     */
    override fun getItemCount() = pricingTipsList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindDetails(pricingTipsList[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListrowPricingTipsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ListrowPricingTipsBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bindDetails(tips: String) {
            binding.pricingTips.text = tips
        }
    }
}
