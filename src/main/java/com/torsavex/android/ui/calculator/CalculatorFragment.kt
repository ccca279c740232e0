/*
 * Shows a two-page calculator with tabs and a banner ad. When the view is created, the fragment
 * loads the banner, which stays hidden unless a load succeeds. It connects the pager to
 * CalculatorAdapter and titles the tabs through TabLayoutMediator. It then registers a global
 * layout listener on the pager that runs one time only. Once the view lifecycle is at least
 * STARTED, that listener moves to page 1 if the "toAffordabilityTab" argument is true, clears the
 * arguments and unregisters itself. layoutListener and observedView are set together and cleared
 * together by removeLayoutListener, which onDestroyView also calls.
 */
package com.torsavex.android.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsavex.android.ad.dfp.buildAdRequest
import com.torsavex.android.ad.dfp.loadBannerAd
import com.torsavex.android.ad.dfp.toAdViewWrapper
import com.torsavex.android.databinding.CalculatorFragmentBinding
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.util.autoCleared
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CalculatorFragment : Fragment() {
    /**
     * Assigned in onCreateView and read by onViewCreated and the layout listener.
     */
    private var binding by autoCleared<CalculatorFragmentBinding>()

    // Whether the arguments requested the affordability tab.
    private var affordabilityTabRequested = false

    // Current layout listener and the view it is registered on.
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var observedView: View? = null

    /**
     * Unregisters only when both fields are set and the observer is still alive, since removing
     * from a dead ViewTreeObserver throws. Both fields are nulled in every case, so a second call
     * does nothing.
     */
    private fun removeLayoutListener() {
        val listener = layoutListener
        val view = observedView
        if (listener != null && view != null) {
            val observer = view.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(listener)
            }
        }
        layoutListener = null
        observedView = null
    }

    companion object {
        /**
         * GONE, so a hidden ad takes no space in the layout.
         */
        private const val hiddenVisibility = View.GONE

        private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
            // Position 0 is titled Payments and any other position Affordability; the adapter only
            // yields positions 0 and 1.
            tab.text = if (position == 0) "Payments" else "Affordability"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CalculatorFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down so the listener, which reads binding and the
        // view lifecycle, cannot fire afterwards.
        removeLayoutListener()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Find the calculator banner ad, manage its visibility, and add
        // targeting info to query.
        val calculatorBannerAd = binding.calculatorAd
        viewLifecycleOwner.lifecycle.addObserver(calculatorBannerAd.toAdViewWrapper())
        calculatorBannerAd.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                // The ad only becomes visible through onAdLoaded; a failed load keeps it GONE.
                calculatorBannerAd.visibility = hiddenVisibility
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                calculatorBannerAd.visibility = View.VISIBLE
            }
        }

        // Disable descendant focus on the ad view.
        calculatorBannerAd.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Loading starts after the listener is assigned so that both outcomes reach it.
        calculatorBannerAd.loadBannerAd(buildAdRequest())
        // Built from this fragment, so both pages are child fragments tied to its lifecycle.
        binding.calcViewPager.adapter = CalculatorAdapter(this)
        val tabLayoutMediator = TabLayoutMediator(
            binding.includedTabLayout.tabLayout,
            binding.calcViewPager,
        ) { tab: TabLayout.Tab, position: Int ->
            setTabTitle(tab, position)
        }
        // Creates one tab per adapter item and keeps tab selection and the pager's page in sync.
        tabLayoutMediator.attach()

        // Wait for a layout pass with the view lifecycle STARTED before
        // selecting the affordability tab.
        layoutListener = createLayoutListener()
        // Recorded before registering so that removeLayoutListener can find the exact observer and
        // listener pair.
        observedView = binding.calcViewPager
        binding.calcViewPager.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun createLayoutListener() = ViewTreeObserver.OnGlobalLayoutListener {
        // Layout passes can happen before STARTED; returning here leaves the listener registered
        // so a later pass tries again.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            CarsLogger.d("onGlobalLayoutListener with lifeCycleState not yet STARTED")
            return@OnGlobalLayoutListener
        }
        // A missing key or null arguments yields false.
        affordabilityTabRequested = arguments?.getBoolean("toAffordabilityTab") == true
        if (affordabilityTabRequested && binding.calcViewPager.currentItem != 1) {
            // Skipped when page 1 is already showing; true animates the change.
            binding.calcViewPager.setCurrentItem(1, true)
        }

        // Clear our arguments if present.
        arguments?.clear()

        // Removing itself after the first STARTED pass keeps the tab switch from happening more
        // than once.
        removeLayoutListener()
    }

    class CalculatorAdapter(private val fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return 2
        }
        /**
         * Position 0 builds the payments variant (affordabilityEstimate false) and any other
         * position the affordability variant (true); both pass a null listingId.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                val fragment = PriceAdviceFragment()
                fragment.arguments = Bundle().apply {
                    putString("listingId", null)
                    putBoolean("affordabilityEstimate", false)
                }
                fragment
            } else {
                val fragment = PriceAdviceFragment()
                fragment.arguments = Bundle().apply {
                    putString("listingId", null)
                    putBoolean("affordabilityEstimate", true)
                }
                fragment
            }
        }
    }
}
