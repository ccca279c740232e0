/*
 * Explains the badges shown on a listing's details by filling one section per badge from the view
 * model's UI state. Once the view exists, the fragment collects that state for the view's lifetime
 * and, on each emission, fills the battery, certified, hot-car, price and awards sections. The
 * battery section also depends on a feature flag, maps the rating to a description, and opens the
 * external EV report through the URL handler.
 */
package com.torsavex.android.ui.listingdetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.R
import com.torsavex.android.databinding.LayoutAwardExplainBinding
import com.torsavex.android.databinding.ListingDetailsBadgeExplainerBinding
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This is the explain page for the listing details page.
 */
class ListingDetailsBadgeExplain : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    var binding: ListingDetailsBadgeExplainerBinding by autoCleared()
    private val viewModel: ListingDetailsBadgeExplainViewModel by viewModel()
    private val externalUriHandler: ExternalUrlHandler by inject()
    private val featureFlagManager: FeatureFlagManager by inject()

    /**
     * Matching is exact and case-sensitive, so "Good" gives the good description while "good", any
     * unlisted value or null gives an empty string.
     */
    private fun obtainBatteryScoreDescription(batteryScore: String?): String {
        return batteryScore?.let {
            when (it) {
                "Outstanding" -> getString(R.string.battery_range_score_outstanding_description)
                "Excellent" -> getString(R.string.battery_range_score_excellent_description)
                "Good" -> getString(R.string.battery_range_score_good_description)
                "Fair" -> getString(R.string.battery_range_score_fair_description)
                else -> ""
            }
        } ?: run {
            ""
        }
    }

    private fun onLinkOutForBatteryReportClicked(url: String) {
        // The URL is normalized before parsing, and the fragment's nullable context is passed to
        // the handler as is.
        externalUriHandler.attemptToView(context, Uri.parse(url.normalizeUrl()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        binding = ListingDetailsBadgeExplainerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewModel.uiState
            .onEach { uiState ->
                if (uiState.showBatteryRatingBadge) {
                    // The flag is read again on each emission. When it is off, the badge, its
                    // description and the report link are hidden even though the state asks for
                    // the battery badge.
                    val isVisible = featureFlagManager.isEnabled(FeatureFlag.EvKeySpecs)
                    binding.batteryRatingBadge.root.isVisible = isVisible
                    binding.batteryRatingBadgeTv.isVisible = isVisible
                    binding.evReportLinkOut.isVisible = isVisible
                    if (isVisible) {
                        binding.batteryRatingBadge.root.isVisible = true
                        binding.batteryRatingBadge.badgeText.text = getString(R.string.ev_battery_rating)
                        binding.batteryRatingBadge.badgeTextPriceDiff.isVisible = true
                        binding.batteryRatingBadge.badgeTextPriceDiff.text = uiState.batteryRating
                        binding.batteryRatingBadgeTv.isVisible = true
                        binding.batteryRatingBadgeTv.text =
                            obtainBatteryScoreDescription(uiState.batteryRating?.replace("| ", ""))
                        binding.batteryRatingBadge.badgeIcon.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_battery),
                        )
                        binding.batteryRatingBadge.badgeIcon.isVisible = true
                        binding.evReportLinkOut.isVisible = true
                        // The listener captures this emission's state, so a later emission
                        // replaces it with a listener bound to the newer report URL.
                        binding.evReportLinkOut.setOnClickListener {
                            onLinkOutForBatteryReportClicked(uiState.evReportUrl!!)
                        }
                    }
                }
                // This section and those below are only ever switched on here. A false flag or
                // null data leaves the views as they already are.
                if (uiState.showCpoBadge) {
                    binding.cpoBadge.root.isVisible = true
                    binding.cpoBadge.badgeText.text = resources.getString(R.string.cpo_warrantied)
                    binding.cpoBadge.badgeIcon.isVisible = false
                    binding.cpoBadgeTv.isVisible = true
                }
                if (uiState.showHotCarBadge) {
                    binding.hotCar.root.isVisible = true
                    binding.hotCar.badgeText.text = resources.getString(R.string.hot_car)
                    binding.hotCarBadgeTv.isVisible = true
                    binding.hotCar.badgeIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_flame),
                    )
                    binding.hotCar.badgeIcon.isVisible = true
                }
                // Icon, label and explanation all come from resource IDs carried in the price
                // data. Only the background is fixed.
                uiState.priceBadgeData?.let { priceData ->
                    binding.priceBadge.root.isVisible = true
                    binding.priceBadge.badgeIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            priceData.priceBadgeIconResource,
                        ),
                    )
                    binding.priceBadge.root.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.great_deal_badge_background,
                        null,
                    )
                    binding.priceBadge.badgeText.text = resources.getString(priceData.priceBadgeTextResource)
                    binding.priceBadgeTv.isVisible = true
                    // The explanation resource is formatted with the vehicle year and then the
                    // model as its arguments, in that order.
                    binding.priceBadgeTv.text = resources.getString(
                        priceData.priceBadgeExplainResource,
                        priceData.vehicleYear,
                        priceData.vehicleModel,
                    )
                }
                // An empty award list is treated like no awards, and the section is skipped.
                uiState.awards.takeIf { it.isNotEmpty() }?.let { awards ->
                    binding.awardsContainer.isVisible = true
                    binding.bestOf.badgeIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_star),
                    )
                    // The header shows only the first award's year title, even when several awards
                    // follow.
                    binding.bestOf.badgeText.text = awards.first().yearTitleText
                    // Clearing the list before adding rows keeps repeated emissions from stacking
                    // duplicates. Two emissions of three awards each still leave three rows, not
                    // six.
                    binding.awards.removeAllViews()
                    awards.forEach { award ->
                        val awardItem: LayoutAwardExplainBinding =
                            LayoutAwardExplainBinding.inflate(LayoutInflater.from(view.context))
                        awardItem.awardName.text = award.name
                        awardItem.awardBlurb.text = award.blurb
                        binding.awards.addView(awardItem.root)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
