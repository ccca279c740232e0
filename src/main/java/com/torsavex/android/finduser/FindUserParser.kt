/*
 * Converts a raw Apollo response of any operation type into either a screen model or an identified
 * user model.
 */
package com.torsavex.android.finduser

import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.model.IdentifiedUserModel
import com.torsavex.android.screenmodel.ScreenModel

interface FindUserParser {
    fun toScreenModel(apolloResponse: ApolloResponse<*>): ScreenModel

    fun toIdentifiedUserModel(apolloResponse: ApolloResponse<*>): IdentifiedUserModel
}
