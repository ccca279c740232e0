/*
 * Binds one single-select refinement row: the name, an optional count and a radio button showing
 * the option's selection. from inflates the row for a RecyclerView parent. bind sets the click
 * handler, enables the row unless its count is 0, and fills the views.
 */
package com.torsavex.android.ui.refinements.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.databinding.SingleSelectRefinementRowBinding
import com.torsavex.android.ui.refinements.RefinementOption

class SingleSelectViewHolder(
    binding: SingleSelectRefinementRowBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val name = binding.refinementName
    private val count = binding.refinementsCount
    private val isSelectedRadioButton = binding.selectedRadioButton

    companion object {
        private const val ON_CLICK_RIPPLE_EFFECT_DELAY_MS = 200L

        fun from(parent: ViewGroup): SingleSelectViewHolder {
            val binding = SingleSelectRefinementRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SingleSelectViewHolder(
                binding = binding,
            )
        }
    }

    private fun setViewHolderEnable(isEnabled: Boolean) {
        // Clickability is set on the whole itemView, which is also the view that bind gives the
        // click handler.
        itemView.isClickable = isEnabled
        name.isEnabled = isEnabled
        count.isEnabled = isEnabled
        isSelectedRadioButton.isEnabled = isEnabled
    }

    fun bind(refinementOption: RefinementOption, onClickListener: RefinementListener) {
        // The listener runs 200 ms later on an animation frame; null-value options go to
        // onDefaultOptionClicked and all others go to onRefinementOptionClicked.
        itemView.setOnClickListener {
            ViewCompat.postOnAnimationDelayed(
                it,
                {
                    if (refinementOption.isNullValue) {
                        onClickListener.onDefaultOptionClicked()
                    } else {
                        onClickListener.onRefinementOptionClicked(refinementOption)
                    }
                }, ON_CLICK_RIPPLE_EFFECT_DELAY_MS
            )
        }
        // Only a count of exactly 0 disables the row; a null count leaves it enabled.
        setViewHolderEnable(refinementOption.count != 0)
        name.text = refinementOption.displayText
        count.visibility = if (refinementOption.count == null) View.GONE else View.VISIBLE
        // With a null count the text becomes "null", but the count view is already gone.
        count.text = refinementOption.count.toString()
        isSelectedRadioButton.isChecked = refinementOption.isSelected
    }
}
