/*
 * Hosts a Compose screen inside a fragment: the screen is fed the view model's detail state and
 * sends its events back to handleEvent. The view model's draft text is mirrored into the host
 * activity's action bar title. The view model observes the fragment lifecycle from onCreate
 * onward, while both the composition and the title collection are tied to the shorter-lived view
 * lifecycle.
 */
package com.torsavex.android.messagethread.offers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartSaleFormFragment : Fragment() {
    val viewModel by viewModel<StartSaleFormViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance, so the view model keeps its lifecycle callbacks when
        // the view is destroyed and recreated.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            // The composition is disposed with the fragment's view, not the fragment, so a
            // recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    StartSaleFormScreen(viewModel.detailState, viewModel::handleEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least RESUMED and is cancelled below that, so
        // the title is set only while this screen is in front.
        viewModel.draftText.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { setActionBarTitle(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Throws if the fragment is detached or the host is not an AppCompatActivity; if the activity
     * has no support action bar, nothing happens.
     */
    private fun setActionBarTitle(title: String) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
    }
}
