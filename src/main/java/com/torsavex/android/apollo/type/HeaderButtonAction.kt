/*
 * Declares the GraphQL union HeaderButtonAction, whose possible members are DisabledButton and
 * NavigateButton.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class HeaderButtonAction {
    companion object {
        val type: UnionType = UnionType(
            name = "HeaderButtonAction",
            DisabledButton.type,
            NavigateButton.type
        )
    }
}
