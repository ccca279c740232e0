/*
 * Answers both version checks by fetching supported versions from the API and calling isUpdate on
 * the remote version with the current version string.
 */
package com.torsavex.android.supportedversions.repository

import com.torsavex.android.ext.isUpdate
import com.torsavex.android.supportedversions.api.SupportedVersionsApi

internal class SupportedVersionsRepositoryImpl(
    private val api: SupportedVersionsApi
) : SupportedVersionsRepository {

    override suspend fun operatingSystemIsTooOld(currentOsVersion: String): Result<Boolean> =
        runCatching {
            // A failed API result or a null osVersion gives success(false); only exceptions thrown
            // in the block become a failure Result. Each call fetches again, with no caching.
            api.getSupportedVersions().getOrNull()?.osVersion.let {
                it != null && it.isUpdate(currentOsVersion)
            }
        }

    override suspend fun requireAppUpdate(currentAppVersion: String): Result<Boolean> =
        runCatching {
            // Same path as the OS check, using appVersion.
            api.getSupportedVersions().getOrNull()?.appVersion.let {
                it != null && it.isUpdate(currentAppVersion)
            }
        }
}
