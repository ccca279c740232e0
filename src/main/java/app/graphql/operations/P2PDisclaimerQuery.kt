package app.graphql.operations

import app.graphql.adapter.P2PDisclaimerQueryDataAdapter
import app.graphql.selections.P2PDisclaimerQuerySelections
import app.graphql.type.QueryType
import K1.A_2
import K1.a0_2
import K1.a_2
import K1.d
import K1.r_2
import O1.d_2

class P2PDisclaimerQuery : a0_2<P2PDisclaimerQuery.Data> {
  companion object {
    val operationString: String
      get() = "query P2PDisclaimer { disclaimers { privateListingDetails privateListingLookup } }"
  }

  override fun a(): a_2<Data> = P2PDisclaimerQueryDataAdapter.d()

  override fun b(): String =
            "84c45332b35485138c7d23133dbe39d704778ce9265c91588f4d23bc010200d4"

  override fun c(): String = operationString

  override fun d(): r_2 =
            r_2.a_2("data", QueryType.type).e(P2PDisclaimerQuerySelections.root).c()

  override fun e(writer: d_2, customScalarAdapters: A_2, withDefaultValues: Boolean) {
    // The query has no variables to write
  }

  /**
   * With no variables there is nothing to compare, so any two instances are equal.
   */
  override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == P2PDisclaimerQuery::class.java

  override fun f(): String = "P2PDisclaimer"

  /**
   * One class-wide value keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = P2PDisclaimerQuery::class.hashCode()

  data class Data(
      val disclaimers: Disclaimers?
  ) : a0_2.a_2

  /**
   * Both texts and disclaimers itself are nullable, so a missing value can appear at either level.
   */
  data class Disclaimers(
      val privateListingDetails: String?,
      val privateListingLookup: String?
  )
}
