package app.graphql.operations

import app.graphql.Schema
import app.graphql.adapter.UserDataAdapter
import app.graphql.adapter.UserInfoInputAdapter
import app.graphql.input.MutationSchema
import app.graphql.input.UserInfoInput
import app.graphql.json.JsonWriter
import app.query.UpdateUserInfoQuery

data class UpdateUserInfoMutation(
    val userInfoInput: UserInfoInput,
) : Schema.Mutation {
    companion object {
        /**
         * The alias "user" renames the updateUserInfo result, which is why Data exposes a property
         * named user rather than updateUserInfo.
         */
        val document: kotlin.String get() = "mutation updateUserInfo(\$userInfoInput: UserInfoInput!) { user: updateUserInfo(userInfo: \$userInfoInput) { id email emailVerified firstName lastName phoneNumber } }"
    }

    /**
     * Lower-case first letter, to match the operation name in the document rather than the class
     * name.
     */
    override val operationName: kotlin.String get() = "updateUserInfo"

    override val operationId: kotlin.String get() = "6c2fd599d60ecb9dc316a63858e08b0683c31c5e922060eb614f482f616b29cd"

    override val document: kotlin.String get() = Companion.document

    override val responseAdapter: Schema.ResponseAdapter<Data> get() = Schema.Adapters.responseAdapter(UserDataAdapter)

    override fun composeRequest(): Schema.Field = Schema.Field.Builder("data", MutationSchema.rootMutationType)
            .selections(UpdateUserInfoQuery.selections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: Schema.CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        // Passes the whole mutation, so the adapter reads userInfoInput from it. withDefaults is
        // forwarded unchanged.
        UserInfoInputAdapter.writeUserInfoInput(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val user: User?,
    ) : Schema.Mutation.OperationData

    /**
     * Mirrors the selection set id, email, emailVerified, firstName, lastName and phoneNumber, and
     * every field is nullable.
     */
    data class User(
        val id: kotlin.String?,
        val email: kotlin.String?,
        val emailVerified: kotlin.Boolean?,
        val firstName: kotlin.String?,
        val lastName: kotlin.String?,
        val phoneNumber: kotlin.String?,
    )
}
