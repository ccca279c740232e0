/*
 * Supplies radio rows for refinement options to a list widget, reading from its own items list
 * rather than the one given to ArrayAdapter. updateItems swaps that list and notifies. getView
 * reuses convertView by rebinding it, then sets label, check state and a background color chosen
 * by dark mode.
 */
package ui.refinements.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.binding.RadioItemBinding
import com.torsavex.android.ColorIds
import com.torsavex.android.LayoutIds
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ui.refinements.RefinementOption

class RefinementArrayAdapter(
    context: Context,
    var items: List<RefinementOption>,
    resource: Int = LayoutIds.refinementListItem
) : ArrayAdapter<RefinementOption>(context, resource, items) {

    /**
     * Reads items so data swapped in by updateItems is shown, along with getCount below.
     */
    override fun getItem(position: Int): RefinementOption {
        return items[position]
    }

    fun updateItems(newData: List<RefinementOption>) {
        items = newData
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: RadioItemBinding
        val view: View
        // A null convertView means no recycled row, so one is inflated without attaching;
        // otherwise the existing view is rebound.
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            binding = RadioItemBinding.inflate(layoutInflater, parent, false)
            view = binding.root
        } else {
            binding = RadioItemBinding.bind(convertView)
            view = convertView
        }

        with(getItem(position)) {
            binding.label.text = name
            binding.radioButton.isChecked = isSelected
        }

        // The background is reset on every call so recycled rows match the current theme.
        val backgroundColor = if (view.context.isDarkMode()) {
            binding.root.resources.getColor(ColorIds.backgroundDark)
        } else {
            binding.root.resources.getColor(ColorIds.backgroundLight)
        }
        binding.root.setBackgroundColor(backgroundColor)

        return view
    }
}
