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
import com.torsavex.android.analytics.CarsHostUriManager
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.AuthorizationHeaderConstants
import com.torsavex.android.api.TokenHandler
import com.torsavex.android.dialog.SignInToProceedUserInputFactory
import com.torsavex.android.environment.CarsHostQualifier
import com.torsavex.android.ext.navigateSafely
import com.torsavex.android.ext.tryStartActivity
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.url.CustomTabsHandler
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.requireAuthenticatedWithDefaults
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
    private val convertDeepLinkUseCase: ConvertDeepLinkUseCase,
    private val carsHostQualifier: CarsHostQualifier,
    private val searchLocationRepository: SearchLocationRepository,
    private val customTabsHandler: CustomTabsHandler,
    private val tokenHandler: TokenHandler,
    private val zipCodeEntryViewModel: ZIPCodeEntryViewModel,
    private val coroutineScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val carsHostUriManager: CarsHostUriManager
) : Navigator, ExternalUrlHandler {
    /** Shows a generic error toast on the current activity, if any **/
    private suspend fun tryShowErrorToast() {
        awaitActivity()?.let {
            Toast.makeText(it, it.getString(AppResources.string.P6), Toast.LENGTH_SHORT).show()
        }
    }

    override suspend fun navigateToDirections(
        directions: Array<out NavDirections>,
        navOptions: NavOptions?
    ): Boolean {
        // True whenever a NavController was found, even for an empty directions array; it does not
        // reflect what navigateSafely did with each direction.
        val result = getNavController()?.let { controller ->
            directions.forEach { d ->
                controller.navigateSafely(d, navOptions)
            }
        } != null
        return result
    }

    override suspend fun navigateBack() {
        awaitActivity()?.let {
            it.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun attemptToViewUrl(context: Context?, url: String) {
        coroutineScope.launch {
            // A parse failure is logged and shown as an error toast instead of being thrown to the
            // caller.
            runCatching { Uri.parse(url) }
                .onSuccess { attemptToView(context, it, false) }
                .onFailure {
                    CarsLogger.logException("Unable to parse url: $url", it)
                    tryShowErrorToast()
                }
        }
    }

    private var lastDeepLink: DeepLink? = null
    override suspend fun navigateToUri(
        uri: Uri,
        forceCustomTabs: Boolean,
        navOptions: NavOptions?
    ): Boolean {
        // first, extract internal navigation actions from the deep link
        val conversion = convertDeepLinkUseCase(uri)
        // A failed or null conversion stores null here, so the dispatch below returns false
        // without showing a toast; only the logging below tells these cases apart.
        lastDeepLink = conversion.getOrNull()
        conversion.onSuccess { link ->
            if (link != null) {
                link.destination.name.let { CarsLogger.logInfo("Deep link converted to destination: $it") }
                when (link.destination) {
                    DeepLinkDestination.SRP -> {
                        // A missing zip parameter clears the ZIP entry to empty text rather than
                        // keeping the previous value.
                        val zip = uri.getQueryParameter("zip") ?: ""
                        // A missing or non-numeric maximum_distance is stored as 0.
                        val maxDistance = uri.getQueryParameter("maximum_distance")?.toIntOrNull() ?: 0
                        searchLocationRepository.setMaxDistance(maxDistance)
                        zipCodeEntryViewModel.zipText.p(SpannableStringBuilder(zip))
                        zipCodeEntryViewModel.requestZipLocation()
                        zipCodeEntryViewModel.setAwaitingSearch(true)
                    }
                    DeepLinkDestination.SELL_STEP_1,
                    DeepLinkDestination.SELL_LOOKUP -> {
                        findBottomNavHost()?.setSelectedItemId(AppResources.id.e9)
                    }
                    DeepLinkDestination.SAVED -> {
                        findBottomNavHost()?.setSelectedItemId(AppResources.id.a9)
                    }
                    DeepLinkDestination.CALCULATOR -> {
                        findBottomNavHost()?.setSelectedItemId(AppResources.id.J8)
                    }
                    DeepLinkDestination.HOME -> {
                        (link as? InternalLink)?.navDirections?.let { nd ->
                            if (nd.isNotEmpty()) {
                                // The last direction is the one checked, so the tab is selected
                                // only when the final action of the chain is R8.
                                val target = if (nd.size == 1) nd.first() else nd.last()
                                if (target.actionId == AppResources.id.R8) {
                                    findBottomNavHost()?.setSelectedItemId(AppResources.id.R8)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            } else {
                CarsLogger.logError("Unable to convert deep link: $uri")
            }
        }.onFailure {
            CarsLogger.logException("Unable to convert deep link: $uri", it)
        }
        // convert & navigate
        when (val link = lastDeepLink) {
            is InternalLink -> {
                return navigateToDirections(
                    directions = link.navDirections.toTypedArray(),
                    navOptions = navOptions
                )
                .also {
                    if (!it) {
                        tryShowErrorToast()
                    }
                }
            }
            is ExternalLink -> return handleExternalUrl(uri = uri, useCustomTabs = forceCustomTabs)
                .also {
                    if (!it) {
                        tryShowErrorToast()
                    }
                }
            else -> return false
        }
    }

    override fun attemptToView(
        context: Context?,
        uri: Uri,
        useCustomTabs: Boolean
    ) {
        // Fire-and-forget: the caller gets no result, and failures surface only as a toast.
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
                .i(true)
                .build()
        }
    ): Boolean {
        // Any Throwable, including a null activity from requireNotNull, is logged and turned into
        // false, which the callers report with an error toast.
        val isSuccessful = try {
            val activity = requireNotNull(awaitActivity())
            val customTabsPackageName = customTabsHandler.findCustomTabsPackage(activity)
            // A missing provider is only logged; the check below then routes the uri to the plain
            // ACTION_VIEW fallback.
            if (customTabsPackageName.orEmpty().isBlank()) {
                CarsLogger.logInfo("No custom tabs implementation available")
            }

            val customTabsExtras = Bundle()
            var correctedUri = uri
            // Cars hosts always get the beta headers, and the custom tab opens the corrected uri;
            // the fallback intent below still opens the original uri.
            if (carsHostQualifier.isCarsHost(uri)) {
                addBetaHeaders(customTabsExtras)
                correctedUri = carsHostUriManager.correctUri(uri)
            }
            // custom tabs are used when requested or for cars hosts, and only if a provider is available
            if (shouldUseCustomTabs(uri, useCustomTabs) && !customTabsPackageName.isNullOrBlank()) {
                if (carsHostQualifier.requiresSignIn(correctedUri)) {
                    // Sign-in runs in the activity's lifecycleScope, so this method returns true
                    // before sign-in finishes; if sign-in fails, nothing opens and no toast is
                    // shown.
                    awaitActivity()?.let { a ->
                        a.lifecycleScope.launch {
                            val userInputFactory = SignInToProceedUserInputFactory(
                                AppResources.string.X5,
                                AppResources.string.W5
                            )
                            val userResult =
                                userRepository.requireAuthenticatedWithDefaults(
                                    currentActivity = activity,
                                    userInputFactory = userInputFactory,
                                    authLoginReason = Screen.signInToProceed()
                                )
                            if (userResult.isSuccess) {
                                // Auth headers are added only after sign-in succeeds, on top of
                                // the beta headers already in the bundle.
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
                // The same bundle goes to the browser as the "com.android.browser.headers" extra,
                // so cars hosts keep their beta headers here too.
                val extras = customTabsExtras // with same header mappings
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    putExtra("com.android.browser.headers", extras)
                }
                // If no activity is present at this point, nothing starts but the result is still
                // true.
                awaitActivity()?.tryStartActivity(intent)
            }
            true
        } catch (e: Throwable) {
            CarsLogger.logException("Unable to handle external url: $uri", e)
            false
        }
        return isSuccessful
    }

    /** Returns the current activity if it hosts the bottom navigation **/
    private suspend fun findBottomNavHost(): HasBottomNav? = awaitActivity() as? HasBottomNav

    private suspend fun launchCustomTabs(
        activity: Activity,
        customTabsPackageName: String,
        uri: Uri,
        headers: Bundle,
        isSignedInLink: Boolean,
        customTabsIntentBuilder: (CustomTabsSession) -> CustomTabsIntent
    ) {
        // Launch failures are handled here with a log and a toast; they never reach the catch in
        // handleExternalUrl.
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
     * Suspends until activityFlow emits, then takes that first value, which may be null.
     */
    private suspend fun awaitActivity() = activityFlow.first()

    private suspend fun getNavController(): NavController? {
        return try {
            val activity = requireNotNull(awaitActivity())
            CarsLogger.logInfo("Getting NavController from: ${activity::class.java.simpleName}, with current state ${activity.lifecycle.currentState}")
            (activity.supportFragmentManager.findFragmentById(AppResources.id.I8) as? NavHostFragment)?.navController
        } catch (e: Throwable) {
            CarsLogger.logException("Unable to get NavController", e)
            null
        }
    }

    companion object

    /**
     * A cars host forces custom tabs whatever the caller asked for.
     */
    fun shouldUseCustomTabs(uri: Uri, useCustomTabs: Boolean): Boolean {
        return useCustomTabs || carsHostQualifier.isCarsHost(uri)
    }

    private fun addBetaHeaders(extras: Bundle): Bundle {
        extras.putString("cars-beta-user", "true")
        extras.putString("X-Cars-Mobile-App", "android")
        return extras
    }

    private fun addAuthHeaders(extras: Bundle): Bundle {
        // A null or blank token adds no header. A valid token is sent as an Authorization header;
        // otherwise the raw token goes in x-user-token.
        tokenHandler.getToken()?.let {
            if (it.isNotBlank()) {
                if (tokenHandler.isValid()) {
                    extras.putString(
                        "Authorization",
                        AuthorizationHeaderConstants.construct(token = it)
                    )
                } else {
                    extras.putString("x-user-token", it)
                }
            }
        }
        return extras
    }
}
