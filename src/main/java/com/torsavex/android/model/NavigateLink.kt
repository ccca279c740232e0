/*
 * Implements NavigationLink with the same six fields as ReportLink; its type is a constructor
 * argument, not fixed to NAVIGATE.
 */
package com.torsavex.android.model

data class NavigateLink(
    override val type: NavigationLinkType,
    override val position: Int,
    override val length: Int,
    override val action: String,
    override val destination: String?,
    override val analyticsContext: String?,
) : NavigationLink
