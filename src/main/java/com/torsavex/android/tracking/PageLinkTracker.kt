/*
 * Declares link and page-view tracking calls, each with an overload taking optional extra
 * attributes.
 */
package com.torsavex.android.tracking

interface PageLinkTracker {
    fun trackLink(pageName: String?, linkName: String?)
    fun trackLink(pageName: String?, linkName: String?, extras: Map<String, String>?)
    fun trackPageView(pageName: String?)
    fun trackPageView(pageName: String?, extras: Map<String, String>?)
}
