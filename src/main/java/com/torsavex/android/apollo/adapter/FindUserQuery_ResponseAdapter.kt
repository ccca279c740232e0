/*
 * Reads and writes the JSON result of the find-user query as FindUserQuery's model. Data handles
 * the top-level findUser field and hands its object to FindUser, which reads an email and an
 * identified flag.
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
import com.torsavex.android.apollo.FindUserQuery

object FindUserQuery_ResponseAdapter {
    object Data: Adapter<FindUserQuery.Data> {
        val responseNames = listOf("findUser")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindUserQuery.Data {
            var findUser: FindUserQuery.FindUser? = null
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // A JSON null or an absent findUser gives Data(findUser = null) instead of an
                    // error, so callers must check for null.
                    0 -> findUser = FindUser.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FindUserQuery.Data(
                findUser = findUser
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindUserQuery.Data) {
            writer.name("findUser")
            FindUser.obj().nullable().toJson(writer, customScalarAdapters, value.findUser)
        }
    }

    object FindUser: Adapter<FindUserQuery.FindUser> {
        val responseNames = listOf("email", "identified")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindUserQuery.FindUser {
            var email: String? = null
            var identified: Boolean? = null
            // Both keys are optional: a missing or null email leaves email null, and identified
            // may be true, false or null, so {} parses to FindUser(null, null).
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> identified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FindUserQuery.FindUser(
                email = email,
                identified = identified
            )
        }

        /**
         * Writes both keys in responseNames order, writing null values as JSON null instead of
         * omitting them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindUserQuery.FindUser) {
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("identified")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.identified)
        }
    }
}
