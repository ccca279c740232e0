/*
 * Hosts the search results page as Compose content inside a fragment, using a screen-scoped view
 * model for state and an activity-scoped recent searches view model. The view model observes the
 * fragment's lifecycle from onCreate. onCreateView builds a ComposeView that collects the UI state
 * and paging data and renders the screen inside both themes. onViewCreated sends filter emissions
 * to the recent searches model while resumed. Ad views live in a map shared with the screen and
 * are destroyed with the view.
 */
package com.torsavex.android.listingsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.torsavex.android.listingsearch.model.SRPState
import com.torsavex.android.theme.AppTheme
import com.torsavex.fuse.theme.FuseTheme
import com.torsavex.android.ui.home.RecentSearchesViewModel
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SRPFragment : Fragment() {
    /**
     * Supplies the UI state, the paging data and the filter flow that the rest of this class
     * reads.
     */
    val viewModel: SRPViewModel by viewModel()
    /**
     * Scoped to the host activity, so every fragment there that asks for it gets the same instance
     * and the saved searches outlive this fragment.
     */
    private val activityViewModel: RecentSearchesViewModel by activityViewModel()
    /**
     * Passed to SRPScreen as its store of ad views; whatever it holds when the view is destroyed
     * is destroyed and removed.
     */
    private val adViews: ConcurrentHashMap<String, AdManagerAdView> = ConcurrentHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle callbacks reach the view model for the fragment's lifecycle, not the shorter
        // view lifecycle used elsewhere here.
        lifecycle.addObserver(viewModel)
    }

    @Composable
    private fun renderSrpScreen(state: State<SRPState>) {
        SRPScreen(
            state = state.value,
            onEvent = remember(viewModel) { viewModel::handleEvent },
            lazyPagingItems = viewModel.pagingData.collectAsLazyPagingItems(
                viewLifecycleOwner.lifecycleScope.coroutineContext
            ),
            adViews = adViews
        )
    }

    @Composable
    private fun renderSrpWithTheme() {
        val state = viewModel.uiState.collectAsState()
        // The page is built of the fuse design system's components, which read its colors.
        AppTheme { FuseTheme { renderSrpScreen(state) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, in step
            // with onDestroyView, not when the view detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                renderSrpWithTheme()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each ad is destroyed before the map is cleared; clearing alone would drop the references
        // without releasing the ads, and the next view starts empty.
        adViews.values.forEach { it.destroy() }
        adViews.clear()
    }

    /**
     * flowWithLifecycle pauses collection below RESUMED and restarts it on resume, and launchIn on
     * the view scope cancels it when the view is destroyed, so no emission is forwarded after
     * that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forward each search filter emitted while resumed to the shared recent searches view model
        viewModel.filterParcelFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { activityViewModel.saveSearch(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
