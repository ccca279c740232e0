/*
 * Gives each connection kind the string it reports, and turns it into an
 * EventStreamEvent.Connection that carries that string plus the type string of the originating
 * Page.
 */
package com.torsavex.android.analytics

import com.torsavex.android.analytics.eventstream.EventStreamEvent

enum class ConnectionType(val type: String) {
    VIEW_MAP_TO_DEALERSHIP("view-map-to-dealership"),
    VIEW_ZIP_OF_SELLER("view-zip-of-seller"),
    SHARE_THIS_PAGE("share-this-page"),
    SAVED_LISTING("saved-listing"),
    DEALER_WEBSITE_DEEPLINK("dealer-website-deeplink"),
    DEALER_WEBSITE_TRANSFER("dealer-website-transfer"),
    EMAIL_LEAD_SUBMISSION("email-lead-submit");

    fun lead(pageFrom: Page) = EventStreamEvent.Connection(type, pageFrom.type)
}
