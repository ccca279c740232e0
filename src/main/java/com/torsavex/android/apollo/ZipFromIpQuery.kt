/*
 * Describes the ZipFromIp GraphQL query, which asks the server for a zip code and takes no
 * variables; Apollo reads the reply through the response adapter into Data and ZipCodeFromIp.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.ZipFromIpQuery_ResponseAdapter
import com.torsavex.android.apollo.selections.ZipFromIpQuerySelections
import app.graphql.input.QuerySchema

/**
 * A plain class rather than a data class because it has no properties; equality is defined by hand
 * below.
 */
class ZipFromIpQuery : Query<ZipFromIpQuery.Data> {
  data class Data(
    val zipCodeFromIp: ZipCodeFromIp?,
  ) : Query.Data

  /**
   * Both this object and its zipCode can be null, so callers must check two levels before using
   * the value.
   */
  data class ZipCodeFromIp(
    val zipCode: String?,
  )

  override fun document(): String = document

  override fun id(): String = "4d6fd2ecdd8199eeda09d4fd617491926f5ff38cc368e0830eed3467e4e5d3e4"

  override fun name(): String = "ZipFromIp"

  override fun adapter(): Adapter<Data> = ZipFromIpQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun rootField() =
    CompiledField.Builder(name = "data", type = QuerySchema.rootQueryType)
      .selections(ZipFromIpQuerySelections.zipFromIpSelections)
      .build()

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?) = this::class == other?.let { it::class }

  /**
   * Agrees with equals: every instance returns the class's hash code, so all instances hash alike.
   */
  override fun hashCode(): Int = ZipFromIpQuery::class.hashCode()

  companion object {
    val document: String
      get() = "query ZipFromIp { zipCodeFromIp { zipCode } }"
  }
}
