/*
 * Turns Apollo responses into the app's user models: the find-user query result becomes a screen
 * model and the find-or-create mutation result becomes an identified user. Both methods cast the
 * response data to that operation's Data type, so a response from another operation throws
 * ClassCastException.
 */
package com.torsavex.android.finduser

import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.apollo.FindOrCreateIdentifiedUserMutation
import com.torsavex.android.apollo.FindUserQuery
import com.torsavex.android.auth.models.FindUserModel
import com.torsavex.android.model.IdentifiedUserModel
import com.torsavex.android.screenmodel.ScreenModel

/**
 * Reads the find-user query and the find-or-create mutation. An email nobody holds comes back as a
 * FindUserModel with an empty email.
 */
class FindUserParserImpl : FindUserParser {
    override fun toScreenModel(apolloResponse: ApolloResponse<*>): ScreenModel {
        val user = (apolloResponse.data as FindUserQuery.Data).findUser
        // A null findUser gives an empty email and identified false, not an error.
        return FindUserModel(email = user?.email.orEmpty(), identified = user?.identified ?: false)
    }

    override fun toIdentifiedUserModel(apolloResponse: ApolloResponse<*>): IdentifiedUserModel {
        // checkNotNull throws IllegalStateException when the mutation returns no user; unlike
        // toScreenModel, this path has no empty fallback.
        val user = checkNotNull((apolloResponse.data as FindOrCreateIdentifiedUserMutation.Data).findOrCreateIdentifiedUser)
        // The user's identification field becomes the model's token.
        return IdentifiedUserModel(
            created = user.created,
            email = user.email,
            id = user.id,
            token = user.identification,
            identified = user.identified,
        )
    }
}
