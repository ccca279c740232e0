/*
 * Writes GraphQL operation variables into a JSON object the caller has already opened. Most
 * writers pass one required string to stringVariable, which writes the key and then the value, so
 * that variable is always sent. The photo-move writer instead checks each Optional and writes only
 * the present ones. None of the writers reads withDefaultValues.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import app.graphql.operations.GetUserVehicleQuery
import app.graphql.operations.ListingSearchDeepLinkQuery
import app.graphql.operations.MoveUserVehiclePhotoMutation
import app.graphql.operations.PreviewListingQuery
import app.graphql.operations.SaveListingMutation
import app.graphql.operations.SuggestedSearchQuery
import app.graphql.operations.UnsaveListingMutation
import app.graphql.operations.UnsaveSearchMutation
import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/** Writes one required String variable under its name. */
internal fun JsonWriter.stringVariable(name: String, value: String, customScalarAdapters: CustomScalarAdapters) {
    // The key must come first, because JsonWriter pairs the next value written with it inside the
    // caller's open object.
    name(name)
    // StringAdapter takes a non-null String, so a required variable is never skipped, even when it
    // is an empty string.
    StringAdapter.toJson(this, customScalarAdapters, value)
}

object SaveListingMutationAdapter {
    /**
     * Save and unsave both send the id under the same key, listingId.
     */
    fun write(writer: JsonWriter, value: SaveListingMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("listingId", value.listingId, customScalarAdapters)
}

object SuggestedSearchQuery_VariablesAdapter {
    /**
     * platform is not written directly; its rawValue string is what goes out under the platform
     * key.
     */
    fun write(writer: JsonWriter, value: SuggestedSearchQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("platform", value.platform.rawValue, customScalarAdapters)
}

object UnsaveListingMutation_VariablesAdapter {
    fun write(writer: JsonWriter, value: UnsaveListingMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("listingId", value.listingId, customScalarAdapters)
}

object UnsaveSearchVariablesAdapter {
    /**
     * searchId is the only variable this mutation sends.
     */
    fun write(writer: JsonWriter, value: UnsaveSearchMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("searchId", value.searchId, customScalarAdapters)
}

object ZipCodeQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: ZipCodeQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("zipCode", value.zipCode, customScalarAdapters)
}

object GetUserVehicleIntakeOptionsQueryAdapter {
    /**
     * Each of these query writers sends exactly one string key, for example chromeStyleId here and
     * userVehicleId below.
     */
    fun serializeVariables(writer: JsonWriter, value: GetUserVehicleIntakeOptionsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("chromeStyleId", value.chromeStyleId, customScalarAdapters)
}

object GetUserVehicleQueryAdapter {
    fun serializeVariables(writer: JsonWriter, value: GetUserVehicleQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("userVehicleId", value.userVehicleId, customScalarAdapters)
}

object ListingSearchDeepLinkQueryAdapter {
    /**
     * The url is written as a plain string value under the url key.
     */
    fun write(writer: JsonWriter, value: ListingSearchDeepLinkQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("url", value.url, customScalarAdapters)
}

/** Each variable is written only when it is Present; an Absent one is left out of the request. */
object MoveUserVehiclePhotoMutationVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: MoveUserVehiclePhotoMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // An Absent value skips both the key and the value, so the field is left out of the
        // request entirely rather than sent as null.
        if (value.userVehicleId is Optional.Present) {
            // The key is written only inside the check, so it never appears without its value.
            writer.name("userVehicleId")
            // present() unwraps the Optional.Present, and the nullable adapter then writes JSON
            // null when it holds null, so Present(null) sends an explicit null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userVehicleId)
        }
        if (value.photoId is Optional.Present) {
            writer.name("photoId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoId)
        }
        if (value.newIndex is Optional.Present) {
            writer.name("newIndex")
            // newIndex goes through the nullable Int adapter, so Present(2) writes 2 under
            // newIndex, while Present(null) writes null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.newIndex)
        }
    }
}

object VariableSerializer {
    /**
     * Only userVehicleId is written for PreviewListingQuery, under the same key
     * GetUserVehicleQueryAdapter uses.
     */
    fun serialize(writer: JsonWriter, value: PreviewListingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("userVehicleId", value.userVehicleId, customScalarAdapters)
}
