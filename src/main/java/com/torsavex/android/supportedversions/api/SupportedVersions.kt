/*
 * Holds the app and OS version strings together, compared by value.
 */
package com.torsavex.android.supportedversions.api

data class SupportedVersions(
    val appVersion: String,
    val osVersion: String
)
