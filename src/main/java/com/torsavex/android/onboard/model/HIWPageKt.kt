/*
 * Turns a nullable ordinal into its page, or null when none matches.
 */
package com.torsavex.android.onboard.model

fun Int?.toHIWPage() = when (this) {
    HIWPage.PAGE1.ordinal -> HIWPage.PAGE1
    HIWPage.PAGE2.ordinal -> HIWPage.PAGE2
    HIWPage.PAGE3.ordinal -> HIWPage.PAGE3
    else -> null
}
