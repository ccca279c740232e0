/*
 * Declares the GraphQL object type CpoPopoverButton, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class CpoPopoverButton {
    companion object {
        val type: ObjectType = ObjectType.Builder("CpoPopoverButton").build()
    }
}
