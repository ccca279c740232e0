/*
 * Hosts the Compose filters screen in a fragment. The view model observes the fragment's
 * lifecycle, the screen renders its state and sends events to handleEvent, and navigation effects
 * from pendingResultFlow are collected only while the view is resumed.
 */
package com.torsavex.android.listingsearch.filters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The filters screen: draws CriteriaScreen and, when a search is confirmed, follows the directions
 * the view model built.
 */
class CriteriaFragment : Fragment() {
    val viewModel: CriteriaScreenViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the view model follows the fragment's lifecycle rather than
        // the view's, and it survives view re-creation.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        // Disposes the composition when the view's lifecycle is destroyed, so a re-created view
        // gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme { CriteriaScreen(state = viewModel.state, onEvent = viewModel::handleEvent) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops below RESUMED and restarts on resume, so navigation is attempted only
        // while the fragment is resumed and its view exists.
        viewModel.pendingResultFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { effect ->
                when (effect) {
                    is CriteriaEffect.Navigate -> {
                        findNavController().navigate(effect.directions)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
