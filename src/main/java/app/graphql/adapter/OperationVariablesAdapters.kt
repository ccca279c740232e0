/*
 * Two variable writers, each sending one required threadId string through stringVariable, one for
 * BlockUserRequestMutation and one for MessageDetailsViewQuery.
 */
package app.graphql.adapter

import app.graphql.operations.BlockUserRequestMutation
import app.graphql.operations.MessageDetailsViewQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object BlockUserRequestMutationVariablesAdapter {
    /**
     * withDefaultValues is not read, and only the key and value are written, so the caller must
     * already have opened the variables object.
     */
    fun serializeVariables(writer: JsonWriter, value: BlockUserRequestMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("threadId", value.threadId, customScalarAdapters)
}

object MessageDetailsViewVariablesAdapter {
    fun write(writer: JsonWriter, value: MessageDetailsViewQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("threadId", value.threadId, customScalarAdapters)
}
