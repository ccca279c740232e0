/*
 * Fetches supported versions through one suspend-style call returning Object.
 */
package com.torsavex.android.supportedversions.api;

import kotlin.coroutines.Continuation;

public interface SupportedVersionsApi {
    Object fetchSupportedVersions(Continuation continuation);
}
