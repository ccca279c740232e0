/*
 * Runs as a startup task that builds a Split client keyed by the user's tripId and publishes it
 * through a state flow. initialize() builds the first client from the current user. A collector
 * launched in the injected scope builds a replacement whenever a different non-null tripId
 * arrives. Observers see null until the first client is ready, then always the latest client.
 */
package com.torsavex.android.split

import android.content.Context
import com.torsavex.android.nativeresources.NativeResources
import com.torsavex.android.startup.StartupPriority
import com.torsavex.android.startup.StartupTask
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.environment.Environment
import config.AppConfig
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.logging.Logger

internal class SplitClientManagerImpl(
    private val environment: AppConfig,
    private val userRepository: UserRepository,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) : StartupTask, SplitRepository {
    private val mutableClientFlow = MutableStateFlow<SplitClient?>(null)
    private val clientFlow: Flow<SplitClient?> = mutableClientFlow.asStateFlow()
    override val priority = StartupPriority.NORMAL
    override val name = "SplitClientInitializer"

    override suspend fun initialize() {
        // The collector starts before the first client is built. Its drop(1) skips the first
        // emitted user, because that user is handled by the direct getUser() call below.
        monitorUserChanges()
        // A user without a tripId makes checkNotNull throw IllegalStateException, so
        // initialization fails and no client is published.
        val trackingId = checkNotNull(userRepository.getUser().tripId)
        mutableClientFlow.value = createClient(trackingId)
    }

    override fun observeSplit(): Flow<SplitClient?> = clientFlow

    private fun monitorUserChanges() {
        userRepository.userFlow()
            .drop(1) // ignoring initial value, it is handled above
            .mapNotNull { it.tripId }
            .distinctUntilChanged()
            .map { createClient(it) }
            .onEach { mutableClientFlow.value = it }
            .launchIn(coroutineScope)
    }

    private fun createClient(trackingId: String): SplitClient {
        Logger.debug("Initializing new split client with key $trackingId")
        // The API key chosen depends only on whether the config is Environment.NonProduction.
        val apiKey = if (environment is Environment.NonProduction) {
            NativeResources.getNK3()
        } else {
            NativeResources.getPK3()
        }

        val config = SplitClientConfig.builder()
            .connectionTimeout(5_000)
            .readTimeout(5_000)
            .streamingEnabled(false)
            .build()

        val builder = SplitFactoryBuilder.build(
            apiKey,
            Key(trackingId),
            config,
            context,
        )

        return builder.client()
    }
}
