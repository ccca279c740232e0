/*
 * Exposes the open and close cycle of this spinner's dropdown as LiveData. A click posts OPEN. Any
 * setSelection call while OPEN marks that a choice was made. When the window regains focus while
 * OPEN, the dropdown is taken as dismissed, and either CLOSED_SELECTED or CLOSED_CANCELED is
 * posted. The flag is then reset for the next open.
 */
package com.torsavex.android.components

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.widget.AppCompatSpinner
import com.torsavex.android.R

class LiveStateSpinner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.spinnerStyle

) : AppCompatSpinner(context, attrs, defStyleAttr) {

    /**
     * When set, every programmatic selection is also reported to the OnItemSelectedListener,
     * even if the selected position did not change.
     */
    var alwaysReportToSelectionListener: Boolean = false

    /**
     * Set only while the state is OPEN and cleared once the closing state is posted, so it covers
     * a single open period.
     */
    private var selectionMadeWhenOpen = false
    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State>
        get() = mutableState

    init {
        // Uses setValue, so the state can be read right after construction; it starts as closed
        // with nothing chosen.
        mutableState.value = State.CLOSED_CANCELED
    }

    private fun evaluateSelection() {
        if (state.value == State.OPEN) {
            selectionMadeWhenOpen = true
        }

        if (alwaysReportToSelectionListener) {
            onItemSelectedListener?.onItemSelected(this, selectedView,
                    selectedItemPosition, selectedItemId)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // Regaining focus while open means the dropdown was dismissed
        if (hasWindowFocus && state.value == State.OPEN) {
            // For example, opening and then picking an item calls setSelection while OPEN, so this
            // posts CLOSED_SELECTED; dismissing without picking posts CLOSED_CANCELED.
            mutableState.postValue(if (selectionMadeWhenOpen) {
                State.CLOSED_SELECTED
            } else {
                State.CLOSED_CANCELED
            })
            selectionMadeWhenOpen = false
        }
    }

    override fun performClick(): Boolean {
        // Posted before super opens the dropdown, so the later focus change finds OPEN.
        mutableState.postValue(State.OPEN)
        return super.performClick()
    }

    override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(position, animate)
        evaluateSelection()
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        evaluateSelection()
    }

    enum class State {
        OPEN,
        CLOSED_SELECTED,
        CLOSED_CANCELED
    }
}
