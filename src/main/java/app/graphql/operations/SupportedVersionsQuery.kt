/*
 * Describes a GraphQL query with no variables that asks for the oldest application version and
 * operating system version still supported. adapter() decodes the reply into Data. In Data,
 * getOldestSupportedVersions is non-null, while both of its version strings are nullable.
 */
package app.graphql.operations

import app.graphql.adapter.OldestSupportedVersionsAdapter
import app.graphql.input.QuerySchema
import app.query.GetOldestSupportedVersionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The class has no constructor parameters and therefore carries no state. equals() treats any two
 * instances of exactly this class as equal, and hashCode() returns the hash of the class, so
 * SupportedVersionsQuery() == SupportedVersionsQuery() is true.
 */
class SupportedVersionsQuery() : Query<SupportedVersionsQuery.Data> {
  override fun id(): String =
      "aa2226a64c28e8d1f670d7fc0fbaec79b676b3050369a1f00fae2affec69d992"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * This name includes the Query suffix so that it matches the operation name written in
   * QUERY_DOCUMENT.
   */
  override fun name(): String = "SupportedVersionsQuery"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean): Unit {
    // This operation takes no variables.
  }

  override fun adapter(): Adapter<Data> = OldestSupportedVersionsAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(GetOldestSupportedVersionsQuery.selections)
      .build()

  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null &&
      this::class.java == other::class.java

  data class Data(
    val getOldestSupportedVersions: GetOldestSupportedVersions,
  ) : Query.Data

  data class GetOldestSupportedVersions(
    val applicationVersion: String?,
    val operatingSystemVersion: String?,
  )

  companion object {
    /**
     * The operating system is fixed to ANDROID in the document, which is why serializeVariables() writes no
     * variables.
     */
    val QUERY_DOCUMENT: String
      get() =
        "query SupportedVersionsQuery { getOldestSupportedVersions(operatingSystem: ANDROID) { applicationVersion operatingSystemVersion } }"
  }
}
