/*
 * Reads and writes the top-level data of UpdateUserInfoMutation, which holds a single nullable
 * user object. fromJson fills it through UserAdapter wrapped by obj() and nullable(), and
 * writeValue writes it back through the same chain.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateUserInfoMutation
import app.graphql.operations.UpdateUserInfoMutation.Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter for the data of [UpdateUserInfoMutation].
 */
object UserDataAdapter : Adapter<UpdateUserInfoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserInfoMutation.Data
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInfoMutation.Data {
        var user: UpdateUserInfoMutation.User2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj() opens and closes the user object around UserAdapter, whose own code
                    // reads only fields. nullable() maps a JSON null to null, and if the key never
                    // appears, user keeps its initial null.
                    user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        return UpdateUserInfoMutation.Data(
            user = user
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("user")
        UserAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.user
        )
    }
}
