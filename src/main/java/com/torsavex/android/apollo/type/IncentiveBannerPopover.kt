/*
 * Holds the schema descriptor for the GraphQL object type IncentiveBannerPopover, built by name
 * alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class IncentiveBannerPopover {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "IncentiveBannerPopover")
            .build()
    }
}
