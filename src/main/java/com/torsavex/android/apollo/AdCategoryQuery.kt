/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that looks up an ad category by make and
 * model. The runtime sends the document with both variables, written by the variables adapter. It
 * parses the reply through the response adapter into Data, whose adCategory is nullable, so a
 * reply may carry no category.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.AdCategoryQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.AdCategoryQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.AdCategoryQuerySelections
import com.torsavex.android.apollo.type.RootQueryType

data class AdCategoryQuery(
  val make: String,
  val model: String,
) : Query<AdCategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the query root, and the selections from
   * AdCategoryQuerySelections tell the parser which fields to read.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = RootQueryType.type
      ).selections(AdCategoryQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = AdCategoryQuery_ResponseAdapter.Data.obj()

  /**
   * Both make and model are declared String! in the document, so they are non-null properties here
   * and are always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AdCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val adCategory: AdCategory?,
  ) : Query.Data

  data class AdCategory(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4ee4470233ffc0632eaf577dbdfead9344bdca129bd5868eaec9ddbcfa621221"

    /**
     * The alias adCategory maps the server field getAdCategory onto the name read into
     * Data.adCategory.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query AdCategory(\$make: String!, \$model: String!) { adCategory: getAdCategory(make: \$make, model: \$model) { id name } }"

    const val OPERATION_NAME: String = "AdCategory"
  }
}
