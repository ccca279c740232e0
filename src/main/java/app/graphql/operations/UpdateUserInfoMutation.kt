/*
 * Defines the updateUserInfo GraphQL mutation for Apollo, which sends one UserInfoInput and
 * receives the updated user's profile fields. serializeVariables writes the input through
 * UserInfoInputAdapter. UserDataAdapter, wrapped by obj() to read the enclosing JSON object,
 * parses the response into Data. rootField exposes the selection tree from UpdateUserInfoQuery
 * under the mutation root type.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.adapter.UserDataAdapter
import app.graphql.adapter.UserInfoInputAdapter
import app.graphql.input.MutationSchema
import app.graphql.input.UserInfoInput
import com.apollographql.apollo.api.json.JsonWriter
import app.query.UpdateUserInfoQuery

data class UpdateUserInfoMutation(
    val userInfoInput: UserInfoInput,
) : Mutation<UpdateUserInfoMutation.Data> {
    companion object {
        /**
         * The alias user: renames the updateUserInfo result, so the response key and Data's
         * property are both user. The six selected fields line up one for one with User2's
         * properties.
         */
        val document: kotlin.String get() = "mutation updateUserInfo(\$userInfoInput: UserInfoInput!) { user: updateUserInfo(userInfo: \$userInfoInput) { id email emailVerified firstName lastName phoneNumber } }"
    }

    override fun name(): kotlin.String = "updateUserInfo"

    override fun id(): kotlin.String = "6c2fd599d60ecb9dc316a63858e08b0683c31c5e922060eb614f482f616b29cd"

    override fun document(): kotlin.String = Companion.document

    override fun adapter(): Adapter<Data> = UserDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
            .selections(UpdateUserInfoQuery.selections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        UserInfoInputAdapter.writeUserInfoInputData(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val user: User2?,
    ) : Mutation.Data

    /**
     * Every property is nullable, so any of the six selected fields may arrive as null without
     * being a different type.
     */
    data class User2(
        val id: kotlin.String?,
        val email: kotlin.String?,
        val emailVerified: kotlin.Boolean?,
        val firstName: kotlin.String?,
        val lastName: kotlin.String?,
        val phoneNumber: kotlin.String?,
    )
}
