/*
 * Hosts the Compose offer message form in a fragment and connects it to a view model injected by
 * Koin. The view model observes the fragment lifecycle from onCreate and receives the screen's UI
 * events. It is also sent a close-form event when the user presses back or the toolbar up button.
 * While the view is resumed, the view model's message text flow sets the action bar title.
 */
package com.torsavex.android.messagethread.offers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferMessageFormFragment : Fragment() {

    /**
     * The Koin delegate resolves the view model lazily on first access.
     */
    private val viewModel: OfferMessageFormViewModel by viewModel()

    @Composable
    private fun themedContent() {
        AppTheme {
            screenContent()
        }
    }

    @Composable
    private fun screenContent() {
        OfferMessageFormScreen(viewModel::handleEvent, viewModel.detailState)
    }

    private fun handleBackPress() {
        // This callback consumes the back press, so the fragment sends the close event and
        // performs the up navigation itself.
        viewModel.handleEvent(MessageThreadDetailEvent.CloseOfferMessageForm)
        findNavController().navigateUp()
    }

    private fun setActionBarTitle(title: String) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, which can end
            // before the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                themedContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering with viewLifecycleOwner removes this provider when the view is destroyed, so
        // recreated views do not stack duplicate providers.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Toolbar up button: notify the view model but let the activity handle navigation
                if (menuItem.itemId == android.R.id.home) {
                    viewModel.handleEvent(MessageThreadDetailEvent.CloseOfferMessageForm)
                }
                return false
            }
        }, viewLifecycleOwner)

        // Tied to the view lifecycle, this callback is active only while the view is at least
        // started and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }

        // Updates the action bar title while the view is resumed
        viewModel.messageText
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach {
                setActionBarTitle(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
