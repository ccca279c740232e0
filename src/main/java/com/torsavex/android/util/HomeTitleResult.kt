/*
 * A typed result that holds the home header title parsed from flag configuration.
 */
package com.torsavex.android.util

data class HomeTitleResult(
    val title: String
) : StableBase()
