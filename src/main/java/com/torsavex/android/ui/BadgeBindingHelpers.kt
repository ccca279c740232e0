/*
 * Binds the badge strip of four listing-row layouts from a Listing, with one BadgeLayoutBinding
 * per badge kind. Each row's bindBadges calls the per-badge binders in a fixed order (deal,
 * certified pre-owned, hot car, then best-of award) and counts how many end up visible. Every
 * binder sets its badge's root visibility and returns whether that view is now shown, and that
 * result drives the count. Deal badges take their text and icon color from a helper that depends
 * on the current theme.
 */
package com.torsavex.android.ui

import android.graphics.Color
import android.view.View
import com.torsavex.android.R
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.databinding.BadgeLayoutBinding
import com.torsavex.android.databinding.ListrowPremierBinding
import com.torsavex.android.databinding.ListrowSavedBinding
import com.torsavex.android.databinding.ListrowSrpBinding
import com.torsavex.android.databinding.RecommendedOneCarBinding
import com.torsavex.android.ext.getColorFromThemeAttr
import com.torsavex.android.ext.isDarkTheme
import app.listing.details.Listing
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Cap on visible badges per row; since the deal, CPO and hot-car binders add at most one each,
 * only the best-of badge can be dropped by it.
 */
const val maxNumberOfBadges = 3

/**
 * Binds all the different types of badges that might go in a Listing row,
 * showing at most [maxNumberOfBadges] of them.
 */
fun ListrowSavedBinding.bindBadges(listing: Listing) {
    // The count is at most 1 before the CPO check and at most 2 before the hot-car check, so those
    // two binders are always called; the cap only decides the best-of badge.
    var numberOfBadgesShown = 0
    if ((dealBadge.bindDeal(listing.stockType, listing.priceBadge))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (cpoBadge.bindCpo(listing.certifiedPreOwned))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (hotCar.bindHotCar(listing.hotCar))) {
        numberOfBadgesShown++
    }
    // Example: a GREAT deal, a CPO listing and a hot car give a count of 3, so the best-of badge
    // is hidden even when award text exists.
    if ((numberOfBadgesShown < maxNumberOfBadges)) {
        bestOf.bindBestOf(listing.bestOfAwardsBadgeText)
    } else {
        // Set here because bindBestOf is skipped on this path, so its own hiding never runs.
        bestOf.root.visibility = View.GONE
    }
}
/**
 * Same badge order and cap as the saved-listing row, applied to the search-results row layout.
 */
fun ListrowSrpBinding.bindBadges(listing: Listing) {
    var numberOfBadgesShown = 0
    if ((dealBadge.bindDeal(listing.stockType, listing.priceBadge))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (cpoBadge.bindCpo(listing.certifiedPreOwned))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (hotCar.bindHotCar(listing.hotCar))) {
        numberOfBadgesShown++
    }
    if (numberOfBadgesShown < maxNumberOfBadges) {
        bestOf.bindBestOf(listing.bestOfAwardsBadgeText)
    } else {
        bestOf.root.visibility = View.GONE
    }
}
/**
 * Same badge order and cap, applied to the premier row layout.
 */
fun ListrowPremierBinding.bindBadges(listing: Listing) {
    var numberOfBadgesShown = 0
    if ((dealBadge.bindDeal(listing.stockType, listing.priceBadge))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (cpoBadge.bindCpo(listing.certifiedPreOwned))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (hotCar.bindHotCar(listing.hotCar))) {
        numberOfBadgesShown++
    }
    if (numberOfBadgesShown < maxNumberOfBadges) {
        bestOf.bindBestOf(listing.bestOfAwardsBadgeText)
    } else {
        bestOf.root.visibility = View.GONE
    }
}
/**
 * Same badge order and cap, applied to the single recommended-car layout.
 */
fun RecommendedOneCarBinding.bindBadges(listing: Listing) {
    var numberOfBadgesShown = 0
    if ((dealBadge.bindDeal(listing.stockType, listing.priceBadge))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (cpoBadge.bindCpo(listing.certifiedPreOwned))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges) && (hotCar.bindHotCar(listing.hotCar))) {
        numberOfBadgesShown++
    }
    if ((numberOfBadgesShown < maxNumberOfBadges)) {
        bestOf.bindBestOf(listing.bestOfAwardsBadgeText)
    } else {
        bestOf.root.visibility = View.GONE
    }
}

/**
 * Helper function that renders a badge in a list row, given information
 * about the listing and the theme.
 */
