/*
 * Reads and writes FetchUserInfoQuery.Data, whose single entry, userInfo, is a nested object
 * delegated to UserQueryAdapter through obj().nullable().
 */
package app.graphql.adapter

import app.graphql.operations.FetchUserInfoQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserInfoWrapperAdapter : Adapter<FetchUserInfoQuery.Data>
{
    val RESPONSE_NAMES = listOf("userInfo")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserInfoQuery.Data)
    {
        writer.name("userInfo")
        // This is wrapped the same way as in fromJson, so writing and reading agree.
        UserQueryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserInfoQuery.Data
    {
        var userInfo: FetchUserInfoQuery.UserInfo? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                // A JSON null for userInfo gives null here. Otherwise obj() enters the object and
                // UserQueryAdapter reads it.
                0 -> userInfo = UserQueryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required. If the userInfo key never appears, the loop breaks with userInfo
        // still null and Data(null) is returned.
        return FetchUserInfoQuery.Data(userInfo)
    }
}
