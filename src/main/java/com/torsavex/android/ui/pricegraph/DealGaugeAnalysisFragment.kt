/*
 * Shows a modal layout with eight text views and gives each a string resource, formatted by
 * applyBulletSpan. onCreateView inflates the layout and stores the binding, and onViewCreated then
 * fills the views through that binding.
 */
package com.torsavex.android.ui.pricegraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.torsavex.android.databinding.DealGaugeAnalysisModalBinding
import com.torsavex.android.ext.applyBulletSpan
import com.torsavex.android.util.autoCleared

class DealGaugeAnalysisFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    var binding: DealGaugeAnalysisModalBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here; it is returned for the
        // fragment to host.
        binding = DealGaugeAnalysisModalBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each view gets its own resource. The numbers in the resource names do not follow the
            // view order, so edits must keep each pairing rather than the sequence.
            supplyDemand.applyBulletSpan(getString(R.string.price_insight_desc_4))
            priceGraphPrice.applyBulletSpan(getString(R.string.price_insight_desc_2))
            originalMsrp.applyBulletSpan(getString(R.string.price_insight_desc_1))
            addOnPackages.applyBulletSpan(getString(R.string.price_insight_desc_l1))
            featureUpgrades.applyBulletSpan(getString(R.string.price_insight_desc_l3))
            exteriorInterior.applyBulletSpan(getString(R.string.price_insight_desc_l2))
            vehicleHistory.applyBulletSpan(getString(R.string.price_insight_desc_5))
            ratingsReviews.applyBulletSpan(getString(R.string.price_insight_desc_3))
        }
    }

}
