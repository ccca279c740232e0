/*
 * Declares the GraphQL union CpoPopoverDetailValue, whose member types are the NavigateButton and
 * TextDisplay object types.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class CpoPopoverDetailValue {
    companion object {
        val type: UnionType = UnionType("CpoPopoverDetailValue", NavigateButton.Companion.type,
        TextDisplay.Companion.type)
    }
}
