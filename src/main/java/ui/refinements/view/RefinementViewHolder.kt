/*
 * Binds one option to a multi-select row with an optional section header, color swatch and
 * formatted count, plus checkbox state. The adapter passes gap only for the first row of a group,
 * so a null gap hides the header. Clicks on clickTarget are handled 200 ms later on an animation
 * frame, with null-value options routed to the default-option callback.
 */
package ui.refinements.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.MultiSelectRefinementRowBinding
import com.torsavex.android.ui.refinements.RefinementOption
import com.torsavex.android.ui.refinements.adapter.RefinementListener

class RefinementViewHolder(binding: MultiSelectRefinementRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val sectionHeader: TextView = binding.sectionHeader
    val clickTarget: LinearLayout = binding.clickTarget
    val refinementName: TextView = binding.refinementName
    val refinementsCount: TextView = binding.refinementsCount
    val selectedCheck: CheckBox = binding.selectedCheck
    val colorPlaceholder: ImageView = binding.colorPlaceholder

    fun bind(refinementOption: RefinementOption, onClickListener: RefinementListener, gap: String?) {
        // Text and visibility are both set on every bind so a recycled row drops a header from its
        // earlier option.
        sectionHeader.text = gap ?: ""
        sectionHeader.visibility = if (gap == null) View.GONE else View.VISIBLE
        clickTarget.setOnClickListener { view ->
            // Handle the click on an animation frame after a short delay
            ViewCompat.postOnAnimationDelayed(view, {
                if (refinementOption.isNullValue) onClickListener.onDefaultOptionClicked() else onClickListener.onRefinementOptionClicked(
                    refinementOption
                )
            }, 200L)
        }
        colorPlaceholder.visibility = if (refinementOption.colorCode != null) View.VISIBLE else View.GONE
        refinementsCount.visibility = if (refinementOption.count != null) View.VISIBLE else View.GONE
        refinementName.text = refinementOption.displayText
        // The count text is set only when a count exists; when it is null the view is hidden and
        // keeps its earlier text.
        if (refinementOption.count != null)
            refinementsCount.text = refinementOption.formattedCount

        selectedCheck.isChecked = refinementOption.isSelected
        // A count of 0 disables the row; null leaves it enabled.
        setEnabledState(refinementOption.count == null || refinementOption.count != 0)
        // Color.parseColor throws IllegalArgumentException on an unparsable string; SRC_IN tints
        // the image to that color inside its own shape. With no colorCode the earlier filter stays
        // but the swatch is hidden.
        refinementOption.colorCode?.let {
            colorPlaceholder.setColorFilter(
                Color.parseColor(it),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setEnabledState(enabled: Boolean) {
        clickTarget.isClickable = enabled
        refinementName.isEnabled = enabled
        refinementsCount.isEnabled = enabled
        selectedCheck.isEnabled = enabled
        // The swatch is dimmed to 0.38 alpha when disabled, matching the disabled state set on the
        // other views.
        colorPlaceholder.alpha = if (enabled) 1.0f else 0.38f
    }

    companion object {
        fun create(parent: ViewGroup): RefinementViewHolder {
            val view = MultiSelectRefinementRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RefinementViewHolder(view)
        }
    }
}
