/*
 * Shows a sorted list of feature names, received as navigation arguments, in a RecyclerView.
 * onCreateView inflates and stores the binding, and onViewCreated sorts the names and hands them
 * to the adapter. The adapter inflates one row binding per view holder, and each holder writes one
 * name into its text view.
 */
package com.torsavex.android.ui.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.databinding.AllFeaturesFragmentBinding
import com.torsavex.android.databinding.AllFeaturesListrowBinding
import com.torsavex.android.util.autoCleared

class AllFeaturesFragment : Fragment() {

    private val navArgs: AllFeaturesFragmentArgs by navArgs()
    /**
     * Set in onCreateView and read in onViewCreated, so it must be assigned before the view is
     * used.
     */
    private var binding: AllFeaturesFragmentBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AllFeaturesFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sorted returns a sorted copy in natural String order, which is case-sensitive, so
        // capitalised names come before lower-case ones.
        val features = navArgs.allFeatures.sorted().toTypedArray()
        // The adapter keeps a fixed array and has no update method, so the list changes only when
        // the view is created again.
        binding.allFeaturesContainer.adapter = AllFeaturesAdapter(features)
    }

    class AllFeaturesAdapter(
        private val features: Array<String>
    ) : RecyclerView.Adapter<AllFeaturesViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllFeaturesViewHolder {
            // attachToRoot is false because the RecyclerView adds each row to itself.
            val binding = AllFeaturesListrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AllFeaturesViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AllFeaturesViewHolder, position: Int) {
            // position is always below getItemCount, which is the array size, so the direct index
            // stays in range.
            holder.bind(features[position])
        }

        override fun getItemCount(): Int = features.size
    }

    class AllFeaturesViewHolder(private val binding: AllFeaturesListrowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(feature: String) {
            binding.feature.text = feature
        }
    }
}
