/*
 * Converts the LeadFormSuccessDataProperties fragment between JSON and its Kotlin class. The main
 * adapter reads four keys, requiring leadId, newlyIdentified and user while allowing userToken to
 * be null or absent. The nested user object goes through the User adapter wrapped in obj(true),
 * which buffers it so User can read __typename, rewind and read the same object again as the
 * UserProperties fragment. Writing mirrors this, placing the typename and the user fragment's
 * fields in one flat object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LeadFormSuccessDataPropertiesImpl_ResponseAdapter {

  object LeadFormSuccessDataProperties : Adapter<com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties> {
    /**
     * Indexes in this list are what the when branches below match, so keys and branches must stay
     * in the same order.
     */
    val RESPONSE_KEYS: List<String> = listOf("leadId", "newlyIdentified", "user", "userToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties {
      var leadId: String? = null
      var newlyIdentified: Boolean? = null
      var user: com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties.User? = null
      var userToken: String? = null

      // The loop stops once selectName returns an index with no branch; a repeated key simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> leadId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> newlyIdentified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, and since userToken has no missingField
          // fallback, a response without the key also yields null.
          3 -> userToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields fall back to missingField, which throws; for {"leadId":"7","user":{...}}
      // the absent newlyIdentified stops construction here.
      return com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties(
        leadId = leadId ?: missingField(reader, "leadId"),
        newlyIdentified = newlyIdentified ?: missingField(reader, "newlyIdentified"),
        user = user ?: missingField(reader, "user"),
        userToken = userToken
      )
    }

    /**
     * Always writes all four keys, emitting userToken as JSON null when it is null, and leaves the
     * surrounding braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties) {
      writer.name("leadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.leadId)

      writer.name("newlyIdentified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.newlyIdentified)

      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("userToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userToken)
    }
  }

  object User : Adapter<com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties.User> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties.User {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The selection loop has read through the whole user object, so rewinding returns to its
      // start for the UserProperties adapter to read the fields it needs.
      reader.rewind()
      val userProperties = UserPropertiesImpl_ResponseAdapter.UserProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties.User(
        __typename = __typename ?: missingField(reader, "__typename"),
        userProperties = userProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.LeadFormSuccessDataProperties.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserPropertiesImpl_ResponseAdapter.UserProperties.toJson(writer, customScalarAdapters, value.userProperties)

    }
  }
}
