/*
 * Shows the explanations for a listing's badges by collecting the view model's state flow for as
 * long as the view exists. Each emission makes visible only the sections whose flag is true or
 * whose data is present: battery rating, certified pre-owned, hot car, price and awards. The
 * battery section turns the rating into a localized label through formatLabel and opens the EV
 * report URL through launchUrl. The awards section inflates one row per award into a container.
 */
package com.torsavex.android.ui.listingdetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.R
import com.torsavex.android.databinding.LayoutAwardExplainBinding
import com.torsavex.android.databinding.ListingDetailsBadgeExplainerBinding
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.ui.listingdetails.badges.ListingDetailsBadgeExplainViewModel
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListingDetailsBadgeExplainFragment : Fragment() {
    /**
     * Assigned in onCreateView and read only from the collector started in onViewCreated, so every
     * read happens after the binding exists.
     */
    var binding: ListingDetailsBadgeExplainerBinding by autoCleared()
    val viewModel: ListingDetailsBadgeExplainViewModel by viewModel()
    private val externalUrlHandler: ExternalUrlHandler by inject()
    private val featureFlagManager: FeatureFlagManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListingDetailsBadgeExplainerBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launching in the view lifecycle's scope cancels collection when the view is destroyed,
        // so later emissions never touch a discarded binding. No branch sets a section to GONE, so
        // a section whose flag is false keeps whatever visibility the layout gives it.
        viewModel.state.onEach { badgeState ->
            if (badgeState.showBatteryRatingBadge) {
                binding.batteryRatingBadge.root.visibility = View.VISIBLE
                binding.batteryRatingBadge.badgeText.text = getString(R.string.battery_health_rating)
                binding.batteryRatingBadge.badgeTextPriceDiff.visibility = View.VISIBLE
                // The badge shows the raw rating string, separator included, while the text view
                // below shows the mapped label.
                binding.batteryRatingBadge.badgeTextPriceDiff.text = badgeState.batteryRating
                binding.batteryRatingBadgeTv.visibility = View.VISIBLE
                // The rating may carry a "| " separator that has to go before it maps to a label
                binding.batteryRatingBadgeTv.text = formatLabel(badgeState.batteryRating?.replace("| ", ""))

                binding.batteryRatingBadge.badgeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ev_truth_badge
                    )
                )
                binding.batteryRatingBadge.badgeIcon.visibility = View.VISIBLE
                binding.evReportLinkOut.visibility = View.VISIBLE
                binding.evReportLinkOut.setOnClickListener {
                    // The URL is read when the user clicks, not when the state arrives, and must
                    // be non-null whenever the battery badge is shown.
                    launchUrl(badgeState.evReportUrl!!)
                }
            }
            if (badgeState.showCpoBadge) {
                binding.cpoBadge.root.visibility = View.VISIBLE
                binding.cpoBadge.badgeText.text = resources.getString(R.string.certified_preowned_badge)
                // Unlike the other badges, this one hides its icon and shows text only.
                binding.cpoBadge.badgeIcon.visibility = View.GONE
                binding.cpoBadgeTv.visibility = View.VISIBLE
            }

            if (badgeState.showHotCarBadge) {
                binding.hotCar.root.visibility = View.VISIBLE
                binding.hotCar.badgeText.text = resources.getString(R.string.hot_car)
                binding.hotCarBadgeTv.visibility = View.VISIBLE
                binding.hotCar.badgeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.hot_car
                    )
                )
                binding.hotCar.badgeIcon.visibility = View.VISIBLE
            }


            // The price section appears only when priceBadgeData is non-null, and its icon, badge
            // text and explanation all come from that data's resource ids.
            badgeState.priceBadgeData?.let { priceBadgeData ->
                binding.priceBadge.root.visibility = View.VISIBLE
                binding.priceBadge.badgeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        priceBadgeData.priceBadgeIconResource
                    )
                )
                binding.priceBadge.root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.offerenditdetails_rounded_background,
                    null
                )
                binding.priceBadge.badgeText.text = resources.getString(priceBadgeData.priceBadgeTextResource)
                binding.priceBadgeTv.visibility = View.VISIBLE
                // The explanation string takes vehicleYear as its first format argument and
                // vehicleModel as its second, so the resource's placeholders must follow that
                // order.
                binding.priceBadgeTv.text = resources.getString(
                    priceBadgeData.priceBadgeExplainResource,
                    priceBadgeData.vehicleYear, priceBadgeData.vehicleModel,
                )
            }

            // takeIf turns an empty list into null, so the awards section stays as laid out when
            // there are no awards.
            badgeState.awards.takeIf { it.isNotEmpty() }?.let { awards ->
                binding.awards.visibility = View.VISIBLE
                binding.bestOf.badgeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.challenge_checkmark,
                    )
                )
                // The shared heading uses only the first award's yearTitleText.
                binding.bestOf.badgeText.text = awards.first().yearTitleText
                // Rows are appended to awardsContainer in list order, one inflated layout per
                // award.
                awards.forEach { award ->
                    val itemBinding = LayoutAwardExplainBinding.inflate(LayoutInflater.from(view.context))
                    itemBinding.awardName.text = award.name
                    itemBinding.awardBlurb.text = award.blurb
                    binding.awardsContainer.addView(itemBinding.root)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Maps a rating to its localized label by exact, case-sensitive match. For example, "Good"
     * gives battery_rating_good, while "good", null or any unknown value gives an empty string,
     * which leaves the text view blank.
     */
    private fun formatLabel(batteryScore: String?): String {
        val formattedString = when (batteryScore) {
            "Excellent" -> {
                getString(R.string.battery_rating_excellent)
            }

            "Outstanding" -> {
                getString(R.string.battery_rating_outstanding)
            }

            "Fair" -> {
                getString(R.string.battery_rating_fair)
            }

            "Good" -> {
                getString(R.string.battery_rating_good)
            }

            else -> {
                ""
            }
        }
        return formattedString
    }

    /**
     * Called from the report link's click listener with the URL captured from the latest battery
     * state.
     */
    private fun launchUrl(launchUrl: String) {
        // The URL is normalized before parsing so attemptToView gets a well-formed Uri.
        externalUrlHandler.attemptToView(requireContext(), Uri.parse(launchUrl.normalizeUrl()))
    }
}
