/*
 * Contract for checking the dynamic homepage and search filter flags.
 */
package com.torsavex.android.split.usecase

interface DynamicHomepage {
    fun isDynamicHomepageEnabled(): Boolean
    fun isCarsonSearchFilterEnabled(): Boolean
}
