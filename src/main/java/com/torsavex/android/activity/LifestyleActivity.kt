/*
 * Runs the lifestyle home screen: a search widget fragment inside a scroll view, plus a floating
 * search button that stands in for the widget's own button once that button scrolls to or below
 * it. The widget's `searchButtonOutput` and the measured floating-button position in `fabTop` feed
 * the `shouldShowFloatingSearchButton` mediator, whose observer shows exactly one of the two
 * buttons. `onCreate` also reads the launch intent and any Firebase dynamic link into the shared
 * `additionalOmniture` map, which is later sent when the return-user response triggers a page
 * view. `onStart` and `onStop` open and close a Firebase user-action view of the page, and
 * services are resolved through Koin `get()`.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.carchemistry.viewmodel.ReturnUserViewModel
import com.torsavex.android.components.ThemedSnackbar
import com.torsavex.android.fcm.LaunchType
import com.torsavex.android.firebase.FirebaseUtils
import com.torsavex.android.firebase.downloadSouceText
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.koin.interfaces.MParticleInterface
import com.torsavex.android.profiles.profileIdData
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.widget.search.LifestyleSearchWidgetFragment

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class LifestyleActivity : CarsFragmentActivity() {

    /**
     * Used both for app indexing and as the user-action view, so the start and end actions in
     * `onStart` and `onStop` carry the same title and url.
     */
    val url = "https://www.vehicle-market.example/"

    private val pageTitle: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.vehicle_search_widget_title)
    }

    private val description: String by lazy(LazyThreadSafetyMode.NONE) {
        getString(R.string.vehicle_search_widget_description)
    }

    /**
     * Resolved on first use, which is after `setContentView` in `onCreate`; it is null if the
     * fragment is missing or of another type, so every caller goes through `?.`.
     */
    private val searchWidgetFragment: LifestyleSearchWidgetFragment? by lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager.findFragmentById(R.id.lifestyle_search_widget_fragment) as? LifestyleSearchWidgetFragment
    }

    /**
     * A VIEW intent with data is recorded as a deep link; the notification action is matched
     * case-insensitively and only acts when a `campaignId` extra is present, in which case it sets
     * the launch type and logs the open.
     */
    private fun handleNewIntent(intent: Intent?) {
        if (intent == null) return
        SimpleLogger.log(applicationContext, "our data is as follows: " + intent.data)

        intent.action?.let { action ->
            when {
                (Intent.ACTION_VIEW == action) and (intent.data != null) -> {
                    SimpleLogger.log(this, "Launching LifestyleActivity from deeplink: " + intent.data)
                    // The cast cannot fail here because the branch requires `intent.data != null`.
                    additionalOmniture.setDeepLink(intent.data as Uri)
                }
                action.equals("com.torsavex.android.intent.action_LAUNCH_FROM_NOTIFICATION", true) -> {
                    intent.extras?.getString("campaignId")?.let { campaignId ->
                        MainApplication.setLaunchType(LaunchType.iterablePush(campaignId))
                        val mParticleService: MParticleInterface = get()
                        mParticleService.logNotificationOpened(intent)
                    }
                }
            }
        }
    }


    /**
     * Screen y of the floating button, written only by `setFabTop`; it stays null until the first
     * measurement.
     */
    val fabTop = MutableLiveData<Int>()

    val shouldShowFloatingSearchButton = MediatorLiveData<Boolean>()

    val returnUserVM: ReturnUserViewModel by viewModel()

    val additionalOmniture = OmnitureMap.forAdditionalData()

    private fun initFloatingActionButton() {
        val floatingLayout = findViewById<LinearLayout>(R.id.floatingLinearLayout)
        val floatingButton = findViewById<Button>(R.id.floatingButton)

        // Every scroll makes the widget recompute its button output and re-measures the floating
        // button, so the mediator below is re-evaluated as the page moves.
        with(findViewById<NestedScrollView>(R.id.sv_lifestyle_activity)) {
            setOnScrollChangeListener { _, _, _, _, _ ->
                searchWidgetFragment?.updateSearchButton()
                setFabTop()
            }
        }

        searchWidgetFragment?.searchButtonOutput?.let { searchButtonOutput ->
            shouldShowFloatingSearchButton.addSource(searchButtonOutput) {
                setFabTop()
                shouldShowFloatingSearchButton.value = isSearchButtonBelowFab(searchButtonOutput, fabTop)
                floatingButton.text = it?.searchText ?: getString(R.string.searchVehiclesZeroCount)
                floatingButton.isEnabled = it?.isEnabled ?: false
            }
        }

        shouldShowFloatingSearchButton.observe(this, Observer { visible ->
            if (visible == true) {
                floatingLayout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the widget button in the layout, so its
                // position can still be measured while the floating copy is shown.
                searchWidgetFragment?.updateSearchButtonVisibility(View.INVISIBLE)
            } else {
                floatingLayout.visibility = View.GONE
                searchWidgetFragment?.updateSearchButtonVisibility(View.VISIBLE)
            }
        })

        // In `onCreate` `fabTop` has usually not been measured yet, so this call typically takes
        // the measuring branch and starts out false.
        shouldShowFloatingSearchButton.value =
                isSearchButtonBelowFab(searchWidgetFragment?.searchButtonOutput, fabTop)

        floatingButton.setOnClickListener {
            searchWidgetFragment?.launchVehicleSearch(this)
        }
    }

    private fun initReturnUser() {
        // A page view is tracked only when `isReturnUser` is non-null; true sets the page
        // variation "return-recommended", and false sets "original".
        returnUserVM.returnUserData.observe(this, Observer { response ->
            response?.data?.isReturnUser?.let {
                val pageVariation = if (it) "return-recommended" else "original"
                additionalOmniture.setMapValueWithKey(OmnitureMap.omnitureMapKeys.pagevariation, pageVariation)
                trackPageView(pageName, additionalOmniture)
            }
        })
        returnUserVM.liveProfile.value = profileIdData()
    }

    internal fun isSearchButtonBelowFab(
            searchButtonOutput: LiveData<LifestyleSearchWidgetFragment.SearchButtonOutput>?,
            fabTop: LiveData<Int>?): Boolean {
        // Without any button output or its top position, the floating button stays hidden.
        val myTop = searchButtonOutput?.value?.buttonTop ?: return false
        val fabTopy = fabTop?.value

        return when {
            // Example: `myTop` 1500 and `fabTopy` 1400 with the search expanded or its flag null
            // gives true; the same tops with the flag false give false; a zero for either top
            // gives false.
            fabTopy != null -> {
                // The floating button is shown only when the widget's search button sits at or
                // below it, and never while the advanced search is collapsed.
                when {
                    (myTop != 0) && (fabTopy != 0) ->
                        !(searchButtonOutput.value?.advanceSearchExpanded == false) && (myTop >= fabTopy)
                    else ->
                        false
                }
            }
            else -> {
                // With no floating-button position known, it is measured now and the widget is
                // asked to refresh, which can emit through the mediator and re-run this check with
                // a value in place.
                setFabTop()
                searchWidgetFragment?.updateSearchButton()
                false
            }
        }
    }

    internal fun setFabTop() {
        val floatingButton = findViewById<Button>(R.id.floatingButton)
        val floatingButtonPosition = IntArray(2)
        floatingButton.getLocationOnScreen(floatingButtonPosition)
        // `getLocationOnScreen` fills the array as [x, y]; only y is kept. `.value` requires the
        // main thread.
        fabTop.value = floatingButtonPosition[1]
    }

    /**
     * A null link result means the app was not opened from a dynamic link; otherwise it is tracked
     * and its download source is stored in `additionalOmniture`. The listeners are tied to this
     * activity, and failures are only logged.
     */
    fun initDeepLinking() {
        val service: FirebaseDynamicLinks = get()
        service.getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        val tracker: FirebaseAnalyticsTracker = get()
                        tracker.trackDynamicLink(pendingDynamicLinkData)
                        additionalOmniture.setMapValueWithKey(OmnitureMap.omnitureMapKeys.downloadSource,
                                pendingDynamicLinkData.downloadSouceText())
                    }
                }
                .addOnFailureListener(this) { e -> SimpleLogger.log(this@LifestyleActivity, "AppInvite failure: $e") }
    }

    /**
     * Set snack bar, ads config, deeplink
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the snackbar root, floating views and widget fragment are
        // looked up in the calls below.
        setContentView(R.layout.activity_lifestyle)
        val snackbarRoot = findViewById<CoordinatorLayout>(R.id.placeSnackBar)
        snackbarData = ThemedSnackbar.SnackbarData(snackbarRoot, true)
        addDefaultAdController(R.string.ad_unit_vehicle_search_input)
        // Runs before `initReturnUser` so a deep link is already in `additionalOmniture` when a
        // page view is tracked.
        handleNewIntent(intent)
        initDeepLinking()
        initFloatingActionButton()
        initReturnUser()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later `intent` reads, such as dynamic-link lookups,
        // see this launch rather than the first one.
        setIntent(intent)
        handleNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        val service: FirebaseAppIndex = get()
        service.update(FirebaseUtils.indexablePage(pageTitle, url, description))
        val userActions: FirebaseUserActions = get()
        userActions.start(Actions.newView(pageTitle, url))
    }


    override fun onStop() {
        val userActions: FirebaseUserActions = get()
        // Ends the same view that `onStart` began, before the superclass stops the activity.
        userActions.end(Actions.newView(pageTitle, url))
        super.onStop()
    }

    val pageName: String
        get() = "Homepage"

    companion object {

        @JvmField
        val CC_HOMEPAGE_TUTORIAL_SHOWN = "com.torsavex.android.activity.LifestyleActivity.TutorialShown"

        @JvmStatic
        fun getStartIntent(context: Context): Intent =
                Intent(context.applicationContext, LifestyleActivity::class.java)
    }
}
