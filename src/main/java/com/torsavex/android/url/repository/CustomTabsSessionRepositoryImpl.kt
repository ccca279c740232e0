/*
 * Keeps a Custom Tabs browser session bound and publishes it with the result of its origin
 * relationship check. Binding the service puts a client into clientFlow, and each client opens a
 * session that asks to validate the garage origin; the callback writes that answer to
 * sessionValidatedFlow. Combining both yields the session paired with its flag, while a null
 * client resets the flag and starts a new bind.
 */
package com.torsavex.android.url.repository

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.net.toUri
import com.torsavex.android.environment.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

internal class CustomTabsSessionRepositoryImpl(
    private val context: Context,
    private val environment: Environment,
    coroutineScope: CoroutineScope,
) : CustomTabsSessionRepository,
    CoroutineScope by coroutineScope {

    /**
     * Null before the service connects and after it disconnects; the init collector rebinds on
     * that null.
     */
    private val clientFlow = MutableStateFlow<CustomTabsClient?>(null)
    /**
     * Reset on every reconnect, so a new session does not inherit the previous session's result.
     */
    private val sessionValidatedFlow = MutableStateFlow(false)
    private val relationshipValidatedCallback = object : CustomTabsCallback() {
        override fun onRelationshipValidationResult(
            relation: Int,
            requestedOrigin: Uri,
            result: Boolean,
            extras: Bundle?,
        ) {
            // Relation and origin are not checked, because each session requests one validation.
            sessionValidatedFlow.value = result
        }
    }

    init {
        // Only the application context is accepted, because the service binding is kept for this
        // repository's lifetime.
        require(context == context.applicationContext) { "${CustomTabsSessionRepositoryImpl::class.java.simpleName} requires application context" }
        // Reconnect whenever there is no client
        clientFlow
            .filter { it == null }
            .onEach {
                // The initial null already matches the filter, so this performs the first bind.
                sessionValidatedFlow.value = false
                connectToCustomTabs()
            }
            .launchIn(this)
    }

    /**
     * Each non-null client creates a fresh session; a null client gives a null session and so a
     * null combined value.
     */
    private val sessionStateFlow = combine(
        clientFlow.map { it?.newSession(relationshipValidatedCallback)?.apply { validateRelationship(CustomTabsService.RELATION_USE_AS_ORIGIN, environment.garage.toUri(), null) } },
        sessionValidatedFlow,
    ) { session, isValidated ->
        session?.let {
            // Hint the browser about URLs that are likely to be opened
            listOf(
                environment.instantOffer,
                environment.research,
                environment.about,
                environment.privacyStatement,
                environment.termsOfService,
                environment.warrantyDisclaimer,
                environment.californiaPrivacy,
            ).forEach { url ->
                session.mayLaunchUrl(url.toUri(), null, null)
            }
            // Every change of either input reruns this block: hints go out once with false, then
            // again with the garage URL once validation reports true.
            if (isValidated) session.mayLaunchUrl(environment.garage.toUri(), null, null)
            session to isValidated
        }
    }.stateIn(this, SharingStarted.Eagerly, null)
    /**
     * Hides the null start and disconnected states, so collectors see only live sessions.
     */
    private val sessionFlow = sessionStateFlow.filterNotNull()
    private val connection by lazy { object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(
            componentName: ComponentName,
            customTabsClient: CustomTabsClient,
        ) {
            customTabsClient.warmup(0)
            clientFlow.value = customTabsClient
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // A failed unbind is ignored, so the client is still cleared and a rebind follows.
            runCatching { context.unbindService(this) }
            clientFlow.value = null
        }
    } }

    /**
     * Bind the Custom Tabs Service connection to warm up the CustomTabsClient.
     */
    private fun connectToCustomTabs(): Result<Boolean> {
        // A binding exception is returned inside the Result instead of being thrown to the init
        // collector.
        return runCatching {
            CustomTabsClient.bindCustomTabsService(
                context,
                CustomTabsClient.getPackageName(context, null),
                connection,
            )
        }
    }

    override fun getSessionFlow(): Flow<Pair<CustomTabsSession, Boolean>> = sessionFlow
}
