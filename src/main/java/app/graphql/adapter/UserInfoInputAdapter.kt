/*
 * Serializes the userInfoInput variable of UpdateUserInfoMutation as one named field, with
 * ContactInputAdapter writing its object value.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateUserInfoMutation
import app.graphql.types.ContactInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UserInfoInputAdapter {
    /**
     * Emits only a name and its value, so the caller must already be inside an open JSON object.
     */
    fun writeUserInfoInputData(
        writer: JsonWriter,
        value: UpdateUserInfoMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("userInfoInput")
        // obj() adds the opening and closing braces around whatever ContactInputAdapter writes.
        ContactInputAdapter.obj().toJson(writer, customScalarAdapters, value.userInfoInput)
    }
}
