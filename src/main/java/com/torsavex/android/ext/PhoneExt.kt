package com.torsavex.android.ext

import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.type.PhoneType

/**
 * Falls back to the first entry when no PRIMARY phone exists. A null or empty list gives (null,
 * null).
 */
fun List<ListingProperties.Phone?>?.findPrimaryPhone(): Pair<String?, String?> {
    return this?.find { it?.phoneType == PhoneType.PRIMARY }
        ?.let { Pair(it.areaCode, it.localNumber) }
        ?: Pair(this?.getOrNull(0)?.areaCode, this?.getOrNull(0)?.localNumber)
}
