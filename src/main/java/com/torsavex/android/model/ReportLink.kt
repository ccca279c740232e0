/*
 * Has the same shape as NavigateLink under NavigationLink; its type is passed in, not fixed to
 * REPORT.
 */
package com.torsavex.android.model

data class ReportLink(
    override val type: NavigationLinkType,
    override val position: Int,
    override val length: Int,
    override val action: String,
    override val destination: String?,
    override val analyticsContext: String?,
) : NavigationLink
