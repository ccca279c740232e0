/*
 * Serializes a UserInfoInput into GraphQL request JSON, writing each of the three string fields
 * only when it is Optional.Present and leaving absent ones out entirely. It emits bare name/value
 * pairs, so the enclosing object must already be open on the writer, and reading is not supported.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import app.graphql.input.UserInfoInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader

object ContactInputAdapter : Adapter<UserInfoInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfoInput){
	if (value.firstName is Optional.Present) {
		writer.name("firstName")
		// Present(null) is written as an explicit JSON null, which is different from leaving the
		// key out.
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
	}
	if (value.lastName is Optional.Present) {
		writer.name("lastName")
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
	}
	if (value.phoneNumber is Optional.Present) {
		writer.name("phoneNumber")
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
	}
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoInput = throw IllegalStateException("Input type used in output position")
}
