package app.graphql.adapter

import app.graphql.operations.FetchUserInfoQuery
import com.apollographql.apollo.api.json.JsonReader

object UserInfoWrapperAdapter : K1.a_2<FetchUserInfoQuery.Data>
{
    val RESPONSE_NAMES = listOf("userInfo")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: FetchUserInfoQuery.Data)
    {
        writer.q0("userInfo")
        // This is wrapped the same way as in b, so writing and reading agree.
        K1.b_2.b(K1.b_2.d(UserQueryAdapter, false)).a(writer, customScalarAdapters, value.userInfo)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): FetchUserInfoQuery.Data
    {
        var userInfo: FetchUserInfoQuery.UserInfo? = null

        while (true)
        {
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> userInfo = K1.b_2.b(K1.b_2.d(UserQueryAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // userInfo is not checked, so a response without "userInfo" gives a Data with a null
        // userInfo.
        return FetchUserInfoQuery.Data(userInfo)
    }
}
