package com.torsavex.android.location.repository;

import ob.e_2;

/**
 * Callers get provider-enabled state only as an e_2 from this single accessor.
 */
public interface LocationProvidersEnabledRepository {

    e_2 getLocationProvidersEnabled();
}
