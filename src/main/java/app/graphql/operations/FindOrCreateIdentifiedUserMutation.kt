/*
 * Defines a GraphQL mutation that finds or creates a user by email and returns whether the user
 * was created, along with its email, id and identified flag. EmailInputAdapter.writeEmail writes
 * the single email variable. FindOrCreateIdentifiedUserAdapter parses the response into Data and
 * IdentifiedUser. rootField describes the same selection from FindOrCreateUserMutation against the
 * mutation root type.
 */
package app.graphql.operations

import app.graphql.adapter.EmailInputAdapter
import app.graphql.adapter.FindOrCreateIdentifiedUserAdapter
import app.graphql.input.MutationSchema
import app.query.FindOrCreateUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Because this is a data class, two mutations are equal exactly when their email values are equal.
 * Optional lets a caller leave the variable out, as Optional.Absent, separately from sending an
 * explicit null.
 */
data class FindOrCreateIdentifiedUserMutation(
    val email: Optional<String?>,
) : Mutation<FindOrCreateIdentifiedUserMutation.Data> {

    override fun id(): String = operationId

    override fun name(): String = "FindOrCreateIdentifiedUser"

    override fun document(): String = Companion.document()

    override fun adapter(): Adapter<Data> = FindOrCreateIdentifiedUserAdapter.obj()

    /**
     * The whole mutation is passed as value, so the adapter reads email from this object;
     * withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = EmailInputAdapter.writeEmail(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues,
    )

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            MutationSchema.rootMutationType,
        ).selections(FindOrCreateUserMutation.mutation).build()
    }

    data class Data(
        val findOrCreateIdentifiedUser: IdentifiedUser?,
    ) : Mutation.Data

    data class IdentifiedUser(
        val created: Boolean?,
        val email: String?,
        val id: String?,
        val identified: Boolean?,
    )

    companion object {

        fun document(): String =
            "mutation FindOrCreateIdentifiedUser(\$email: String) { findOrCreateIdentifiedUser(email: \$email) { created email id identified } }"

        const val operationId: String = "ec28e6b1d583753ba73de9c93d4ae8455109a522dfee2d5a45a435e09dc2f910"
    }
}
