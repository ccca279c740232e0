package com.torsavex.android.permissions.repository;

import ob.e_2;

/**
 * Callers get permission state only as an e_2 from this single accessor.
 */
public interface PermissionStateRepository {

    e_2 getPermissionState();
}
