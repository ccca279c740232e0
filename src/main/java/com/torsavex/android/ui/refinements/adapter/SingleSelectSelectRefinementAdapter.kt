/*
 * Supplies rows for an ArrayAdapter list of single-select options, each showing the option's name,
 * a radio button reflecting isSelected, and a background chosen for dark or light theme. getView
 * reuses convertView when one is given and otherwise inflates a new row. update swaps the backing
 * list and redraws.
 */
package com.torsavex.android.ui.refinements.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.annotation.LayoutRes

import com.torsavex.android.R
import com.torsavex.android.databinding.SingleSelectRefinementItemRowBinding
import com.torsavex.android.ext.isDarkTheme
import com.torsavex.android.ui.refinements.RefinementOption

class SingleSelectSelectRefinementAdapter(
    context: Context,
    private var data: List<RefinementOption>,
    @LayoutRes resource: Int = R.layout.single_select_refinement_item_row
) : ArrayAdapter<RefinementOption>(context, resource, data) {

    /**
     * getItem and getCount read the data field rather than the list passed to ArrayAdapter's
     * constructor, so update takes effect by reassigning that field.
     */
    override fun getItem(position: Int): RefinementOption {
        return data[position]
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: SingleSelectRefinementItemRowBinding

        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = SingleSelectRefinementItemRowBinding.inflate(inflater, parent, false)
            view = binding.root
            viewHolder = binding
        } else {
            view = convertView
            // Binds the recycled row's views again, which relies on the row having been inflated
            // from this same layout.
            viewHolder = SingleSelectRefinementItemRowBinding.bind(view)
        }
        getItem(position).also { data ->
            viewHolder.filterValue.text = data.name
            viewHolder.selectedRadioButton.isChecked = data.isSelected
            // The background is set again on every call: shade_3E in dark theme and shade_FF
            // otherwise.
            viewHolder.root.setBackgroundColor(
                if (viewHolder.root.context.isDarkTheme()) {
                    viewHolder.root.resources.getColor(R.color.shade_3E)
                } else {
                    viewHolder.root.resources.getColor(R.color.shade_FF)
                }
            )
        }
        return view
    }

    fun update(newData: List<RefinementOption>) {
        data = newData
        notifyDataSetChanged()
    }
}
