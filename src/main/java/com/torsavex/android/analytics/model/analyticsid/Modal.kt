/*
 * Lists modal identifiers as TrackingIdProvider values whose trackingId comes from the shared
 * delegate typed to Modal, not from literal strings.
 */
package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.lazySuffixedLowerCamelCaseName
import analytics.tracking.TrackingIdProvider

enum class Modal : TrackingIdProvider {
    LISTING_NOT_AVAILABLE,
    PHONE_NUMBER,
    SIGN_IN_TO_PROCEED,
    ZIP_CODE_ENTRY;
    override val trackingId by lazySuffixedLowerCamelCaseName<Modal>()
}
