package com.torsavex.android.permissions.repository;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

/**
 * Callers get permission state only as a Flow from this single accessor.
 */
public interface PermissionStateRepository {

    Flow<Map<String, Boolean>> getPermissionState();
}
