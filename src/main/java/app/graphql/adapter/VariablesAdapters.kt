package app.graphql.adapter

import app.graphql.operations.SaveListingMutation
import app.graphql.operations.SuggestedSearchQuery
import app.graphql.operations.UnsaveListingMutation
import app.graphql.operations.UnsaveSearchMutation
import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Writes one required String variable under its name. */
internal fun JsonWriter.stringVariable(name: String, value: String, customScalarAdapters: CustomScalarAdapters) {
    name(name)
    StringAdapter.toJson(this, customScalarAdapters, value)
}

object SaveListingMutationAdapter {
    fun write(writer: JsonWriter, value: SaveListingMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("listingId", value.listingId, customScalarAdapters)
}

object SuggestedSearchQuery_VariablesAdapter {
    fun write(writer: JsonWriter, value: SuggestedSearchQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("platform", value.platform.rawValue, customScalarAdapters)
}

object UnsaveListingMutation_VariablesAdapter {
    fun write(writer: JsonWriter, value: UnsaveListingMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("listingId", value.listingId, customScalarAdapters)
}

object UnsaveSearchVariablesAdapter {
    fun write(writer: JsonWriter, value: UnsaveSearchMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("searchId", value.searchId, customScalarAdapters)
}

object ZipCodeQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: ZipCodeQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("zipCode", value.zipCode, customScalarAdapters)
}
