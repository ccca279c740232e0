/*
 * Declares the GraphQL union Indicator, whose possible members are DatumDisplay and DatumIcon.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class Indicator {
    companion object {
        val type: UnionType = UnionType(
            name = "Indicator",
            DatumDisplay.type,
            DatumIcon.type
        )
    }
}
