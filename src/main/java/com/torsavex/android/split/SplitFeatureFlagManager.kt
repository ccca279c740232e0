/*
 * Copies Split treatments for known feature flags into SharedPreferences as JSON and answers flag
 * queries from those stored values, falling back to each flag's defaults. A job launched at
 * construction takes the first client, waits until it is ready and syncs it; most suspend queries
 * join that job first. executeStartup, after the same join, watches for replacement clients,
 * syncing each one before destroying the previous one. Keys are the flag key plus a suffix that
 * differs between debug and other builds.
 */
package com.torsavex.android.split

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsavex.android.DebugFlags
import com.torsavex.android.startup.StartupPriority
import com.torsavex.android.startup.StartupItem
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.StableBase
import com.torsavex.android.util.TreatmentResult
import com.google.gson.Gson
import io.split.android.client.SplitClient
import io.split.android.client.SplitResult
import io.split.android.client.events.SplitEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import app.logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplitFeatureFlagManager(
    private val splitClientManager: SplitRepository,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val coroutineScope: CoroutineScope
) : FeatureFlagManager, StartupItem, KoinComponent {
    private val startupPriority = StartupPriority.LOW
    private val logTag = "SplitFeatureFlagManager"
    /**
     * Assigned only in the startup job and in monitorClientChanges; reading it before the startup
     * job sets it throws UninitializedPropertyAccessException.
     */
    private lateinit var splitClient: SplitClient
    private val userRepository: UserRepository by inject()
    private val remoteSuffix = "_remote_split"
    private val debugSuffix = "_debug_split"
    // Debug builds keep their stored flags under a separate key suffix
    private val activeSuffix = if (DebugFlags.enabled) debugSuffix else remoteSuffix
    /**
     * Keeps the text before the first hyphen, so "9.39.2-rc" would become "9.39.2"; it is sent as
     * the os_version attribute.
     */
    private val sdkVersion: String = "9.39.2".split("-").first()
    /**
     * Catches failures of the startup job, such as the timeout error; Job.join still returns
     * normally afterwards, so queries fall back to stored or default values.
     */
    private val exceptionHandler = ErrorHandler()
    /**
     * Runs from construction onward; if the readiness wait throws, the sync is skipped and
     * preferences keep any earlier values.
     */
    private val startupJob: Job = coroutineScope.launch(exceptionHandler) {

        splitClient = splitClientManager.observeSplit().first()

        waitForSplitReady(splitClient)
        syncFlagsToPrefs(splitClient)

    }

    override val priority: StartupPriority = startupPriority

    override val name: String = logTag

    enum class SplitState {
        READY,
        TIMED_OUT
    }

    override suspend fun executeStartup() {
        // Client monitoring starts only after the initial sync has finished or failed.
        startupJob.join()
        monitorClientChanges()
    }

    /**
     * Any exception inside runCatching, including a missing or unparseable stored value or a throw
     * from flag.getResult, yields flag.defaultResult, or a TreatmentResult of the default
     * treatment when that is null.
     */
    override suspend fun getFlagResult(flag: FeatureFlag): StableBase {
        startupJob.join()

        return runCatching {
            val result = getStoredResult(flag)
            val config = result?.config()
            val treatment = result?.treatment()

            when {
                config != null && treatment != null -> {
                    flag.getResult(config, treatment)
                }
                // Values written by fetchFlagForVariant have no config and land here, e.g. stored
                // treatment "on" gives TreatmentResult("on").
                config == null && treatment != null -> {
                    TreatmentResult(treatment)
                }
                else -> {
                    error("Invalid SplitResult for flag: ${flag.key}")
                }
            }
        }.getOrDefault(flag.defaultResult ?: TreatmentResult(flag.defaultTreatment))
    }



    /**
     * Only debug builds write anything, under the same debug-suffixed key that reads use; a later
     * sync that returns this flag overwrites it.
     */
    override suspend fun fetchFlagForVariant(flag: FeatureFlag, treatment: String) {
        if (DebugFlags.enabled) {
            val splitResult = SplitResult(treatment, null)
            sharedPreferences.edit {
                putString(getPrefKey(flag), gson.toJson(splitResult))
            }
        }
    }

    /**
     * Reads preferences only, without joining the startup job. A non-debug key "x_remote_split"
     * counts only if "x" is a FeatureFlag key and its JSON parses; an empty result becomes null.
     */
    override suspend fun refreshFlags(): Map<String, String>? {
        val flags = mutableMapOf<String, String>()
        sharedPreferences.all.forEach { (flagKey, value) ->
            if (flagKey.endsWith(activeSuffix) && value is String) {
                val flag = FeatureFlag.entries.firstOrNull { flag -> flag.key == flagKey.removeSuffix(activeSuffix) }?.key
                if (flag != null) {
                    parseSplitResult(flag, value)?.let { splitResult ->
                        flags[flag] = splitResult.treatment()
                    }
                }
            }
        }

        return flags.takeIf { it.isNotEmpty() }
    }

    override suspend fun isEnabledAsync(flag: FeatureFlag): Boolean {
        startupJob.join()
        val treatment = getFlagTreatment(flag)
        return isTreatmentOn(treatment)
    }

    /**
     * Does not wait for the startup job, so before the first sync it reports already stored values
     * or the default treatment.
     */
    override fun isEnabled(featureFlag: FeatureFlag): Boolean {
        val result = getStoredResult(featureFlag)
        val treatment = result?.treatment() ?: featureFlag.defaultTreatment
        return isTreatmentOn(treatment)
    }

    override suspend fun getFlagTreatment(flag: FeatureFlag): String {
        startupJob.join()
        val result = getStoredResult(flag)
        return result?.treatment() ?: flag.defaultTreatment
    }

    private fun getPrefKey(flag: FeatureFlag) = "${flag.key}${activeSuffix}"

    /**
     * Logs an error and returns null both when nothing is stored for the flag and when the stored
     * JSON cannot be parsed.
     */
    private fun getStoredResult(flag: FeatureFlag): SplitResult? {
        return runCatching {
            val value = sharedPreferences.getString(getPrefKey(flag), null)
                ?: error("Feature flag not found in shared preferences")
            parseSplitResult(flag.key, value) ?: error("Unable to parse SplitResult for flag: ${flag.key}")
        }.onFailure { error ->
            Logger.instance.error("Error getting SplitResult for flag: ${flag.key}", error)
        }.getOrNull()
    }

    /**
     * Evaluates the "mobile" flag set with device and user attributes; a client that is not ready
     * yields an empty map, so the sync writes nothing.
     */
    private fun buildAttributes(client: SplitClient): Map<String, SplitResult> {
        return if (client.isReady()) {
            client.getTreatmentsWithConfigByFlagSet("mobile", mapOf(
                "device_type" to "Android",
                "os_version" to sdkVersion,
                "authenticated" to userRepository.getUser().isAuthenticated()
            ))
        } else {
            mutableMapOf()
        }
    }

    // Any treatment other than "off" or "default" counts as enabled
    private fun isTreatmentOn(treatment: String): Boolean {
        // The comparison is case-sensitive, so "OFF" or an empty string counts as enabled.
        return treatment != "off" && treatment != "default"
    }

    /**
     * drop(1) skips the first value of this new collection. An exception such as a readiness
     * timeout reaches catch, is logged and ends the collection, so later client changes are not
     * handled.
     */
    private fun monitorClientChanges() {
        splitClientManager.observeSplit()
            .drop(1)
            .onEach { client ->
                Logger.instance.debug("Split client changed")

                waitForSplitReady(client)
                syncFlagsToPrefs(client)

                // The old client is destroyed only after the new one has synced; if that fails,
                // the old client stays in place.
                splitClient.destroy()
                splitClient = client

                Logger.instance.debug("Destroying old and setting new splitClient in manager")
            }
            .catch { error ->
                Logger.instance.error("Error monitoring split client changes", error)
            }
            .launchIn(coroutineScope)
    }

    private fun parseSplitResult(flagKey: String, json: String): SplitResult? {
        return runCatching {
            gson.fromJson(json, SplitResult::class.java)
        }.onFailure { error ->
            Logger.instance.error("Error deserializing SplitResult for $flagKey, value: $json", error)
        }.getOrNull()
    }

    private fun serializeSplitResult(flagKey: String, result: SplitResult): String? {
        return runCatching {
            gson.toJson(result)
        }.onFailure { error ->
            Logger.instance.error("Error serializing SplitResult for $flagKey", error)
        }.getOrNull()
    }

    /**
     * Keys that match no FeatureFlag are ignored, and stored flags missing from the result keep
     * their old values.
     */
    private fun syncFlagsToPrefs(client: SplitClient) {
        val flagKeys = FeatureFlag.entries.map { it.key }
        val rawAttrs = buildAttributes(client)
        val featureFlags = rawAttrs.filterKeys { it in flagKeys }
            .mapKeys { (key, _) -> FeatureFlag.entries.first { it.key == key } }


        featureFlags.forEach { (flag, result) ->
            Logger.instance.debug("syncing treatment: ${flag.key}")
            Logger.instance.debug("${flag.key} config: ${result.config()}")
            Logger.instance.debug("${flag.key} treatment: ${result.treatment()}")

            serializeSplitResult(flag.key, result)?.let { serialized ->
                sharedPreferences.edit(commit = true) {
                    putString(getPrefKey(flag), serialized)
                }
            }

        }

        Logger.instance.debug("Feature flags synced to shared preferences")
    }

    /**
     * A ready client returns READY at once; otherwise both listeners are registered and a timeout
     * is thrown as an error, so TIMED_OUT is never returned.
     */
    private suspend fun waitForSplitReady(client: SplitClient): SplitState {
        return if (client.isReady()) {
            SplitState.READY
        } else {
            val splitState = suspendCoroutine<SplitState> { continuation ->
                val resumed = AtomicBoolean(false)
                // Both listeners share this wrapper; the AtomicBoolean lets only the first event
                // resume, since resuming a continuation twice throws IllegalStateException.
                val once = object : Continuation<SplitState> {
                    override val context = continuation.context
                    override fun resumeWith(result: Result<SplitState>) {
                        if (resumed.compareAndSet(false, true)) continuation.resumeWith(result)
                    }
                }
                client.on(SplitEvent.SDK_READY, SdkReadyListener(once))
                client.on(SplitEvent.SDK_READY_TIMED_OUT, SdkTimeoutListener(once))
            }

            Logger.instance.debug("Split startup state: $splitState")
            if (splitState != SplitState.READY) {
                error("Split.io SDK timed out")
            }

            return splitState
        }
    }
}
