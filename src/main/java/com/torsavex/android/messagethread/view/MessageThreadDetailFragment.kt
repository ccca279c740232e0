/*
 * Hosts the message thread Compose screen and wires it to a view model that supplies UI and send
 * state and receives user events. A loading flow drives the action bar title and whether the
 * block/report options menu is shown, through the menuEnabled flag that onCreateMenu reads. On API
 * 30 and above, keyboard avoidance is done by padding the activity's decor view from IME insets
 * between onResume and onStop. Older versions let the window resize instead. The listener and
 * padding are removed in onDestroy because the decor view belongs to the activity, not this
 * fragment.
 */
package com.torsavex.android.messagethread.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import threadstate.MessageThreadEvent

/**
 * Displays UI for viewing and interacting with the messages of a particular thread.
 */
class MessageThreadDetailFragment : Fragment(), MenuProvider {
  private val viewModel by viewModel<MessageThreadDetailViewModel>()

  /**
   * Starts false so no menu is inflated until the loading flow reports that it should be visible.
   */
  private var menuEnabled = false

  /**
   * The hosting activity serves as the menu host, so menu items appear in its action bar.
   */
  private fun getMenuHost(): MenuHost = requireActivity()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    // The view model is registered as a lifecycle observer, so it receives this fragment's
    // lifecycle callbacks from onCreate onward.
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(inflater.context).apply {
    // The composition is disposed with the fragment's view rather than with the fragment, so it is
    // rebuilt each time the view is recreated.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      AppTheme {
        MessageThreadDetailScreen(
          state = viewModel.getUiStateFlow(),
          sentState = viewModel.getSendStateFlow(),
          onEvent = viewModel::handleEvent,
          externalUriHandler = get<UrlViewer>(),
        )
      }
    }
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    // Leaving the menu empty when disabled means the menu items exist only after the loading state
    // enables them and the menu is invalidated.
    if (menuEnabled) {
      menuInflater.inflate(R.menu.message_thread_detail, menu)
    }
  }

  override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
    R.id.block_user -> {
      viewModel.handleEvent(MessageThreadEvent.BlockUserMenuItemSelected)
      true
    }

    R.id.report_user -> {
      viewModel.handleEvent(MessageThreadEvent.ReportUserMenuItemSelected)
      true
    }

    else -> false
  }

  override fun onResume() {
    super.onResume()

    // On API 30 and above the window does not adjust itself, and applyImePadding pads the decor
    // view by hand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
      ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, ::applyImePadding)
    } else {
      requireActivity()
        .window
        ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
  }

  override fun onStop() {
    super.onStop()
    // Swapping in a listener that zeroes padding stops keyboard padding from lingering while the
    // fragment is stopped.
    ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, ::clearImePadding)
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun onDestroy() {
    val decorView = requireActivity().window.decorView
    // Removing the listener and resetting padding keeps the activity's decor view unaffected once
    // this fragment is gone.
    ViewCompat.setOnApplyWindowInsetsListener(decorView, null)
    decorView.setPadding(0, 0, 0, 0)
    super.onDestroy()
  }

  // Pads the bottom by the keyboard height minus the system bars, so content stays above the keyboard
  private fun applyImePadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

    // For example, a 900px keyboard with a 48px navigation bar gives 852px of padding. A hidden
    // keyboard gives 0.
    val imePadding = if (ime.bottom > 0) ime.bottom - inset.bottom else 0
    view.setPadding(0, 0, 0, imePadding)

    // The insets are still dispatched, so child views continue to receive them after the padding
    // is applied.
    return ViewCompat.onApplyWindowInsets(view, insets)
  }

  private fun clearImePadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    view.setPadding(0, 0, 0, 0)

    return ViewCompat.onApplyWindowInsets(view, insets)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as? MainActivity)?.supportActionBar?.title = null

    // Binding to viewLifecycleOwner removes the provider when the view is destroyed, which avoids
    // duplicate registrations.
    getMenuHost().addMenuProvider(this, viewLifecycleOwner)

    viewModel.getLoadingFlow()
      .onEach { hostState ->
        menuEnabled = hostState.isMenuVisible

        (activity as? MainActivity)?.apply {
          supportActionBar?.title = hostState.subtitle

          // Invalidating the menu makes onCreateMenu run again with the updated menuEnabled value.
          invalidateOptionsMenu()
        }
      }.launchIn(viewLifecycleOwner.lifecycleScope)
  }
}
