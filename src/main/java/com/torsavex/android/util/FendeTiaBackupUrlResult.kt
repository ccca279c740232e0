/*
 * A typed result that holds the backup image URL parsed from flag configuration.
 */
package com.torsavex.android.util

data class FendeTiaBackupUrlResult(
    val url: String
) : StableBase()
