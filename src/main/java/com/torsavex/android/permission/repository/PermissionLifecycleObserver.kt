/*
 * Keeps a map from each tracked permission name to whether it is currently granted, exposes it as
 * a flow, and recomputes it whenever the application process resumes. The map is first built
 * during construction. The init block then registers this object with the process-wide lifecycle,
 * whose onResume callback replaces the flow value.
 */
package com.torsavex.android.permission.repository

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.torsavex.android.permissions.repository.PermissionStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Checks granted status of permissions whenever the application process resumes.
 *
 * By default all permissions requested by the application package are tracked.
 */
class PermissionLifecycleObserver(
    private val context: Context,
    private val permissions: Array<String> = context.packageManager
        .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions,
) : DefaultLifecycleObserver, PermissionStateRepository {
    private val state = MutableStateFlow(currentState())

    override fun getPermissionState(): Flow<Map<String, Boolean>> = state

    init {
        require(context == context.applicationContext) {
            "${PermissionLifecycleObserver::class.java.simpleName} requires application context"
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun currentState(): Map<String, Boolean> =
        permissions.map {
            it to (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
        }.toMap()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Setting a state flow only emits when the new map differs from the old one, so collectors
        // see actual changes, such as a permission granted in settings, rather than every resume.
        state.value = currentState()
    }
}
