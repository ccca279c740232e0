/*
 * Describes a GraphQL query with no variables that fetches the list of financing applications and
 * maps the reply into nested immutable data classes. The Apollo runtime takes the operation text
 * from document() or id() and name(), parses the JSON reply into Data through adapter(), and gets
 * the response's selection tree from rootField(). serializeVariables writes nothing because the
 * query has no parameters. Any two instances are equal.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.FinancingApplicationsQuery_ResponseAdapter
import com.torsavex.android.apollo.selections.FinancingApplicationsQuerySelections
import app.graphql.input.QuerySchema

class FinancingApplicationsQuery(
) : Query<FinancingApplicationsQuery.Data> {
  /**
   * Any two instances are equal because the class holds no state, and null never is; the check
   * compares exact classes rather than using is.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == FinancingApplicationsQuery::class
  }

  /**
   * Gives every instance the same hash, which matches equals, so instances can replace one another
   * as map or set keys.
   */
  override fun hashCode(): Int {
    return FinancingApplicationsQuery::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation takes no variables.
  }

  override fun adapter(): Adapter<Data> = FinancingApplicationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QuerySchema.rootQueryType
    ).selections(FinancingApplicationsQuerySelections.selections).build()
  }

  /**
   * Both the list and each of its elements may be null, so callers must handle a missing list and
   * null entries separately.
   */
  data class Data(
    val getFinancingApplications: List<GetFinancingApplication?>?,
  ) : Query.Data

  /**
   * Only id and creditIqApplicationId are non-null; every other field, including the nested
   * objects, may be absent.
   */
  data class GetFinancingApplication(
    val id: String,
    val creditIqApplicationId: String,
    val dealer: Dealer?,
    val listing: Listing?,
    val dates: Dates?,
    val actions: List<String?>?,
    val copy: Copy?,
    val displayStockType: String?,
    val listingTitle: String?,
  )

  data class Dealer(
    val id: String?,
    val customerId: String?,
  )

  data class Listing(
    val id: String?,
    val inventory: Inventory?,
  )

  data class Inventory(
    val vin: String?,
  )

  /**
   * Held as Any?, so callers must cast before use; the runtime type comes from the response
   * adapter.
   */
  data class Dates(
    val expiresAt: Any?,
    val submittedAt: Any?,
  )

  data class Copy(
    val badgePrimary: String?,
    val badgeSecondary: String?,
    val state: List<String?>?,
    val cta: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "45a05304c72a5f31841fa4e31019b5660f49ddb52e3a023b8d056e1f7484d79d"

    /**
     * A getter builds the text on each access; its fields must match the selections and response
     * adapter, which read the same shape.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FinancingApplications { getFinancingApplications { id creditIqApplicationId dealer { id customerId } listing { id inventory { vin } } dates { expiresAt submittedAt } actions copy { badgePrimary badgeSecondary state cta } displayStockType listingTitle } }"

    const val OPERATION_NAME: String = "FinancingApplications"
  }
}
