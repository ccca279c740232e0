/*
 * Shows the private-seller offer step of the sell-car wizard as a Compose screen backed by an
 * activity-scoped view model that is built with the wizard's own view model. When the view is
 * created, the fragment starts two collectors tied to the view lifecycle, logs the screen view,
 * updates the wizard's furthest step and asks the view model to fetch the offer. Offer details set
 * the action bar title, and screen-state changes show dialogs or navigate. The save-and-exit menu
 * item only resets that state.
 */
package com.torsavex.android.ui.sell.wizard.offer.privateseller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.theme.AppTheme
import com.torsavex.android.ui.sell.AbstractSellCarMenuFragment
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class PrivateSellerOfferFragment :
    AbstractSellCarMenuFragment(R.menu.sell_car_save_and_exit_with_cta_menu) {

    // Activity-scoped; receives the shared wizard view model as a parameter.
    private val viewModel: PrivateSellerOfferViewModel by activityViewModel {
        // Resolved from the same activity, so this view model and the other wizard screens share
        // one wizard instance.
        val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
        parametersOf(wizardViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The same screenState is rendered here and also collected in observeUIEvents,
                    // which turns its values into dialogs and navigation.
                    PrivateSellerOfferScreen(
                        state = viewModel.screenState,
                        onContinueClicked = viewModel::onContinueClicked,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIModel()
        observeUIEvents()
        viewModel.trackScreenViewed()
        // Passes the literal 5 as this screen's furthest-step value before the fetch is requested.
        viewModel.wizardViewModel.updateFurthestStep(5)
        viewModel.fetchPrivateSellerOfferScreen()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the save-and-exit item is consumed; returning false lets other handlers process the
        // remaining items.
        return if (menuItem.itemId == R.id.save_and_exit) {
            viewModel.resetScreenState()
            true
        } else {
            false
        }
    }

    private fun observeUIModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops, so no title or navigation work happens on a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.offerDetails.collect {
                    // Null offer details are skipped, which leaves the current title in place.
                    it?.let {
                        setTitle(it.title)
                    }
                }
            }
        }
    }

    private fun observeUIEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect { event ->
                    handleUiEvent(event)
                }
            }
        }
    }

    private fun setTitle(title: String) {
        // The cast requires an AppCompatActivity host. If there is no support action bar, the
        // title is left unchanged.
        with(requireActivity() as AppCompatActivity) {
            supportActionBar?.let { actionBar ->
                actionBar.title = title
            }
        }
    }

    private fun handleUiEvent(event: OfferScreenState) {
        // Error shows a dialog with the view model's message, Success moves to the offer
        // destination, Idle goes back home, and any other state does nothing.
        when (event) {
            is OfferScreenState.Error ->
                showConfirmDialog(getString(R.string.offer_error_title), event.message, null)
            is OfferScreenState.Success -> findNavController().tryNavigate(
                PrivateSellerOfferFragmentDirections.toOfferDestination()
            )
            is OfferScreenState.Idle -> findNavController().tryNavigate(MainGraphDirections.actionHome())
            else -> Unit
        }
    }
}
