/*
 * Fills the vehicle detail section that lists feature text: a navigation row opening a full
 * feature list, and a grid of key features. onLoaded gathers raw strings from the loaded vehicle
 * and passes them to bindViewAllFeatures and bindKeyFeatures. Both look up views through
 * requireView, so they must run while the fragment's view exists. The fragment's view and each
 * section are made visible only when there is data for them.
 */
package com.torsavex.android.listingsearch.detail.features

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.activity.AllFeaturesActivity
import com.torsavex.android.listingsearch.detail.fragments.VDPMainContainerFragment
import com.torsavex.android.ui.LinearNavigationRow

class VDPVehicleKeyFeaturesFragment : VDPMainContainerFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vdp_key_features, container, false)
    }

    override fun onLoaded() {
        super.onLoaded()
        // Returns early, showing nothing, when there is no context or no vehicle is loaded.
        val c = context ?: return
        val vehicle = vehicle ?: return
        val allFeatures = ArrayList<String>()
        // At each position the delimiters are tried in the listed order, so ", " wins over "," and
        // the space is dropped. For example, "ABS, Sunroof;Heated Seats" gives ABS, Sunroof and
        // Heated Seats.
        vehicle.standardFeatures?.trim()?.split(
            ", ", ",",
            "; ", ";"
        )?.toMutableList()
            ?.let { standardFeatures ->
                if (standardFeatures.isNotEmpty()) allFeatures.addAll(standardFeatures)
            }
        vehicle.features?.trim()?.split(
            ", ", ",",
            "; ", ";"
        )?.toMutableList()
            ?.let { features ->
                if (features.isNotEmpty()) allFeatures.addAll(features)
            }
        // Drops blank pieces, such as the empty one a trailing comma leaves. Duplicates across
        // standard and optional features are kept.
        allFeatures.filterNot {
            it.isNullOrBlank()
        }.toMutableList().let { trimmedLowerCase ->
            if (trimmedLowerCase.isNotEmpty()) {
                bindViewAllFeatures(
                    ArrayList(trimmedLowerCase), c
                )
                requireView().findViewById<LinearNavigationRow>(R.id.lnr_all_features)
                    ?.let { lnrAllFeatures ->
                        lnrAllFeatures.visibility = View.VISIBLE
                    }
                view?.visibility = View.VISIBLE

            }
        }
        // Key features are checked separately from the full list, so either section can appear on
        // its own.
        val keyFeatures = vehicle.normFeatureValuesDscrp
        if (!keyFeatures.isNullOrEmpty()) {
            bindKeyFeatures(keyFeatures, 2)
            requireView().findViewById<LinearLayout>(R.id.ll_key_features)?.let {
                it.visibility = View.VISIBLE
            }
            view?.visibility = View.VISIBLE
        }
    }

    private fun bindKeyFeatures(features: ArrayList<String>, spanCount: Int) {
        requireView().findViewById<RecyclerView>(R.id.rv_key_features).setHasFixedSize(true)

        // Lays the grid out in spanCount columns; onLoaded passes 2.
        val layoutManager = GridLayoutManager(context, spanCount)
        requireView().findViewById<RecyclerView>(R.id.rv_key_features).layoutManager = layoutManager

        val adapter = KeyFeaturesAdapter(features)
        requireView().findViewById<RecyclerView>(R.id.rv_key_features).adapter = adapter
    }

    private fun bindViewAllFeatures(
        allFeatures: ArrayList<String>, c : Context
    ) {
        val featureCount = allFeatures.size
        // The number inserted into the format string counts every non-blank entry, duplicates
        // included.
        val formattedText = c.getString(R.string.view_all_features).format(featureCount)
        requireView().findViewById<LinearNavigationRow>(R.id.lnr_all_features)
            .setTextPrimary(formattedText)
        requireView().findViewById<LinearNavigationRow>(R.id.lnr_all_features).setOnClickListener {
            // The click is logged first. The activity then starts with the same list and context
            // captured when onLoaded ran.
            trackLinkInVDPActivity("View All Features")
            AllFeaturesActivity.startActivity(c, allFeatures)
        }
    }


    private class KeyFeaturesAdapter(items: List<String>) : RecyclerView.Adapter<ItemViewHolder>() {
        private var items: List<String> = items

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(viewGroup)
        }

        override fun onBindViewHolder(viewHolder: ItemViewHolder, i: Int) {
            viewHolder.bindItem(items[i])
        }
    }

    private class ItemViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context).inflate(R.layout.listrow_key_features_item, parent, false)
        )

        internal fun bindItem(item: String) {
            // Pairs a bullet character with the feature text as given, without the first-letter
            // capitalization that AllFeaturesAdapter applies.
            itemView.findViewById<TextView>(R.id.key_features_bullet).text = "\u2022"
            itemView.findViewById<TextView>(R.id.key_features_name).text = item
        }
    }
}
