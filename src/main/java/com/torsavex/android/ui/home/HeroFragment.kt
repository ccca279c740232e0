/*
 * Shows the homepage hero module. On every resume it collects the hero data flow from
 * FendeTiaViewModel. For each emission it binds the image, background, title and subtitle, pushes
 * a high-priority screen title, and makes a tap refresh the data. Each emission also records a
 * display event and restarts a viewability tracker, which reports while the view is resumed and
 * the scroll flow emits. Both coroutines run in the view lifecycle scope and are replaced whenever
 * onResume runs again, with the homepage position from newInstance feeding the analytics context.
 */
package com.torsavex.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torsavex.android.HomeScreenTitleRepository
import com.torsavex.android.R
import com.torsavex.android.ad.model.FendeTiaData
import com.torsavex.android.ad.viewmodel.FendeTiaViewModel
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ViewabilityAction
import com.torsavex.android.analytics.model.analyticscontext.HomePageContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.HeroFragmentBinding
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.ext.toSpannedText
import com.torsavex.android.util.autoClearedValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HeroFragment : Fragment() {
    val fendeTiaViewModel: FendeTiaViewModel by viewModel()
    private val analyticsApi: AnalyticsApi by inject()
    var binding: HeroFragmentBinding by autoClearedValue()
    private val homeScreenTitleRepository: HomeScreenTitleRepository by inject()
    /**
     * Hero data collector; cancelled and replaced on each onResume.
     */
    private var dataJob: Job? = null
    /**
     * Viewability collector; cancelled and replaced on every data emission.
     */
    private var viewabilityJob: Job? = null

    fun showTitle(data: FendeTiaData) {
        // Without a screen title, the current home screen title is left untouched.
        data.screenTitle ?: return
        homeScreenTitleRepository.updateTitle(
            data.screenTitle!!,
            HomeScreenTitleRepository.TitlePriority.HIGH,
        )
    }

    fun bindBackground(data: FendeTiaData) {
        // A null URL hides the background instead of leaving an earlier image showing.
        if (data.backgroundImageUrl == null) {
            binding.heroBackground.visibility = View.GONE
            return
        }

        binding.heroBackground.visibility = View.VISIBLE

        Glide.with(this)
            .load(data.backgroundImageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.heroBackground)
            .k()
    }

    fun bindImage(data: FendeTiaData) {
        binding.heroImage.run {
            // Inside run, this is the hero ImageView, so the Glide request is tied to that view
            // rather than to the fragment.
            Glide.with(this)
                .load(data.imageUrl)
                .h(R.drawable.hero_image_default)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
                .k()
        }
    }

    fun bindTitle(data: FendeTiaData) {
        // A null title returns before any view is touched, so the title, title group and subtitle
        // keep whatever state they had.
        data.title ?: return

        binding.heroTitle.run {
            // With the template flag, the title is passed as end to toSpannedText on the
            // hero_title_template string.
            text = if (data.useTitleTemplate) {
                getString(R.string.hero_title_template).toSpannedText(end = data.title)
            } else {
                data.title
            }

            // The end drawable is set or cleared on every bind, so a rebind with showTitleIcon
            // false removes an earlier icon.
            if (data.showTitleIcon) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hero_title_end, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            visibility = View.VISIBLE
        }

        binding.heroTitleGroup.visibility = View.VISIBLE

        binding.heroSubtitle.run {
            // A null subtitle hides the view, so a later emission without one does not show stale
            // text.
            visibility = if (data.subtitle != null) View.VISIBLE else View.GONE
            text = data.subtitle
        }
    }

    // Reports a hero ad viewability event each time the scroll flow emits while the view is resumed.
    private fun trackViewability(homePageContext: HomePageContext?) {
        // Without a position context, no viewability tracking is started.
        homePageContext ?: return
        // Cancelling first keeps only one collector alive, since this runs on every data emission.
        viewabilityJob?.cancel()
        // When the extension returns no flow, nothing is tracked.
        scrollingFragmentShouldTrackViewabilityFlow()?.run {
            viewabilityJob = flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach {
                analyticsApi.trackAction(
                    ViewabilityAction(
                        Screen.Homepage,
                        ScreenModule.HERO_AD,
                        homePageContext,
                    ),
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = HeroFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Bundle.getInt returns 0 when the key is absent, so the context is null only when the
        // fragment has no arguments at all.
        val homePageContext = arguments?.getInt(ARG_POSITION)?.let { position ->
            HomePageContext(position = position)
        }

        // onResume runs again after each pause, so the old collector is cancelled to avoid two
        // collectors binding the same data.
        dataJob?.cancel()
        dataJob = fendeTiaViewModel.getFendeTiaData(requireContext()).onEach { data ->
            bindImage(data)
            bindBackground(data)
            bindTitle(data)
            showTitle(data)
            // The listener is replaced on each emission; a tap asks the view model to refresh the
            // hero data.
            view?.setOnClickListener { fendeTiaViewModel.refreshFendeTia() }

            fendeTiaViewModel.trackFendeTiaDisplayed()
            trackViewability(homePageContext)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val ARG_POSITION = "homepage_position"

        /**
         * Stores the position under ARG_POSITION; a HeroFragment created without this factory gets
         * no analytics context.
         */
        fun newInstance(position: Int): HeroFragment {
            val fragment = HeroFragment()
            val args = Bundle()
            args.putInt(
                ARG_POSITION,
                position,
            )
            fragment.arguments = args
            return fragment
        }
    }
}
