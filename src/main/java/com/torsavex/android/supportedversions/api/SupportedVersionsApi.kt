/*
 * Suspends to fetch the supported versions, giving back success or failure as a Result.
 */
package com.torsavex.android.supportedversions.api

interface SupportedVersionsApi {
    suspend fun getSupportedVersions(): Result<SupportedVersions>
}
