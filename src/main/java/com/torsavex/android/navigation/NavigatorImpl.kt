/*
 * Routes navigation requests and deep links to whatever activity `activityFlow` currently emits.
 * `navigateToUri` converts a Uri through the deep link handler and applies tab or ZIP side effects
 * for some destinations. It then either replays the converted NavDirections on the
 * NavHostFragment's controller or passes the uri to `handleExternalUrl`. That method adds headers
 * and query params for cars-hosted uris, then opens a custom tab (gated by sign-in for
 * authenticated hosts) or fires an ACTION_VIEW intent. Every step suspends on the first value of
 * `activityFlow`, so separate lookups within one call may see different activities or null.
 */
package com.torsavex.android.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.torsavex.android.AppResources
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.analytics.CarsHostUriManager
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.AuthorizationHeaderConstants
import auth.AuthTokenProvider
import com.torsavex.android.dialog.SignInToProceedDialogFactory
import com.torsavex.android.environment.CarsHostQualifier
import com.torsavex.android.ext.startActivitySafely
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.url.CustomTabsHandler
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.requireAuthenticated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Navigator implementation that handles navigation and dynamic deep links.
 * It responds to calls to navigate via NavDirections or via deep link (Uri)
 */
internal class NavigatorImpl(
    private val activityFlow: Flow<FragmentActivity?>,
    private val convertDeepLinkUseCase: DeepLinkHandler,
    private val carsHostQualifier: CarsHostQualifier,
    private val searchLocationRepository: SearchLocationRepository,
    private val customTabsHandler: CustomTabsHandler,
    private val tokenHandler: AuthTokenProvider,
    private val zipCodeEntryViewModel: ZIPCodeEntryViewModel,
    private val coroutineScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val carsHostUriManager: CarsHostUriManager
) : Navigator {
    /** Shows a generic error toast on the current activity, if any **/
    private suspend fun tryShowErrorToast() {
        // Only the first emission of activityFlow is used; when it is null no toast appears and
        // nothing else happens.
        awaitActivity()?.let {
            Toast.makeText(it, it.getString(AppResources.string.P6), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Directions are navigated in array order with the same navOptions; a direction that throws is
     * logged and skipped, and the remaining ones still run.
     */
    override suspend fun navigateToDirections(
        vararg directions: NavDirections,
        navOptions: NavOptions?
    ): Boolean {
        // True whenever a NavController was found, even for an empty directions array; it does not
        // reflect what navigate did with each direction.
        val result = getNavController()?.let { controller ->
            directions.forEach { d ->
                runCatching { controller.navigate(d, navOptions) }
                    .onFailure { CarsLogger.logException("Unable to navigate to $d", it) }
            }
        } != null
        return result
    }

    /**
     * Going through the back dispatcher lets registered callbacks such as fragments intercept back
     * before the activity's default handling; with no activity this does nothing.
     */
    override suspend fun navigateBack() {
        awaitActivity()?.let {
            it.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Fire-and-forget on coroutineScope: the caller gets no result. Passing false means a custom
     * tab is used only when shouldUseCustomTabs finds the uri cars-hosted.
     */
    fun attemptToViewUrl(context: Context?, url: String) {
        coroutineScope.launch {
            runCatching { Uri.parse(url) }
                .onSuccess { attemptToView(context, it, false) }
                .onFailure {
                    CarsLogger.logException("Unable to parse url: $url", it)
                    tryShowErrorToast()
                }
        }
    }

    /**
     * Replaced on every navigateToUri call with the latest conversion result, so it reflects only
     * the most recent deep link.
     */
    private var lastDeepLink: DeepLinkDestination? = null
    /**
     * Returns navigateToDirections' result for converted links and handleExternalUrl's result
     * otherwise, and shows the error toast whenever that result is false.
     */
    override suspend fun navigateToUri(
        uri: Uri,
        forceCustomTabs: Boolean,
        navOptions: NavOptions?
    ): Boolean {
        // first, extract internal navigation actions from the deep link
        val conversion = convertDeepLinkUseCase.handleDeepLink(uri)
        // A failed conversion stores null here, and the dispatch below then hands the uri to the
        // external url handler.
        lastDeepLink = conversion.getOrNull()
        // These side effects run before the navigation below, so tab selection or ZIP entry state
        // is already set when the directions execute.
        conversion.onSuccess { link ->
            if (link != null) {
                link::class.simpleName.let { CarsLogger.logMessage("Deep link converted to destination: $it") }
                when (link) {
                    is SearchResultsDirection -> {
                        // For "?zip=90210&maximum_distance=50" the radius becomes 50 and the input
                        // shows 90210. A missing or non-numeric distance such as "abc" gives
                        // radius 0, and a missing zip leaves the input empty.
                        val zip = uri.getQueryParameter("zip") ?: ""
                        val maxDistance = uri.getQueryParameter("maximum_distance")?.toIntOrNull() ?: 0
                        searchLocationRepository.setRadius(maxDistance)
                        // The input text is set before requestZipEntry so the entry request sees
                        // the zip from the link.
                        zipCodeEntryViewModel.zipInput.value = SpannableStringBuilder(zip)
                        zipCodeEntryViewModel.requestZipEntry()
                        zipCodeEntryViewModel.isZipEntryActive = true
                    }
                    is SellStep1Direction,
                    is SellCarLookupRoute -> {
                        // Tab selection needs the activity to be MainActivity; otherwise it is
                        // silently skipped, but the navigation below still runs.
                        findBottomNavHost()?.selectMenuItem(R.id.sell)
                    }
                    is Saved -> {
                        findBottomNavHost()?.selectMenuItem(R.id.saved)
                    }
                    is Calculator -> {
                        findBottomNavHost()?.selectMenuItem(R.id.calculator)
                    }
                    else -> {
                        link.actions.let { nd ->
                            if (nd.isNotEmpty()) {
                                // The last direction is the one checked, so the tab is selected
                                // only when the final action of the chain is the home tab's.
                                val target = if (nd.size == 1) nd.first() else nd.last()
                                if (target.actionId == R.id.home) {
                                    findBottomNavHost()?.selectMenuItem(R.id.home)
                                }
                            }
                        }
                    }
                }
            } else {
                CarsLogger.e("Unable to convert deep link: $uri")
            }
        }.onFailure {
            CarsLogger.logException("Unable to convert deep link: $uri", it)
        }
        // convert & navigate
        when (val link = conversion.getOrNull()) {
            is DeepLinkDestination -> {
                // The spread passes the list as the vararg. An empty actions list still returns
                // true when a NavController exists.
                return navigateToDirections(
                    directions = *link.actions.toTypedArray(),
                    navOptions = navOptions
                )
                .also {
                    if (!it) {
                        tryShowErrorToast()
                    }
                }
            }
            else -> return handleExternalUrl(uri = uri, useCustomTabs = forceCustomTabs)
                .also {
                    // False here means handleExternalUrl caught an exception, for example no
                    // activity being available.
                    if (!it) {
                        tryShowErrorToast()
                    }
                }
        }
    }

    /**
     * Launched on coroutineScope; any failure of handleExternalUrl surfaces only as the error
     * toast.
     */
    fun attemptToView(
        context: Context?,
        uri: Uri,
        useCustomTabs: Boolean
    ) {
        coroutineScope.launch {
            val success = handleExternalUrl(uri, useCustomTabs)
            if (!success) {
                tryShowErrorToast()
            }
        }
    }

    /**
     * Navigate to an external link by checking for custom tabs availability.
     *
     * @param uri The uri to launch.
     * @return `true` if successful, `false` otherwise.
     */
    private suspend fun handleExternalUrl(
        uri: Uri,
        useCustomTabs: Boolean,
        customTabsIntentBuilder: (CustomTabsSession) -> CustomTabsIntent = { session ->
            CustomTabsIntent.Builder(session)
                .setShowTitle(true)
                .build()
        }
    ): Boolean {
        // Any throw, including requireNotNull when no activity exists, becomes false. True is
        // returned even when the custom tab launch is deferred to the sign-in coroutine or the
        // fallback intent is skipped for a null activity.
        val isSuccessful = try {
            val activity = requireNotNull(awaitActivity())
            val customTabsPackageName = customTabsHandler.findCustomTabsPackage(activity)
            // A missing provider is only logged here; the check below then routes to the plain
            // ACTION_VIEW intent instead.
            if (customTabsPackageName.orEmpty().isBlank()) {
                CarsLogger.logMessage("No custom tabs implementation available")
            }

            // One bundle is shared: beta headers, the auth header after sign-in, and the fallback
            // intent's header extra all use it.
            val customTabsExtras = Bundle()
            var correctedUri = uri
            // Cars hosts always get the beta headers, and both the custom tab and the fallback
            // intent below open the corrected uri.
            if (carsHostQualifier.isCarsHosted(uri)) {
                addBetaHeaders(customTabsExtras)
                correctedUri = carsHostUriManager.conditionallyAddCarsHostParams(uri)
            }
            // custom tabs are used when requested or for cars hosts, and only if a provider is available
            if (shouldUseCustomTabs(uri, useCustomTabs) && !customTabsPackageName.isNullOrBlank()) {
                // The authenticated-host check runs on the corrected uri, after the cars host
                // params were added.
                if (carsHostQualifier.isAuthenticatedCarsHosted(correctedUri)) {
                    // Sign-in and launch run in the activity's lifecycleScope, so this method
                    // returns true before the user answers, and the work is cancelled if the
                    // activity is destroyed.
                    awaitActivity()?.let { a ->
                        a.lifecycleScope.launch {
                            val userInputFactory = SignInToProceedDialogFactory(
                                AppResources.string.X5,
                                AppResources.string.W5
                            )
                            val userResult =
                                userRepository.requireAuthenticated(
                                    context = activity,
                                    dialogFactory = userInputFactory,
                                    screen = Screen.signInToProceed()
                                )
                            // If sign-in fails or is declined nothing is launched and no toast is
                            // shown.
                            if (userResult.isSuccess) {
                                // The Authorization header is added only after a successful
                                // sign-in, just before the launch.
                                addAuthHeaders(customTabsExtras)
                                launchCustomTabs(
                                    activity = activity,
                                    customTabsPackageName = customTabsPackageName,
                                    uri = correctedUri,
                                    headers = customTabsExtras,
                                    isSignedInLink = true,
                                    customTabsIntentBuilder = customTabsIntentBuilder
                                )
                            }
                        }
                    }
                } else {
                    // Unauthenticated links skip relationship validation, unlike the signed-in
                    // branch.
                    launchCustomTabs(
                        activity = activity,
                        customTabsPackageName = customTabsPackageName,
                        uri = correctedUri,
                        headers = customTabsExtras,
                        isSignedInLink = false,
                        customTabsIntentBuilder = customTabsIntentBuilder
                    )
                }
            } else {
                val extras = customTabsExtras // with same header mappings
                val intent = Intent(Intent.ACTION_VIEW, correctedUri).apply {
                    // This key is Android's Browser.EXTRA_HEADERS; browsers that honour it send
                    // the bundle's entries as request headers.
                    putExtra("com.android.browser.headers", extras)
                }
                // A null activity at this point means no intent is started, yet the method still
                // reports success.
                awaitActivity()?.startActivitySafely(intent)
            }
            true
        } catch (e: Throwable) {
            CarsLogger.logException("Unable to handle external url: $uri", e)
            false
        }
        return isSuccessful
    }

    /** Returns the current activity if it hosts the bottom navigation **/
    private suspend fun findBottomNavHost(): MainActivity? = awaitActivity() as? MainActivity

    private suspend fun launchCustomTabs(
        activity: Activity,
        customTabsPackageName: String,
        uri: Uri,
        headers: Bundle,
        isSignedInLink: Boolean,
        customTabsIntentBuilder: (CustomTabsSession) -> CustomTabsIntent
    ) {
        // Errors from the handler are caught here, so they never reach handleExternalUrl's catch;
        // they are logged and shown as the toast instead.
        runCatching {
            customTabsHandler.launchCustomTabs(
                activity = activity,
                customTabsPackageName = customTabsPackageName,
                uri = uri,
                headers = headers,
                validateRelationship = isSignedInLink,
                customTabsIntentBuilder = customTabsIntentBuilder
            )
        }.onFailure {
            CarsLogger.logException("Error launching custom tabs for url: $uri", it)
            tryShowErrorToast()
        }
    }

    /**
     * Takes only the first value, suspending until the flow emits; a null emission is returned as
     * null rather than awaited past.
     */
    private suspend fun awaitActivity() = activityFlow.first()

    /**
     * Null when no activity is emitted, when any step throws, or when the container fragment is
     * not a NavHostFragment.
     */
    private suspend fun getNavController(): NavController? {
        return try {
            val activity = requireNotNull(awaitActivity())
            // Logging the activity class and lifecycle state helps trace navigation attempted
            // while the activity is stopped or destroyed.
            CarsLogger.logMessage("Getting NavController from: ${activity::class.java.simpleName}, with current state ${activity.lifecycle.currentState}")
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment)?.navController
        } catch (e: Throwable) {
            CarsLogger.logException("Unable to get NavController", e)
            null
        }
    }

    companion object

    /**
     * For example, useCustomTabs false with a cars-hosted uri gives true, while false with any
     * other host gives false.
     */
    fun shouldUseCustomTabs(uri: Uri, useCustomTabs: Boolean): Boolean {
        return useCustomTabs || carsHostQualifier.isCarsHosted(uri)
    }

    private fun addBetaHeaders(extras: Bundle): Bundle {
        // Both values are fixed, and they are added for every cars-hosted uri whether or not the
        // user is signed in.
        extras.putString("cars-beta-user", "true")
        extras.putString("X-Cars-Mobile-App", "android")
        return extras
    }

    private fun addAuthHeaders(extras: Bundle): Bundle {
        // A null or blank token adds no header; any other is sent as an Authorization header.
        tokenHandler.getAccessToken()?.let {
            if (it.isNotBlank()) {
                extras.putString(
                    "Authorization",
                    AuthorizationHeaderConstants.bearerValue(it)
                )
            }
        }
        // The same bundle is returned after being mutated in place, so callers may ignore the
        // return value.
        return extras
    }
}
