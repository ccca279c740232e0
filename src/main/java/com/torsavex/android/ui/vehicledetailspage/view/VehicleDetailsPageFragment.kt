/*
 * Shows the vehicle details Compose screen in a fragment and connects it to its view model, which
 * observes the fragment lifecycle and supplies the screen's flows and event handler. Ad views the
 * screen creates are cached in adViews and destroyed with the view. Intents from the view model's
 * shareChannel are launched only while the view is resumed. reportRender closes tracing spans when
 * the screen reports its render outcome.
 */
package com.torsavex.android.ui.vehicledetailspage.view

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
import com.torsavex.android.MainActivity
import com.torsavex.android.ext.startActivitySafely
import com.torsavex.android.theme.AppTheme
import com.torsavex.android.tracing.TracerHelper
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleDetailsPageFragment : Fragment() {
    val viewModel by viewModel<VehicleDetailsPageViewModel>()
    private val tracer by inject<TracerHelper>()
    /**
     * Passed to the screen as adsCache; entries outlive recomposition but not the view, see
     * onDestroyView.
     */
    private val adViews: ConcurrentHashMap<String, AdManagerAdView> = ConcurrentHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so it spans view
        // recreation.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Bound to the view lifecycle, so the listener goes away with the view; the result itself
        // is ignored.
        parentFragmentManager.setFragmentResultListener("galleryKey", viewLifecycleOwner) { _, _ ->
            // No need to handle result.
        }

        return ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the fragment view's lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    VehicleDetailsPageScreen(
                        listingId = viewModel.getListingIdValue(),
                        state = viewModel.uiStateFlow,
                        onEvent = viewModel::handleEvent,
                        onRendered = { reportRender(it) },
                        showBottomSheetStateFlow = viewModel.bottomSheetFlagFlow,
                        topLevelExternalAnalyticsFlow = viewModel.analyticsContextFlow,
                        formStateFlow = viewModel.formStateFlow,
                        adsCache = adViews,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Destroys every cached ad and empties the map, so a recreated view starts with no ads
        // tied to the old one.
        adViews.values.forEach { adView -> adView.destroy() }
        adViews.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.supportActionBar?.title = null
        (activity as? MainActivity)?.supportActionBar?.hide()

        // Each sent intent is taken once; collection pauses below RESUMED, and a null context
        // (detached fragment) drops the intent.
        viewModel
            .shareChannel
            .receiveAsFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { context?.startActivitySafely(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Finishes both listing-tap spans, for example true gives status "loaded" and false gives
     * "error".
     */
    fun reportRender(successfulRender: Boolean) {
        tracer.finishSpans(
            spanNames =
                listOf(
                    "mobileapps.searchPageResultsView.tapForListing",
                    "mobileapps.savedView.tapSavedListing",
                ),
            status = if (successfulRender) "loaded" else "error",
        )
    }
}
