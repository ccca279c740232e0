package com.torsavex.android.location.repository;

import kotlinx.coroutines.flow.Flow;

/**
 * Callers get provider-enabled state only as a Flow from this single accessor.
 */
public interface LocationProvidersEnabledRepository {

    Flow<Boolean> getLocationProvidersEnabled();
}
