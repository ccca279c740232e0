/*
 * Holds navigation-driven screen chrome state as LiveData for observers: whether the tab bar
 * shows, whether menu items are checkable, an input adjustment mode and a status bar color. It
 * also logs menu button clicks to analytics. navigate maps a destination id to new values, and
 * most branches write only some of the fields, so the rest keep what an earlier call left. Values
 * are written through LiveData.value, so callers must be on the main thread.
 */
package com.torsavex.android.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsavex.android.R
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.ui.navigation.InputAdjustmentMode.PAN
import com.torsavex.android.ui.navigation.InputAdjustmentMode.RESIZE
import com.torsavex.android.util.FeatureFlagManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NavigationViewModel : ViewModel(), KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin through KoinComponent on first access.
     */
    private val featureFlagManager by inject<FeatureFlagManager>()
    private val analyticsTracking by inject<AnalyticsTrackingRepository>()

    /**
     * Starting state before any navigate call: tab bar shown, menus checkable, PAN mode and status
     * bar color 0.
     */
    private val _showTabBar = MutableLiveData(true)
    val showTabBar: LiveData<Boolean> = _showTabBar

    private val _checkableMenus = MutableLiveData(true)
    val checkableMenus: LiveData<Boolean> = _checkableMenus

    private val _inputAdjustmentMode = MutableLiveData(PAN)
    val inputAdjustmentMode: LiveData<InputAdjustmentMode> = _inputAdjustmentMode

    /**
     * navigate writes this only in the first-time-user and home branches, and always with 0, so it
     * stays at its starting value.
     */
    private val _statusBarColor = MutableLiveData(0)
    val statusBarColor: LiveData<Int> = _statusBarColor

    fun logMoreButtonClick() {
        analyticsTracking.logALSEventStream(
            EventStreamEvent.Click(
                Page.APP_MENU.type,
                Page.MORE_OPTIONS.type
            )
        )
    }

    /**
     * A sell tap is recorded twice: once as a tracked event key, and once as an event-stream click
     * from the app menu to the sell index page.
     */
    fun logSellButtonClick() {
        analyticsTracking.trackEvent(EventKey.SELL_YOUR_CAR_NAVIGATION)
        analyticsTracking.logALSEventStream(
            EventStreamEvent.Click(
                Page.APP_MENU.type,
                Page.SELL_INDEX.type
            )
        )
    }

    /**
     * Example: the search results page sets the tab bar and checkable menus to false. A following
     * call for sell wizard step 1 writes only the tab bar, so checkable menus stay false and the
     * input mode stays whatever it was before.
     */
    fun navigate(destinationId: Int) {
        when (destinationId) {
            R.id.navigation_first_time_user -> {
                _showTabBar.value = false
                _statusBarColor.value = 0
            }
            R.id.navigation_home_search_and_filter -> {
                _statusBarColor.value = 0
                _showTabBar.value = true
                _checkableMenus.value = true
                _inputAdjustmentMode.value = PAN
            }
            R.id.navigation_seller_inventory, R.id.navigation_srp -> {
                _checkableMenus.value = false
                _showTabBar.value = false
            }
            R.id.navigation_badge_explain,
            R.id.navigation_contact_seller,
            R.id.navigation_filters_refactor,
            R.id.navigation_gallery,
            R.id.navigation_listing_details,
            R.id.navigation_native_video,
            R.id.navigation_webview_video,
            R.id.navigation_refinement_options_selection -> {
                _showTabBar.value = false
                _checkableMenus.value = false
            }
            R.id.navigation_more, R.id.navigation_saved -> {
                _showTabBar.value = true
                _checkableMenus.value = true
                _inputAdjustmentMode.value = PAN
            }
            R.id.navigation_sell_car_details_wizard_step1 -> {
                _showTabBar.value = false
            }
            // Steps 5 and 6 and the submitted screen use RESIZE, while steps 2 to 4 below set PAN.
            // Step 1 above leaves the mode unchanged.
            R.id.navigation_sell_add_photos_wizard_step5,
            R.id.navigation_sell_listing_submitted,
            R.id.navigation_sell_review_listing_wizard_step6 -> {
                _inputAdjustmentMode.value = RESIZE
                _showTabBar.value = false
            }
            R.id.navigation_sell_car_features_wizard_step2,
            R.id.navigation_sell_listing_details_wizard_step4,
            R.id.navigation_sell_seller_info_wizard_step3 -> {
                _inputAdjustmentMode.value = PAN
                _showTabBar.value = false
            }
            R.id.navigation_price_advice -> {
                _inputAdjustmentMode.value = RESIZE
                _showTabBar.value = false
            }
            R.id.navigation_photo_guidelines, R.id.navigation_upload_photos -> {
                _showTabBar.value = false
            }
            R.id.navigation_sell_car_lookup -> {
                _inputAdjustmentMode.value = RESIZE
                _showTabBar.value = true
                _checkableMenus.value = true
            }
            R.id.navigation_all_features -> {
                _showTabBar.value = false
                _checkableMenus.value = false
            }
            R.id.navigation_price_graph_analysis, R.id.navigation_price_graph_why_fair -> {
                _showTabBar.value = false
                _checkableMenus.value = false
            }
            // Like the car lookup screen, the calculator keeps the tab bar and checkable menus
            // while switching to RESIZE.
            R.id.navigation_calculator -> {
                _inputAdjustmentMode.value = RESIZE
                _showTabBar.value = true
                _checkableMenus.value = true
            }
            // This branch hides only the tab bar. Menu checkability and input mode carry over from
            // the previous destination.
            R.id.navigation_welcome_back -> {
                _showTabBar.value = false
            }
            else -> {
                // Any unlisted destination shows the tab bar with non-checkable menus in PAN mode,
                // but keeps the current status bar color.
                _showTabBar.value = true
                _checkableMenus.value = false
                _inputAdjustmentMode.value = PAN
            }
        }
    }
}
