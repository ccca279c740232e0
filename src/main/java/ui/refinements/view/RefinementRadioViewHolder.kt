/*
 * Binds one option to a single-select row, setting name, optional count, checked state and enabled
 * state. The click listener is set again on each bind so a recycled row reports the option it now
 * shows. Clicks are handled 200 ms later on an animation frame, and null-value options go to the
 * default-option callback instead of being passed on.
 */
package ui.refinements.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.SingleSelectRefinementRowBinding
import com.torsavex.android.ui.refinements.RefinementOption
import com.torsavex.android.ui.refinements.adapter.RefinementListener

class RefinementRadioViewHolder(binding: SingleSelectRefinementRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val refinementName: TextView = binding.refinementName
    val refinementsCount: TextView = binding.refinementsCount
    val selectedRadioButton: RadioButton = binding.selectedRadioButton

    fun bind(refinementOption: RefinementOption, onClickListener: RefinementListener) {
        itemView.setOnClickListener { view ->
            // Handle the click on an animation frame after a short delay
            ViewCompat.postOnAnimationDelayed(view, {
                if (refinementOption.isNullValue) onClickListener.onDefaultOptionClicked() else onClickListener.onRefinementOptionClicked(
                    refinementOption
                )
            }, 200L)
        }
        // Only a count of exactly 0 disables the row; a null count means no count is known and
        // keeps it enabled.
        setEnabledState(refinementOption.count == null || refinementOption.count != 0)
        refinementName.text = refinementOption.displayText
        // A null count hides the count view; the text line below still runs but is not visible.
        refinementsCount.visibility = if (refinementOption.count == null) View.GONE else View.VISIBLE
        refinementsCount.text = refinementOption.count.toString()
        selectedRadioButton.isChecked = refinementOption.isSelected
    }

    /**
     * Disabling turns off clicks on the row while leaving its listener in place.
     */
    private fun setEnabledState(enabled: Boolean) {
        itemView.isClickable = enabled
        refinementName.isEnabled = enabled
        refinementsCount.isEnabled = enabled
        selectedRadioButton.isEnabled = enabled
    }

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): RefinementRadioViewHolder {
            val view = SingleSelectRefinementRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RefinementRadioViewHolder(view)
        }
    }
}
