/*
 * Defines the SaveSearch mutation, which sends one SearchFilterInput and reads back a nullable
 * string in Data.saveSearch. serializeVariables passes the whole instance to SearchInputAdapter.
 * rootField pairs the mutation root type with SaveSearchQuery.selections. adapter() wraps
 * SaveSearchAdapter with obj() to read the response.
 */
package app.graphql.operations

import app.graphql.adapter.SaveSearchAdapter
import app.graphql.adapter.SearchInputAdapter
import app.graphql.input.MutationSchema
import app.graphql.input.SearchFilterInput
import app.query.SaveSearchQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Saves the user's current search.
 */
public data class SaveSearchMutation(
  public val filter: SearchFilterInput
) : Mutation<SaveSearchMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SaveSearch"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(SaveSearchQuery.selections)
      .build()

  override fun adapter(): Adapter<Data> = SaveSearchAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = SearchInputAdapter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  public data class Data(
    public val saveSearch: String?
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "5b966a7b5a19f0a1c48d5afb3b7a438834f4fb62f966c113315462ce5c9359d5"

    /**
     * The Kotlin filter property travels as the $filter variable, but the field argument that
     * receives it is named filters. The dollar signs are escaped so that Kotlin keeps them as
     * literal text and does not treat them as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SaveSearch(\$filter: SearchFilterInput!) { saveSearch(filters: \$filter) }"
  }
}
