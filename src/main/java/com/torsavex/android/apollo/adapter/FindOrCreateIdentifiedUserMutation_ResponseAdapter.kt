/*
 * Converts the JSON result of the find-or-create-identified-user mutation to
 * FindOrCreateIdentifiedUserMutation's model and back. Data reads the single top-level field and
 * passes its object to FindOrCreateIdentifiedUser, which reads five scalar fields. toJson runs the
 * same path in reverse, writing each field by name.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.FindOrCreateIdentifiedUserMutation

object FindOrCreateIdentifiedUserMutation_ResponseAdapter {
    object Data: Adapter<FindOrCreateIdentifiedUserMutation.Data> {
        val responseNames = listOf("findOrCreateIdentifiedUser")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindOrCreateIdentifiedUserMutation.Data {
            var findOrCreateIdentifiedUser: FindOrCreateIdentifiedUserMutation.FindOrCreateIdentifiedUser? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // The field is an object that may be JSON null. Both null and an absent key
                    // leave Data.findOrCreateIdentifiedUser null rather than failing.
                    0 -> findOrCreateIdentifiedUser = FindOrCreateIdentifiedUser.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FindOrCreateIdentifiedUserMutation.Data(
                findOrCreateIdentifiedUser = findOrCreateIdentifiedUser
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindOrCreateIdentifiedUserMutation.Data) {
            writer.name("findOrCreateIdentifiedUser")
            FindOrCreateIdentifiedUser.obj().nullable().toJson(writer, customScalarAdapters, value.findOrCreateIdentifiedUser)
        }
    }

    object FindOrCreateIdentifiedUser: Adapter<FindOrCreateIdentifiedUserMutation.FindOrCreateIdentifiedUser> {
        /**
         * Indices 0 to 4 in the when below follow this order, which toJson also uses when writing.
         */
        val responseNames = listOf("created", "email", "id", "identified", "identification")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindOrCreateIdentifiedUserMutation.FindOrCreateIdentifiedUser {
            var created: Boolean? = null
            var email: String? = null
            var id: String? = null
            var identified: Boolean? = null
            var identification: String? = null
            // No field here is required and nothing calls missingField, so even an empty object {}
            // parses into a user whose five fields are all null.
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // created and identified are Boolean?, so a reader of the model sees three
                    // states: true, false, or null when the key was absent or null.
                    0 -> created = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> identified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> identification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FindOrCreateIdentifiedUserMutation.FindOrCreateIdentifiedUser(
                created = created,
                email = email,
                id = id,
                identified = identified,
                identification = identification
            )
        }

        /**
         * Every field is written, null ones as JSON null, so the output object carries all five
         * keys even when their values are null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindOrCreateIdentifiedUserMutation.FindOrCreateIdentifiedUser) {
            writer.name("created")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.created)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("identified")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.identified)
            writer.name("identification")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.identification)
        }
    }
}
