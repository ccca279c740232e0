/*
 * Runs the sell-car lookup screen: a tabbed pager, three tappable link texts, an instant-offer
 * button and a response to the lookup state. Both view models are scoped to the host activity, so
 * their state is shared with other fragments in that activity. Lookup states from the view model's
 * LiveData go to handleLookupState, which hands data back, shows an error dialog, asks for
 * sign-in, or passes data to the wizard and navigates. Actions that need sign-in run in the view
 * lifecycle scope and await requireAuthenticated before reloading the lookup or opening a
 * configured URL.
 */
package com.torsavex.android.ui.sell.lookup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.databinding.SellCarLookupFragmentBinding
import com.torsavex.android.dialog.SignInToProceedDialogFactory
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.ext.setClickableLink
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.requireAuthenticated
import com.torsavex.android.util.DialogHelper
import com.torsavex.android.util.autoCleared
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfig
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SellCarLookupFragment : Fragment() {
    /**
     * Assigned in onCreateView, before onViewCreated reads it; the autoCleared delegate governs
     * how long it stays set.
     */
    var binding: SellCarLookupFragmentBinding by autoCleared()

    /**
     * Activity-scoped, so the lookup state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    val viewModel: SellCarLookupViewModel by activityViewModel()
    private val userRepository: UserRepository by inject()
    private val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
    private val appConfig: AppConfig by inject()
    private val urlViewer: UrlViewer by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SellCarLookupFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not just on first creation, so returning to this screen logs
        // another view.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = LookupPagerAdapter(this)
        // The adapter must be set before attach() below, because TabLayoutMediator.attach throws
        // if the ViewPager2 has no adapter.
        binding.viewPager.adapter = pagerAdapter

        // One tab is created per page, and each tab takes its title from the adapter for its
        // position.
        TabLayoutMediator(binding.includedTabLayout.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()

        binding.cashOfferText.setClickableLink(
            linkedText = getString(R.string.sell_lookup_cash_offer),
            linkColor = resolveThemeAttr(R.attr.linkColor)
        ) {
            showCashOfferOptions()
        }

        binding.lookForListingGarage.setClickableLink(
            linkedText = getString(R.string.look_for_listing_garage),
            linkColor = resolveThemeAttr(R.attr.linkColor)
        ) {
            onLookForListingGarage()
        }

        binding.freeListingText.setClickableLink(
            linkedText = getString(R.string.sell_lookup_free_listing),
            linkColor = resolveThemeAttr(R.attr.linkColor)
        ) {
            showFreeListingOptions()
        }

        binding.getYourInstantOfferCta.setOnClickListener {
            openAppUrl()
        }

        // A new observer gets the current value at once, so the latest state is handled again each
        // time the view is recreated.
        viewModel.lookupState.observe(viewLifecycleOwner) { state ->
            handleLookupState(state)
        }
    }

    /**
     * Only these four states act; any other LookupState leaves the screen unchanged.
     */
    private fun handleLookupState(state: LookupState) {
        if (state is LookupState.Success) {
            viewModel.handleInitialData(state.initialData)
        } else if (state is LookupState.ApiError) {
            showConfirmDialog(
                getString(R.string.generic_error_title),
                getString(R.string.sell_lookup_error_message),
                null
            )
        } else if (state is LookupState.Blocked) {
            requireSignIn()
        } else if (state is LookupState.GoToWizard) {
            // Wizard data goes into the activity-scoped wizard view model before navigating, so it
            // outlives this fragment's navigation.
            wizardViewModel.setWizardData(state.initialData)
            findNavController().tryNavigate(SellCarLookupFragmentDirections.actionSellCarLookupToSellCarWizardStep1(null))
        }
    }

    fun requireSignIn() {
        val p2pSignInFactory = SignInToProceedDialogFactory(
            titleResId = R.string.p2p_sign_in_header,
            messageResId = R.string.p2p_sign_in_message,
        )
        // runCatching only absorbs exceptions thrown while launching, such as viewLifecycleOwner
        // throwing IllegalStateException when no view exists; failures inside the coroutine are
        // not caught here.
        runCatching {
            viewLifecycleOwner.lifecycleScope.launch {
                val result = userRepository.requireAuthenticated(
                    context = requireContext(),
                    dialogFactory = p2pSignInFactory,
                    Screen.sellCarLookupScreen()
                )
                // A successful sign-in starts the lookup again.
                if (result.isSuccess) {
                    viewModel.loadCarLookup()
                }

                // Any failed result resets the view model state instead of reloading.
                result.exceptionOrNull()?.let {
                    viewModel.resetState()
                }
            }
        }
    }

    // Opens the listing garage page once the user is signed in.
    private fun onLookForListingGarage() {
        // Same guard as in requireSignIn: a call made without a view is swallowed.
        runCatching {
            viewLifecycleOwner.lifecycleScope.launch {
                val p2pSignInFactory = SignInToProceedDialogFactory(
                    titleResId = R.string.look_for_listing_garage,
                    messageResId = R.string.listing_garage_sign_in_message
                )
                val result = userRepository.requireAuthenticated(
                    context = requireContext(),
                    dialogFactory = p2pSignInFactory,
                    Screen.sellCarLookupScreen()
                )
                if (result.isSuccess) {
                    // Runs only after a successful sign-in; a failed result does nothing.
                    urlViewer.attemptToViewUrl(
                        activity,
                        appConfig.garage
                    )
                }
            }
        }
    }

    private fun showCashOfferOptions() {
        // The sheet lists the entries of the string array resource in their declared order.
        DialogHelper.showListBottomSheet(requireContext(), getString(R.string.sell_lookup_cash_offer_title), resources.getStringArray(R.array.cash_offer_options).toList())
    }

    private fun showFreeListingOptions() {
        DialogHelper.showListBottomSheet(requireContext(), getString(R.string.sell_lookup_free_listing_title), resources.getStringArray(R.array.free_listing_options).toList())
    }

    private fun openAppUrl() {
        // Unlike the garage link, this URL opens without a sign-in check.
        urlViewer.attemptToViewUrl(activity, appConfig.instantOffer)
    }
}
