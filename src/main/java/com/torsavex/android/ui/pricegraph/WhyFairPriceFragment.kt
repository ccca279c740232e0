/*
 * Displays the fair-price explanation by inflating its binding layout without a parent. Nothing is
 * bound or listened to, so all content comes from the layout itself.
 */
package com.torsavex.android.ui.pricegraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.databinding.DealGaugeWhyFairModalBinding
import com.torsavex.android.util.autoCleared

class WhyFairPriceFragment : Fragment() {
    private var binding by autoCleared<DealGaugeWhyFairModalBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DealGaugeWhyFairModalBinding.inflate(inflater)
        return binding.root
    }
}
