/*
 * Declares the GraphQL interface type DealersInfo, which the Advanced and Basic dealers-info
 * module types list as implemented.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

class DealersInfo {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("DealersInfo").build()
    }
}
