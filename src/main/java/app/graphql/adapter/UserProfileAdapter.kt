package app.graphql.adapter

import app.graphql.operations.FetchUserInfoQuery
import com.apollographql.apollo.api.json.JsonReader

object UserProfileAdapter : K1.a_2<FetchUserInfoQuery.User2>
{
    /**
     * Case numbers in b follow this order, from profileUserId at 0 to emailVerified at 5.
     * emailVerified is the only Boolean.
     */
    val RESPONSE_NAMES = listOf("profileUserId", "email", "firstName", "lastName", "phoneNumber", "emailVerified")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: FetchUserInfoQuery.User2)
    {
        writer.q0("profileUserId")
        K1.b_2.i.a(writer, customScalarAdapters, value.profileUserId)
        writer.q0("email")
        K1.b_2.i.a(writer, customScalarAdapters, value.email)
        writer.q0("firstName")
        K1.b_2.i.a(writer, customScalarAdapters, value.firstName)
        writer.q0("lastName")
        K1.b_2.i.a(writer, customScalarAdapters, value.lastName)
        writer.q0("phoneNumber")
        K1.b_2.i.a(writer, customScalarAdapters, value.phoneNumber)
        writer.q0("emailVerified")
        // emailVerified goes through K1.b_2.l while the five string fields use K1.b_2.i, matching
        // the adapters used in b.
        K1.b_2.l.a(writer, customScalarAdapters, value.emailVerified)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): FetchUserInfoQuery.User2
    {
        var profileUserId: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var emailVerified: Boolean? = null

        while (true)
        {
            // No field is required, so every key absent from the response stays null. Any result
            // other than 0 to 5 ends the loop and builds the User2.
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> profileUserId = K1.b_2.i.b(reader, customScalarAdapters)
                1 -> email = K1.b_2.i.b(reader, customScalarAdapters)
                2 -> firstName = K1.b_2.i.b(reader, customScalarAdapters)
                3 -> lastName = K1.b_2.i.b(reader, customScalarAdapters)
                4 -> phoneNumber = K1.b_2.i.b(reader, customScalarAdapters)
                5 -> emailVerified = K1.b_2.l.b(reader, customScalarAdapters)
                else -> return FetchUserInfoQuery.User2(
                    profileUserId = profileUserId,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phoneNumber,
                    emailVerified = emailVerified
                )
            }
        }
    }
}
