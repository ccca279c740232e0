package com.torsavex.android.location.repository;

import android.location.Address;

import kotlinx.coroutines.flow.Flow;

/**
 * Callers get the address only as a Flow from this single accessor.
 */
public interface AddressRepository {
    Flow<Address> getAddress();
}
