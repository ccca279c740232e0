/*
 * Initializes Firebase, returns the Remote Config instance with its XML defaults set, and starts a
 * background fetch that activates new values only when that fetch succeeds. The instance is
 * returned before the fetch ends, so early reads see the defaults or values activated earlier.
 */
package com.torsavex.android.koin

import android.content.Context
import com.torsavex.android.R
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Handles Firebase Remote Config fetching and setting
 */
object FirebaseRemoteConfigDefinition : (Scope, ParametersHolder) -> FirebaseRemoteConfig {
    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseRemoteConfig {
        FirebaseApp.initializeApp(scope.get<Context>())
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_config_defaults)
        CoroutineScope(Dispatchers.Default).launch {
            // The 3600 is the minimum age in seconds before cached values are fetched again, so a
            // fetch within an hour is served from cache.
            val task = firebaseRemoteConfig.fetch(3600)
            // Blocks until the fetch finishes; failures are checked through the task below
            try {
                Tasks.await(task)
            } catch (_: Exception) {
            }
            // A failed fetch skips activation, leaving the current active values in place.
            if (task.isSuccessful) {
                firebaseRemoteConfig.activate()
            }
        }
        return firebaseRemoteConfig
    }
}
