/*
 * Defines a GraphQL query with no variables that asks for a user's id, email, first and last name,
 * phone number and email-verified flag under userInfo.user. UserInfoWrapperAdapter parses the
 * response into the nested Data, UserInfo and User2 classes. rootField describes the same tree
 * using the selections from UserInfoQuery against the query root type. The document string, the
 * adapter and those selections must name the same fields, or the parsed response and its field
 * description will not line up.
 */
package app.graphql.operations

import app.graphql.adapter.UserInfoWrapperAdapter
import app.graphql.input.QuerySchema
import app.query.UserInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class FetchUserInfoQuery : Query<FetchUserInfoQuery.Data> {

    override fun id(): String = operationId

    override fun name(): String = "FetchUserInfo"

    override fun document(): String = Companion.document()

    override fun adapter(): Adapter<Data> = UserInfoWrapperAdapter.obj()

    // The operation has no variables to write
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {}

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            QuerySchema.rootQueryType,
        ).selections(UserInfoQuery.query).build()
    }

    override fun equals(other: Any?): Boolean {
        // The query holds no state, so any two instances are interchangeable and equality checks
        // only the class; hashCode uses the class hash so that equal objects hash alike.
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class Data(
        val userInfo: UserInfo?,
    ) : Query.Data

    data class UserInfo(
        val user: User2?,
    )

    data class User2(
        val profileUserId: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val emailVerified: Boolean?,
    )

    companion object {

        fun document(): String =
            "query FetchUserInfo { userInfo { user { profileUserId: id email firstName lastName phoneNumber emailVerified } } }"

        const val operationId: String = "f14b859105ef8270ddebccdb6d9f1849a23cb3fc8dd8f5ae4ff4bbaeb234a8a8"
    }
}
