/*
 * Creates ad views in code and places them into three placeholder containers of the inflated
 * layout. For each adSlots entry it builds an AdManagerAdView with that slot's unit id and size
 * and attaches a listener. It then requests a targeted ad built from a context targeting value.
 * The view is added to its container only when the ad loads, so a slot whose load fails leaves its
 * container empty.
 */
package com.torsavex.android.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.buildAdTargeting
import com.torsavex.android.ad.dfp.loadTargetedAd
import com.torsavex.android.databinding.FinancialLinksFragmentBinding
import com.torsavex.android.ext.adTargetingValue
import com.torsavex.android.util.autoCleared
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

class FinancialLinksFragment : Fragment() {
    private var binding by autoCleared<FinancialLinksFragmentBinding>()

    /**
     * Keys are container view ids; each value is a two-element array of the unit id String
     * followed by the AdSize, read by index and cast in onViewCreated, so the order must stay.
     */
    private val adSlots = mapOf(
        R.id.x5 to arrayOf("/6427/droid.calculator/twin.upper", AdSize(288, 50)),
        R.id.w5 to arrayOf("/6427/droid.calculator/twin.lower", AdSize(288, 50)),
        R.id.v5 to arrayOf("/6427/droid.calculator/link.bottom", AdSize(288, 75))
    )

    companion object {
        private const val hiddenVisibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FinancialLinksFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adSlots.forEach { (id, setting) ->
            context?.also {
                AdManagerAdView(it).apply {
                    layoutParams = LinearLayout
                        .LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    adUnitId = setting[0] as String
                    setAdSizes(setting[1] as AdSize)
                    // May be null; a loaded ad is then never added to the layout because addView
                    // is called through ?.
                    val group = view.findViewById<ViewGroup>(id)
                    adListener = object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            // Hides this ad view itself; it was never added to the container, so
                            // the container is left unchanged.
                            visibility = hiddenVisibility
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            visibility = View.VISIBLE
                            // Added only on success, so the container holds no ad view until a
                            // load completes.
                            group?.addView(this@apply)
                        }
                    }

                    // Disable descendant focus on the ad view.
                    descendantFocusability = AdManagerAdView.FOCUS_BLOCK_DESCENDANTS
                    // Called last so the listener and focus setting are in place before any result
                    // arrives.
                    loadTargetedAd(
                        buildAdTargeting(contextTargeting = view.context.adTargetingValue())
                    )
                }
            }
        }
    }
}
