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

/**
 * The same choice for a listing's dealer phones: the PRIMARY one, else the first; gives (area
 * code, local number), or null for no phones.
 */
fun List<app.graphql.adapter2.ListingProperties.Phone?>.primaryPhoneNumber(): Pair<String?, String?>? =
    (find { it?.phoneType == PhoneType.PRIMARY } ?: firstOrNull())
        ?.let { Pair(it.areaCode, it.localNumber) }
