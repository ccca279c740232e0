/*
 * Describes the DeleteIdentifiedUser GraphQL mutation for Apollo, which takes no variables and
 * returns a single nullable string field parsed into Data by the generated adapter.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.DeleteIdentifiedUserMutation_ResponseAdapter
import com.torsavex.android.apollo.selections.DeleteIdentifiedUserMutationSelections
import app.graphql.input.MutationSchema

class DeleteIdentifiedUserMutation : Mutation<DeleteIdentifiedUserMutation.Data> {
    override fun adapter(): Adapter<DeleteIdentifiedUserMutation.Data> = DeleteIdentifiedUserMutation_ResponseAdapter.Data.obj()

    override fun document(): String = getQuery()

    override fun id(): String = "f345d564680cf68b5f95e7b7109faff2e64bf608e967dac98aa917ac7e0ab363"

    override fun name(): String = "DeleteIdentifiedUser"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This operation has no variables.
    }

    /**
     * Compiled root field data on the mutation root type, holding only the deleteIdentifiedUser
     * selection.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationSchema.rootMutationType)
            .selections(DeleteIdentifiedUserMutationSelections.deleteIdentifiedUserSelections)
            .build()

    /**
     * With no properties, any two instances are interchangeable. Equality checks only that the
     * other object is exactly this class, and hashCode is the class's hash, so equal instances
     * hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == DeleteIdentifiedUserMutation::class.java

    override fun hashCode(): Int = DeleteIdentifiedUserMutation::class.hashCode()

    data class Data(
        val deleteIdentifiedUser: String?
    ) : Mutation.Data

    companion object {
        fun getQuery(): String = "mutation DeleteIdentifiedUser { deleteIdentifiedUser }"
    }
}
