/*
 * Describes a GraphQL query without variables that fetches two nullable disclaimer texts. Apollo
 * sends document() or id() and parses the reply into Data through DisclaimersAdapter. Because the
 * class holds no state, equals and hashCode treat every instance of it as the same operation.
 */
package app.graphql.operations

import app.graphql.adapter.DisclaimersAdapter
import app.query.DisclaimersQuery
import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class P2PDisclaimerQuery : Query<P2PDisclaimerQuery.Data> {
  companion object {
    val operationString: String
      get() = "query P2PDisclaimer { disclaimers { privateListingDetails privateListingLookup } }"
  }

  override fun adapter(): Adapter<Data> = DisclaimersAdapter.obj()

  override fun id(): String =
            "84c45332b35485138c7d23133dbe39d704778ce9265c91588f4d23bc010200d4"

  override fun document(): String = operationString

  override fun rootField(): CompiledField =
            CompiledField.Builder("data", QuerySchema.rootQueryType).selections(DisclaimersQuery.disclaimersSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The query has no variables to write
  }

  /**
   * Compares exact runtime classes, so any two instances of this class are equal, while a subclass
   * instance is not.
   */
  override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == P2PDisclaimerQuery::class.java

  override fun name(): String = "P2PDisclaimer"

  /**
   * Uses the class's hash so every instance gets the same value, matching equals.
   */
  override fun hashCode(): Int = P2PDisclaimerQuery::class.hashCode()

  data class Data(
      val disclaimers: Disclaimers?
  ) : Query.Data

  /**
   * Either text may be null, so callers must handle a missing disclaimer.
   */
  data class Disclaimers(
      val privateListingDetails: String?,
      val privateListingLookup: String?
  )
}
