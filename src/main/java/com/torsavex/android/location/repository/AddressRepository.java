package com.torsavex.android.location.repository;

import ob.e_2;

/**
 * Callers get the address only as an e_2 from this single accessor.
 */
public interface AddressRepository {
    e_2 getAddress();
}
