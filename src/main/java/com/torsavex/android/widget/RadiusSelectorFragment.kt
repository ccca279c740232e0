/*
 * Shows a spinner of search radii and keeps the chosen position in shared preferences across
 * pauses. The radius list is built lazily from a string array, skipping its first entry, with a
 * catch-all entry added last. The adapter shows short text in the closed spinner and longer text
 * in the drop-down. Selection changes go to a listener, which is either the hosting context or one
 * set explicitly. The spinner exists only after onCreateView, so getSelectedRadius and
 * setSelection need it to have run.
 */
package com.torsavex.android.widget

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import org.koin.android.ext.android.inject

class RadiusSelectorFragment : Fragment() {

    data class Radius(
            val radiusValue: String,
            val displayText: String,
            val dropDownDisplayText: String
    ) {
        /**
         * ArrayAdapter's default item view shows toString, so the closed spinner displays
         * displayText.
         */
        override fun toString(): String {
            return displayText
        }
    }

    /**
     * Needs the fragment attached because it reads resources. For an array of "x", "10", "25",
     * "50" it yields radii 10, 25 and 50 plus the 100000 entry.
     */
    private val radii: List<Radius> by lazy(LazyThreadSafetyMode.NONE) {
        resources
                .getStringArray(R.array.search_radius_refinements)
                .drop(1)
                .map {
                    // radiusValue keeps the raw array string, and both texts format that same
                    // value into different resources before trimming.
                    Radius(it,
                            getString(R.string.search_radius_variable_miles_display, it).trim(),
                            getString(R.string.search_radius_variable_miles, it).trim())
                }
                .toMutableList().apply {
                    // Final entry stands for "all distances"
                    add(Radius(100000.toString(),
                            getString(R.string.search_radius_all_miles_display).trim(),
                            getString(R.string.search_radius_all_miles).trim()))
                }
    }

    private val sharedPreferences: SharedPreferences by inject()

    private lateinit var spinner: Spinner
    private var listener: RadiusSelectorFragmentListener? = null
    private lateinit var adapter: ArrayAdapter<Radius>

    /**
     * Throws if onCreateView has not run, since spinner is lateinit, or if nothing is selected,
     * because the cast of null fails.
     */
    fun getSelectedRadius(): String =
      (spinner.selectedItem as Radius).radiusValue

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface leaves the listener unchanged, so one set
        // earlier through setListener is kept.
        if (context is RadiusSelectorFragmentListener)
            listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        spinner = inflater.inflate(R.layout.spinner, container, false) as Spinner
        adapter = object: ArrayAdapter<Radius>(context, android.R.layout.simple_spinner_item, radii) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Reused views keep the layout from super, so the text is rewritten each time to
                // dropDownDisplayText instead of toString.
                val view: View = convertView ?: super.getDropDownView(position, convertView, parent)
                view.findViewById<TextView>(android.R.id.text1)?.apply {
                    text = getItem(position).dropDownDisplayText
                }
                return view
            }
        }

        with (adapter) {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        spinner.adapter = adapter

        with (spinner) {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Spinner also reports selections made in code, such as the restore in
                    // onResume, so this can fire without user input.
                    listener?.onRadiusChanged()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        return spinner
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing here stops the spinner callback from reaching a detached host; it also drops a
        // listener given through setListener.
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Stores the position, not the radius value, so reordering the string array changes which
        // radius a saved index restores.
        sharedPreferences.edit().putInt("com.torsavex.vehicle.search.vehicle.search.radius", spinner.selectedItemPosition).apply()
    }

    override fun onResume() {
        super.onResume()
        // Falls back to position 2, the third entry of radii, when nothing has been saved yet.
        spinner.setSelection(sharedPreferences.getInt("com.torsavex.vehicle.search.vehicle.search.radius", 2))
    }


    fun setListener(listener: RadiusSelectorFragmentListener) {
        this.listener = listener
    }

    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    interface RadiusSelectorFragmentListener {
        fun onRadiusChanged()
    }
}
