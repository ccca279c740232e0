/*
 * Converts FetchUserInfoQuery.User2 to and from JSON as five nullable string fields and one
 * nullable Boolean. toJson writes the six pairs in RESPONSE_NAMES order into an object the caller
 * has opened. fromJson takes the pairs in any order, keeps the last value for a repeated key, and
 * builds the result with named arguments once selectName stops matching. Nothing here is required,
 * so a missing key simply leaves that property null.
 */
package app.graphql.adapter

import app.graphql.operations.FetchUserInfoQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object UserProfileAdapter : Adapter<FetchUserInfoQuery.User2>
{
    /**
     * Case numbers in fromJson follow this order, from profileUserId at 0 to emailVerified at 5.
     * emailVerified is the only Boolean.
     */
    val RESPONSE_NAMES = listOf("profileUserId", "email", "firstName", "lastName", "phoneNumber", "emailVerified")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserInfoQuery.User2)
    {
        writer.name("profileUserId")
        // A null field is written as an explicit JSON null, so all six keys appear in every
        // output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileUserId)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("emailVerified")
        // emailVerified goes through NullableBooleanAdapter while the five string fields use NullableStringAdapter, matching
        // the adapters used in fromJson.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
    }

    /**
     * For {"firstName":"X","emailVerified":true}, the loop runs cases 2 and 5, and the result
     * carries those two values and four nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserInfoQuery.User2
    {
        var profileUserId: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var emailVerified: Boolean? = null

        while (true)
        {
            // The named arguments in the return tie each local to its constructor parameter.
            // Changing RESPONSE_NAMES therefore only requires keeping its indexes and these cases
            // aligned, not matching the constructor order.
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> profileUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> emailVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
