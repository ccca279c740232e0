/*
 * Feeds a RecyclerView with the options of one Refinement and picks single-select or multi-select
 * rows from the refinement's type. Unfiltered, the list starts with an extra default-option row
 * followed by refinement.options. After filter is called with non-empty text, the list shows only
 * the matching options and has no default row. Position mapping, item count and section headers
 * all depend on the shared isFiltered flag, so filter updates filteredOptions and the flag
 * together before notifying.
 */
package com.torsavex.android.ui.refinements.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.ui.refinements.ModelRefinementRefactored
import com.torsavex.android.ui.refinements.MultiSelectRefinementRefactored
import com.torsavex.android.ui.refinements.Refinement
import com.torsavex.android.ui.refinements.RefinementOption
import com.torsavex.android.ui.refinements.SingleSelectRefinementRefactored
import com.torsavex.android.ui.refinements.TrimRefinementRefactored

class RefinementsAdapter(
    private var refinement: Refinement,
    private val listener: RefinementListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isFiltered = false
    private val filteredOptions = mutableListOf<RefinementOption>()

    private companion object {
        private const val SINGLE_SELECT_VIEW_TYPE = 0
        private const val MULTI_SELECT_VIEW_TYPE = SINGLE_SELECT_VIEW_TYPE + 1
        // Corrected position of the default row: unfiltered adapter position 0 minus 1.
        private const val DEFAULT_REFINEMENT_OPTION_POSITION = -1
    }

    // The unfiltered list shows the default option as its first row
    private fun getCorrectedPosition(adapterPosition: Int) =
        if (!isFiltered) adapterPosition - 1 else adapterPosition

    /**
     * Returns the make for model refinements and make plus model for trim refinements. It returns
     * null for the default row and for other refinement kinds.
     */
    private fun sectionTextAt(position: Int): String? {
        val correctedPosition = getCorrectedPosition(position)
        val isDefaultOption = !isFiltered && correctedPosition == DEFAULT_REFINEMENT_OPTION_POSITION
        val refinementOption = if (isDefaultOption) {
            refinement.defaultRefinementOption()
        } else {
            getData()[correctedPosition]
        }
        // Model rows are grouped by make, and trim rows by make plus model, e.g. "Make
        // Model".
        return if (!isDefaultOption && refinement is ModelRefinementRefactored) {
            refinementOption.makeValue
        } else if (!isDefaultOption && refinement is TrimRefinementRefactored) {
            refinementOption.makeValue + " " + refinementOption.modelValue
        } else null
    }

    private fun getData() = if (isFiltered) {
        filteredOptions
    } else {
        refinement.options
    }

    fun filter(text: String) {
        filteredOptions.clear()
        isFiltered = text.isNotEmpty()
        if (isFiltered) {
            // Case-insensitive substring match on displayText that keeps the original order.
            val temp = refinement.options.filter { data ->
                data.displayText.contains(text, true)
            }
            filteredOptions.addAll(temp)
        }
        notifyDataSetChanged()
    }

    /**
     * For example, 5 options give 6 rows unfiltered, with the default row first, and 2 rows when a
     * filter matches 2 options.
     */
    override fun getItemCount() = if (isFiltered) filteredOptions.count() else refinement.options.count() + 1

    /**
     * The type depends only on the refinement, so every row in one list, the default row included,
     * has the same type; other refinement kinds map to -1, which onCreateViewHolder rejects with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (refinement) {
            is SingleSelectRefinementRefactored -> {
                SINGLE_SELECT_VIEW_TYPE
            }
            is MultiSelectRefinementRefactored -> {
                MULTI_SELECT_VIEW_TYPE
            }
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unfiltered, adapter position 0 maps to -1 and binds
        // refinement.defaultRefinementOption(), while position 3 binds options[2].
        val correctedPosition = getCorrectedPosition(position)
        val isDefaultOption = !isFiltered && correctedPosition == DEFAULT_REFINEMENT_OPTION_POSITION
        val refinementOption = if (isDefaultOption) {
            refinement.defaultRefinementOption()
        } else {
            getData()[correctedPosition]
        }

        when (holder) {
            is SingleSelectViewHolder -> holder.bind(refinementOption, listener)

            is MultiSelectViewHolder -> {
                val sectionText = sectionTextAt(position)

                // Suppresses a header equal to the section text of the row above.
                val previousSectionText = if (position > 0) sectionTextAt(position - 1) else null
                val finalSectionText = sectionText?.takeIf { it != previousSectionText }
                holder.bind(refinementOption, listener, finalSectionText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SINGLE_SELECT_VIEW_TYPE -> SingleSelectViewHolder.from(parent)
            MULTI_SELECT_VIEW_TYPE -> MultiSelectViewHolder.from(parent)
            else -> throw IllegalArgumentException("Implementation not supported yet")
        }
    }
}
