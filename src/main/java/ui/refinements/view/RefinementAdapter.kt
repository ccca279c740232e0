/*
 * Feeds a RecyclerView with the options of one refinement. Range refinements get radio rows and
 * options refinements get checkbox rows. When not filtering, position 0 is an extra clear row
 * built by refinement.createOption(), so positions shift by one through adjustPosition. While
 * filtering, only matching options show and the clear row is dropped. Checkbox rows get a section
 * header only at the first row of each make or make-and-model group.
 */
package ui.refinements.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.ui.refinements.BaseRefinement
import com.torsavex.android.ui.refinements.ModelRefinement
import com.torsavex.android.ui.refinements.OptionsRefinement
import com.torsavex.android.ui.refinements.RangeRefinementBase
import com.torsavex.android.ui.refinements.RefinementOption
import com.torsavex.android.ui.refinements.adapter.RefinementListener
import com.torsavex.android.ui.refinements.TrimRefinement

class RefinementAdapter(
    var refinement: BaseRefinement,
    val listener: RefinementListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val filteredItems = mutableListOf<RefinementOption>()
    var filtering = false
    private val currentItems
        get() = if (filtering) filteredItems else refinement.options

    override fun getItemCount(): Int {
        // Example: 5 options unfiltered give 6 rows, counting the clear row; 2 matches while
        // filtering give 2 rows.
        return if (filtering) filteredItems.size else refinement.options.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the refinement, so all rows in one adapter share a holder kind;
        // -1 makes onCreateViewHolder throw.
        return when (refinement) {
            is RangeRefinementBase -> 0
            is OptionsRefinement -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adjustedPos = adjustPosition(position)
        // Unfiltered position 0 adjusts to -1, which marks the clear row and must not index
        // currentItems.
        val isClearOption = !filtering && adjustedPos == -1
        val refinementOption =
            if (isClearOption) refinement.createOption() else currentItems[adjustedPos]
        when (holder) {
            is RefinementRadioViewHolder -> {
                holder.bind(refinementOption, listener)
            }
            is RefinementViewHolder -> {
                // Model rows are grouped by makeValue and trim rows by "make model".
                val gap = gapFor(refinementOption, isClearOption)
                // Row 0 of the list has no predecessor, so its non-null key always differs from
                // null and its header shows.
                val previousGap =
                    if (!isClearOption && adjustedPos > 0) gapFor(currentItems[adjustedPos - 1], false)
                    else null
                // A header is shown only when it differs from the previous row's
                holder.bind(refinementOption, listener, gap?.takeIf { it != previousGap })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> RefinementRadioViewHolder.create(parent)
            1 -> RefinementViewHolder.create(parent)
            else -> throw IllegalArgumentException("Implementation not supported yet")
        }
    }

    fun filter(text: String) {
        filteredItems.clear()
        // Empty text ends filtering, restoring the full list plus the clear row; matching ignores
        // case.
        filtering = text.isNotEmpty()
        if (filtering) {
            val value = refinement.options.filter { it.displayText.contains(text, true) }
            filteredItems.addAll(value)
        }
        notifyDataSetChanged()
    }

    /**
     * Example: unfiltered position 3 maps to option index 2; filtered positions map one to one.
     */
    fun adjustPosition(position: Int) = if (!filtering) position - 1 else position

    /**
     * Grouping key compared between neighbouring rows; null for the clear row and for other
     * refinement kinds, which then show no header.
     */
    private fun gapFor(option: RefinementOption, isClearOption: Boolean): String? =
        if (!isClearOption && refinement is ModelRefinement) option.makeValue
        else if (!isClearOption && refinement is TrimRefinement) "${option.makeValue} ${option.modelValue}"
        else null

    companion object
}