fun BadgeLayoutBinding.bindDeal(stockType: StockType?, priceBadge: String?): Boolean {
    // Named context, but it holds the badge's root view; the view's own context supplies
    // resources, drawables and the theme.
    val context = root
    if (priceBadge != null) {
        // Only the exact strings GREAT, GOOD and FAIR show a badge; any other value, including a
        // different letter case, hides it.
        when (priceBadge) {
            "GREAT" -> {
                badgeText.text = context.resources.getString(R.string.great_deal)
                badgeText.setTextColor(getBorderAndTextColor(context, BadgeNames.GREAT))
                // The price-difference text is only colored here; its text is not set.
                badgeTextPriceDiff.setTextColor(getBorderAndTextColor(context, BadgeNames.GREAT))
                badgeIcon.setImageDrawable(ContextCompat.getDrawable(context.context, R.drawable.ic_arrow_up))
                badgeIcon.setColorFilter(getBorderAndTextColor(context, BadgeNames.GREAT))
                root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.great_deal_badge_background, null)
                // Root and context are the same view, so this is what makes the return value true.
                context.visibility = View.VISIBLE
            }
            "GOOD" -> {
                badgeText.text = context.resources.getString(R.string.good_deal)
                badgeText.setTextColor(getBorderAndTextColor(context, BadgeNames.GOOD))
                badgeTextPriceDiff.setTextColor(getBorderAndTextColor(context, BadgeNames.GOOD))
                badgeIcon.setImageDrawable(ContextCompat.getDrawable(context.context, R.drawable.ic_arrow_up_right))
                badgeIcon.setColorFilter(getBorderAndTextColor(context, BadgeNames.GOOD))
                root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.good_deal_badge_background, null)
                context.visibility = View.VISIBLE
            }
            "FAIR" -> {
                badgeText.text = context.resources.getString(R.string.fair_deal)
                badgeText.setTextColor(getBorderAndTextColor(context, BadgeNames.FAIR))
                badgeTextPriceDiff.setTextColor(getBorderAndTextColor(context, BadgeNames.FAIR))
                badgeIcon.setImageDrawable(ContextCompat.getDrawable(context.context, R.drawable.ic_arrow_right))
                badgeIcon.setColorFilter(getBorderAndTextColor(context, BadgeNames.FAIR))
                root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.fair_deal_badge_background, null)
                context.visibility = View.VISIBLE
            }
            else -> context.visibility = View.GONE
        }
    } else {
        context.visibility = View.GONE
    }
    // Returns true only for the three recognized ratings, so callers count the deal badge toward
    // the cap only then.
    return (root.visibility == View.VISIBLE)
}

/**
 * Helper function that renders a cpo badge in a list row, given information
 * about the listing and the theme.
 */
fun BadgeLayoutBinding.bindCpo(cpo: Boolean = false): Boolean {
    val context = root
    if (cpo) {
        badgeText.text = context.resources.getString(R.string.cpo_warrantied)
        // Certified badges show text only, so the icon is hidden.
        badgeIcon.visibility = View.GONE
        context.visibility = View.VISIBLE
    } else {
        context.visibility = View.GONE
    }
    return (root.visibility == View.VISIBLE)
}

/**
 * Helper function that renders a hot car in a list row, given information
 * about the listing and the theme.
 */
fun BadgeLayoutBinding.bindHotCar(hotCar: Boolean): Boolean {
    val context = root
    if (hotCar) {
        badgeText.text = context.resources.getString(R.string.hot_car)
        badgeIcon.setImageDrawable(ContextCompat.getDrawable(context.context, R.drawable.ic_flame))
        // Icon visibility is set explicitly, because bindCpo changes it on the same kind of
        // layout.
        badgeIcon.visibility = View.VISIBLE
        context.visibility = View.VISIBLE
    } else {
        context.visibility = View.GONE
    }
    return (root.visibility == View.VISIBLE)
}

/**
 * Helper function that renders a battery rating for EVs in a list row, given information
 * about the listing and the theme.
 */
fun BadgeLayoutBinding.bindBatteryRating(): Boolean {
    val context = root
    // set text and icon in the badge
    badgeText.text = context.resources.getString(R.string.ev_battery_rating)
    badgeIcon.setImageDrawable(ContextCompat.getDrawable(context.context, R.drawable.ic_battery))
    badgeIcon.visibility = View.VISIBLE

    context.visibility = View.VISIBLE

    // Always returns true, since this badge is shown with no condition.
    return (root.visibility == View.VISIBLE)
}

/**
 * Helper function that renders a best of award in a list row, given information
 * about the listing and the theme.
 */
fun BadgeLayoutBinding.bindBestOf(bestOfAward: String?): Boolean {
    val context = root
    // Only null hides the badge; an empty string still shows it with the star icon.
    if (bestOfAward == null) {
        context.visibility = View.GONE
    } else {
        badgeText.text = bestOfAward
        badgeIcon.setImageDrawable(ContextCompat.getDrawable(context.context, R.drawable.ic_star))
        badgeIcon.visibility = View.VISIBLE
        context.visibility = View.VISIBLE
    }
    return (root.visibility == View.VISIBLE)
}

/**
 * Helper function that takes in a view (we use it only to get the view's
 * context's theme), and returns the proper text-color that a badge's text
 * should be given the user's theme.
 */
private fun getBorderAndTextColor(v: View, badge: BadgeNames): Int {
    // In a light theme every badge uses the theme's colorOnPrimaryContainer; only the dark theme
    // gives GREAT, GOOD and FAIR their own fixed colors.
    return if (!v.context.isDarkTheme()) {
        v.context.getColorFromThemeAttr(R.attr.colorOnPrimaryContainer)
    } else {
        // Any other BadgeNames value falls back to the theme color.
        when (badge) {
            BadgeNames.GREAT -> Color.parseColor("#B4ED3B")
            BadgeNames.GOOD -> Color.parseColor("#00BFDE")
            BadgeNames.FAIR -> Color.parseColor("#DFA20B")
            else -> v.context.getColorFromThemeAttr(R.attr.colorOnPrimaryContainer)
        }
    }
}
