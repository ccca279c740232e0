/*
 * Lists the two kinds of navigation link: NAVIGATE and REPORT.
 */
package com.torsavex.android.model

enum class NavigationLinkType {
    NAVIGATE,
    REPORT
}
