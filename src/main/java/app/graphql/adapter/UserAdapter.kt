/*
 * Converts the UpdateUserInfoMutation User2 object, six optional fields of user data, between JSON
 * and Kotlin. fromJson reads whichever of id, email, emailVerified, firstName, lastName and
 * phoneNumber are present, and writeValue writes all six back in that same order. No field is
 * required, so unlike the other adapters with required fields, this one never calls missingField.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateUserInfoMutation
import app.graphql.operations.UpdateUserInfoMutation.User2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserAdapter : Adapter<UpdateUserInfoMutation.User2> {
    /**
     * Each name's position is the number its branch in fromJson matches. Inserting a name in the
     * middle without renumbering those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "email",
        "emailVerified",
        "firstName",
        "lastName",
        "phoneNumber"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserInfoMutation.User2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserInfoMutation.User2 {
        var id: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        // A key that is absent and a key set to JSON null both leave its variable null, so User2
        // cannot tell them apart. For example, an object with email set to null and an empty
        // object give the same email.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> emailVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateUserInfoMutation.User2(
            id = id,
            email = email,
            emailVerified = emailVerified,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: User2
    ) {
        // Every key is written even when its value is null. A User2 with only id set still
        // produces all six keys, five of them null.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("emailVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
}
