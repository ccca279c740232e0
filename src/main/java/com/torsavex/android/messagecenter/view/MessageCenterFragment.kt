/*
 * Hosts the message center's Compose screen inside a Fragment and keeps the activity's action bar
 * in step with the screen's selection mode. The view model gets the fragment's lifecycle callbacks
 * and the screen's UI events. It publishes banner commands, which the fragment collects while its
 * view exists. A show command registers the fragment as the menu provider and sets a close icon
 * and a selected-count title. A hide command removes the provider and puts back the original title
 * and icon. Menu clicks become screen events again.
 */
package com.torsavex.android.messagecenter.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.messagecenter.model.ScreenEvent
import com.torsavex.android.messagecenter.model.MessageCenterHost
import com.torsavex.android.theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageCenterFragment :
    Fragment(),
    MenuProvider {
    private val viewModel: MessageCenterViewModel by viewModel()
    /**
     * Tracks whether this fragment is registered with the menu host, so repeated show or hide
     * commands add or remove the provider only once.
     */
    private var menuProviderRegistered: Boolean = false

    private val menuHost: MenuHost
        get() = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment's lifecycle, not the view's, so the view model keeps getting
        // callbacks across view recreation.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the view lifecycle ends, so it does not outlive a view
            // that was destroyed while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                themedContent()
            }
        }

    @Composable
    private fun themedContent() {
        AppTheme {
            screenContent()
        }
    }

    @Composable
    private fun screenContent() {
        MessageCenterScreen(
            state = viewModel.stateFlow,
            onEvent = viewModel::handleEvent,
            openAppSettings = ::openAppSettings,
        )
    }

    private fun openAppSettings() {
        startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Opens the system app-details page for this fixed package name, for example so
                // the user can change permissions.
                data = Uri.parse("package:com.torsavex.android")
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts unregistered, because the provider added earlier was bound to the
        // previous view lifecycle and was removed along with it.
        menuProviderRegistered = false
        observeHostState()
    }

    private fun observeHostState() {
        val activity = activity as? MainActivity
        val appBar = activity?.supportActionBar
        // Captured once per view, before any selection title is applied, so that hiding the
        // selection restores the title the activity had.
        val originalTitle = appBar?.title

        // Collection runs in the view lifecycle scope and stops when the view is destroyed.
        viewModel.bannerFlow
            .onEach { command ->
                when (command) {
                    is MessageCenterHost.ShowSelectedMenu -> {
                        applySelectedMenu(
                            appBar = appBar,
                            command = command,
                        )
                    }
                    is MessageCenterHost.HideSelectedMenu -> {
                        restoreActionBar(
                            appBar = appBar,
                            originalTitle = originalTitle,
                        )
                    }
                    // A null command changes nothing.
                    null -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        menuInflater.inflate(R.menu.message_center_action_menu, menu)

        // Every inflated item is promoted to the action bar when there is space.
        for (i in 0 until menu.size()) {
            menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            android.R.id.home -> {
                // In selection mode the up button acts as close and clears the selection.
                // Otherwise returning false leaves navigation to the activity.
                if (viewModel.screenMode == MessageCenterViewModel.ScreenMode.SELECT) {
                    viewModel.handleEvent(ScreenEvent.ClearSelection)
                    true
                } else {
                    false
                }
            }
            R.id.block -> {
                viewModel.handleEvent(ScreenEvent.ClearCurrentEvent)
                true
            }
            R.id.report -> {
                viewModel.handleEvent(ScreenEvent.ReportMenuItemSelected)
                true
            }
            else -> false
        }

    private fun applySelectedMenu(
        appBar: ActionBar?,
        command: MessageCenterHost.ShowSelectedMenu,
    ) {
        // The selection menu is only shown while items are selected
        if (!menuProviderRegistered) {
            menuHost.addMenuProvider(this, viewLifecycleOwner)
            menuProviderRegistered = true
        }

        appBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // The count is used both to choose the plural form and as the format argument, so a count
        // of 3 selects the plural's quantity form for 3 and inserts 3 into it.
        appBar?.title =
            resources.getQuantityString(
                R.plurals.selected_count,
                command.count,
                command.count,
            )
    }

    private fun restoreActionBar(
        appBar: ActionBar?,
        originalTitle: CharSequence?,
    ) {
        if (menuProviderRegistered) {
            menuHost.removeMenuProvider(this)
            menuProviderRegistered = false
        }

        // Passing null returns to the theme's default up indicator.
        appBar?.setHomeAsUpIndicator(null)
        appBar?.title = originalTitle
    }
}
