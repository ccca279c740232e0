/*
 * Declares suspend checks of a current OS or app version string, each returning a Result-wrapped
 * Boolean.
 */
package com.torsavex.android.supportedversions.repository

interface SupportedVersionsRepository {
    suspend fun operatingSystemIsTooOld(currentOsVersion: String): Result<Boolean>
    suspend fun requireAppUpdate(currentAppVersion: String): Result<Boolean>
}
