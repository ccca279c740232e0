/*
 * Describes a GraphQL query that takes a platform and asks for one suggested search: its
 * expiration, impression and tracking URLs, make, model, stock type and year. serializeVariables()
 * passes the instance to SuggestedSearchQuery_VariablesAdapter, which writes $platform. adapter()
 * decodes the reply into Data, and rootField() supplies the compiled selections from selections2
 * of the aliased SuggestedSearchSelections.
 */
package app.graphql.operations

import app.graphql.adapter.SuggestedSearchDataAdapter
import app.graphql.adapter.SuggestedSearchQuery_VariablesAdapter
import app.graphql.input.QuerySchema
import app.query.SuggestedSearchQuery as SuggestedSearchSelections
import com.torsavex.android.apollo.type.Platform
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class SuggestedSearchQuery(
  val platform: Platform,
) : Query<SuggestedSearchQuery.Data> {
  override fun id(): String =
      "f56062055a6af3309362a76a6087e8708df13a728862b155a63eb9e817f0557d"

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "SuggestedSearch"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean): Unit {
    SuggestedSearchQuery_VariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> = SuggestedSearchDataAdapter.obj()

  /**
   * The import renames app.query.SuggestedSearchQuery to SuggestedSearchSelections because this
   * class has the same simple name. Without the alias, the reference would resolve to this class
   * instead.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(SuggestedSearchSelections.selections2)
      .build()

  data class Data(
    val suggestedSearch: SuggestedSearch?,
  ) : Query.Data

  /**
   * Every field is nullable, so a suggestion may arrive without a make, model, year or either URL.
   */
  data class SuggestedSearch(
    val expiration: String?,
    val impressionUrl: String?,
    val trackingUrl: String?,
    val make: Make?,
    val model: Model?,
    val stockType: String?,
    val year: String?,
  )

  data class Make(
    val slug: String?,
    val name: String?,
  )

  data class Model(
    val slug: String?,
    val name: String?,
  )

  companion object {
    val QUERY_DOCUMENT: String
      get() =
        "query SuggestedSearch(\$platform: Platform!) { suggestedSearch(platform: \$platform) { expiration impressionUrl trackingUrl make { slug name } model { slug name } stockType year } }"
  }
}
