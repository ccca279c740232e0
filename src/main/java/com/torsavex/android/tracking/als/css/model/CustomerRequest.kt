/*
 * Base model that gives every customer logging request the shared identifiers, a default
 * frontDoorAff value and an isBot flag that is false unless set.
 */
package com.torsavex.android.tracking.als.css.model

import com.torsavex.android.tracking.als.GenericRequest

abstract class CustomerRequest(
    var uId: String? = null,
    var searchId: String? = null,
    var frontDoorAff: String? = "carsandr",
    var genericTypeId: String? = null,
    var webPageTypeId: String? = null,
    var isBot: Boolean = false
) : GenericRequest()
