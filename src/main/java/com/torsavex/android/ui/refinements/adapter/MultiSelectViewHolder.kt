/*
 * Binds one multi-select refinement row: an optional section header, the name, an optional count,
 * a checkbox and an optional color swatch, all read from the inflated row binding. from inflates
 * the row for a RecyclerView parent. bind fills the views from a RefinementOption and disables the
 * row when its count is zero. Taps reach the RefinementListener after a short delay and are routed
 * by whether the option is the null value.
 */
package com.torsavex.android.ui.refinements.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.databinding.MultiSelectRefinementRowBinding
import com.torsavex.android.ui.refinements.RefinementOption

class MultiSelectViewHolder(
    binding: MultiSelectRefinementRowBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private val sectionHeader = binding.sectionHeader
    private val clickTarget = binding.clickTarget
    private val name = binding.refinementName
    private val count = binding.refinementsCount
    private val isSelectedCheckBox = binding.selectedCheck
    private val colorPlaceholder = binding.colorPlaceholder
    companion object {

        /**
         * Alpha for the color swatch on a disabled row; the other views are only switched through
         * isEnabled.
         */
        private const val DISABLED_OPTION_COLOR_ALPHA = 0.38f
        private const val ENABLED_OPTION_COLOR_ALPHA = 1.0f
        private const val ON_CLICK_RIPPLE_EFFECT_DELAY_MS = 200L
        fun from(parent: ViewGroup): MultiSelectViewHolder {
            val binding = MultiSelectRefinementRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MultiSelectViewHolder(binding = binding)
        }
    }

    private fun setViewHolderEnable(isEnabled: Boolean) {
        clickTarget.isClickable = isEnabled
        name.isEnabled = isEnabled
        count.isEnabled = isEnabled
        isSelectedCheckBox.isEnabled = isEnabled
        colorPlaceholder.alpha = if (isEnabled) ENABLED_OPTION_COLOR_ALPHA else DISABLED_OPTION_COLOR_ALPHA
    }

    fun bind(refinementOption: RefinementOption, onClickListener: RefinementListener, sectionText: String?) {
        sectionHeader.text = sectionText ?: ""
        sectionHeader.visibility = if (sectionText != null) View.VISIBLE else View.GONE
        // The listener runs 200 ms later on an animation frame and uses the option captured by
        // this bind call; binding again replaces the click listener.
        clickTarget.setOnClickListener {
            ViewCompat.postOnAnimationDelayed(it, {
                if (refinementOption.isNullValue) {
                    onClickListener.onDefaultOptionClicked()
                } else {
                    onClickListener.onRefinementOptionClicked(refinementOption)
                }
            }, ON_CLICK_RIPPLE_EFFECT_DELAY_MS)
        }
        colorPlaceholder.visibility = if (refinementOption.colorCode != null) View.VISIBLE else View.GONE
        count.visibility = if (refinementOption.count != null) View.VISIBLE else View.GONE
        name.text = refinementOption.displayText
        refinementOption.count?.let {
            count.text = refinementOption.formattedCount
        }
        isSelectedCheckBox.isChecked = refinementOption.isSelected
        // Only a count of exactly 0 disables the row; a null count leaves it enabled, since null
        // != 0.
        setViewHolderEnable(refinementOption.count != 0)
        refinementOption.colorCode?.let {
            // Color.parseColor throws IllegalArgumentException when colorCode is not a color
            // string it accepts.
            colorPlaceholder.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
        }
    }
}
