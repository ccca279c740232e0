package com.torsavex.android.model

/**
 * A link over part of a text: where it starts, how long it is, and what it does when tapped.
 */
interface NavigationLink {
    val type: NavigationLinkType
    val position: Int
    val length: Int
    val action: String
    val destination: String?
    val analyticsContext: String?
}
