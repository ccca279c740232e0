package app.graphql.operations

import K1.S_2
import app.graphql.adapter.SaveSearchAdapter
import app.graphql.adapter.SearchInputAdapter
import app.graphql.input.MutationSchema
import app.graphql.input.SearchFilterInput
import app.query.SaveSearchQuery

/**
 * Saves the user's current search.
 */
public data class SaveSearchMutation(
  public val filter: SearchFilterInput
) : S_2<SaveSearchMutation.Data> {
  override fun b(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name in OPERATION_DOCUMENT.
   */
  override fun f(): String = "SaveSearch"

  override fun d(): K1.r_2 = K1.r_2.a_2("data", MutationSchema.rootMutationType)
      .e(SaveSearchQuery.selections)
      .c()

  override fun a(): K1.a_2<Data> = K1.b_2.d(SaveSearchAdapter,
      false, 1, null)

  override fun e(writer: O1.d_2, customScalarAdapters: K1.A_2,
      withDefaultValues: Boolean) = SearchInputAdapter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * saveSearch has no selection set in the document, so it comes back as a plain string that may
   * be null.
   */
  public data class Data(
    public val saveSearch: String?
  ) : S_2.a_2

  public companion object {
    public const val OPERATION_ID: String =
        "5b966a7b5a19f0a1c48d5afb3b7a438834f4fb62f966c113315462ce5c9359d5"

    /**
     * The escaped dollar reaches GraphQL as the literal $filter variable, which is declared
     * non-null, like the filter property.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SaveSearch(\$filter: SearchFilterInput!) { saveSearch(filters: \$filter) }"
  }
}
