/*
 * Hosts the financing applications screen in a fragment. The view model follows the fragment's
 * lifecycle, and a ComposeView redraws FinancingApplicationsScreen from its state, sending user
 * events back through handleEvent.
 */
package com.torsavex.android.financing.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.torsavex.android.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinancingApplicationsFragment : Fragment() {
    /**
     * Resolved lazily by Koin on first access, which happens in onCreate.
     */
    val viewModel: FinancingApplicationsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment's lifecycle, not its view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(inflater.context)
        // Disposes the composition when the view is destroyed, even if the fragment stays on the
        // back stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Starts from the current state and recomposes on each new value.
            val pageState by viewModel.state.collectAsState()
            AppTheme {
                FinancingApplicationsScreen(pageState, viewModel::handleEvent)
            }
        }
        return composeView
    }
}
