/*
 * Wraps an inflated button layout in a LinearLayout and keeps the button's selected flag across
 * view state save and restore. setButtonStatus changes the stored flag and the button's own
 * selected state together, and restore sends the saved flag back through it.
 */
package com.torsavex.android.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.LinearButtonBinding

class ConfirmationButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    var binding = LinearButtonBinding.inflate(LayoutInflater.from(context))
    /**
     * Null means the flag was never set, and then nothing extra is written into the saved state.
     */
    var selectedState: Boolean? = null

    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )
    }

    fun setTextAndClick(text: Int, onClick: () -> Unit) {
        with(binding) {
            actionButton.setText(text)
            actionButton.setOnClickListener { onClick() }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE_KEY))
            // Bundle.getBoolean gives false when the key is missing.
            val restoredState = state.getBoolean(STATE_SELECTED_KEY)
            selectedState = restoredState
            setButtonStatus(restoredState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // A Bundle is built only once a flag exists; otherwise the plain superclass state is
        // returned, and restore hands it straight to the superclass through its else branch.
        selectedState?.let {
            val bundle = Bundle()
            bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
            bundle.putBoolean(STATE_SELECTED_KEY, it)
            return bundle
        }
        return super.onSaveInstanceState()
    }

    fun setButtonStatus(isSelected: Boolean) {
        selectedState = isSelected
        binding.actionButton.isSelected = isSelected
    }

    companion object {
        private const val SUPER_STATE_KEY = "superClass"
        private const val STATE_SELECTED_KEY = "stateSelected"
    }
}
