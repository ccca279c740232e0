/*
 * Hosts an offer lead form drawn with Compose and driven by a view model obtained from Koin. The
 * screen reads the view model's state and sends user events back through handleEvent. The view
 * model also observes the fragment's lifecycle. Its message flow sets the action bar title while
 * the view is resumed. The up button and the back button each send OfferFormEvent.Close.
 */
package com.torsavex.android.ui.listingdetails.offers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.messagethread.offers.model.OfferFormEvent
import com.torsavex.android.theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListingDetailsOfferLeadFormFragment : Fragment() {

    private val viewModel: ListingDetailsOfferLeadFormViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here makes the view model receive the fragment's lifecycle callbacks from
        // onCreate onward, before any view exists.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than when the
            // fragment is, so a fragment kept on the back stack does not hold a stale composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                themedContent(this@ListingDetailsOfferLeadFormFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuHost: MenuHost = requireActivity()
        // Tying the provider to viewLifecycleOwner with RESUMED means it only handles items while
        // resumed and is removed when the view is destroyed.
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                    // Returning false after sending Close leaves the up item unconsumed, so the
                    // activity or other providers can still act on it.
                    android.R.id.home -> false.also { viewModelFrom(this@ListingDetailsOfferLeadFormFragment).handleEvent(OfferFormEvent.Close) }
                    else -> false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // While this callback is registered for the view's lifecycle, it replaces the default back
        // behaviour, so leaving the screen depends on the navigateUp in handleBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed(this@ListingDetailsOfferLeadFormFragment, this)
        }

        // flowWithLifecycle stops collecting below RESUMED and starts again on resume, and
        // launching in the view's scope cancels collection when the view is destroyed.
        viewModel.message
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { showTitle(this@ListingDetailsOfferLeadFormFragment, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private companion object {

        @Composable
        fun themedContent(fragment: ListingDetailsOfferLeadFormFragment) {
            AppTheme {
                formScreenContent(fragment)
            }
        }

        @Composable
        fun formScreenContent(fragment: ListingDetailsOfferLeadFormFragment) {
            val viewModel = fragment.viewModel
            ListingDetailsOfferLeadFormScreen(viewModel::handleEvent, viewModel.state)
        }

        fun viewModelFrom(fragment: ListingDetailsOfferLeadFormFragment) = fragment.viewModel

        fun showTitle(fragment: ListingDetailsOfferLeadFormFragment, title: String) {
            fragment.setActionBarTitle(title)
        }

        fun handleBackPressed(
            fragment: ListingDetailsOfferLeadFormFragment,
            callback: OnBackPressedCallback
        ) {
            // Close is sent before navigateUp, so the view model handles it while this destination
            // is still current.
            viewModelFrom(fragment).handleEvent(OfferFormEvent.Close)
            fragment.findNavController().navigateUp()
        }
    }

    /**
     * A host that is not an AppCompatActivity makes the cast throw ClassCastException, and with no
     * support action bar the title is silently not set.
     */
    private fun setActionBarTitle(title: String) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
    }
}
