/*
 * Maps a JSON object with an optional user field into a FetchUserInfoQuery.UserInfo and back,
 * handing the nested user object to UserProfileAdapter. obj() opens and closes that nested object,
 * and nullable() lets a JSON null through as a null user.
 */
package app.graphql.adapter

import app.graphql.operations.FetchUserInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserQueryAdapter : Adapter<FetchUserInfoQuery.UserInfo> {

    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserInfoQuery.UserInfo {
        // The user stays null if the key is missing or its value is null, and neither case is an
        // error.
        var user: FetchUserInfoQuery.User2? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = UserProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FetchUserInfoQuery.UserInfo(
            user = user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserInfoQuery.UserInfo) {
        writer.name("user")
        // A null user is written as JSON null, so the key is present in every output.
        UserProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
