/*
 * Holds one salesperson-selection fragment: a key, an optional value, a required header, an
 * optional show-all button and a list of salespeople.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class SalespersonSelectionProperties(
  val key: String,
  val value: String?,
  val header: Header,
  val showAll: ShowAll?,
  val salespeople: List<Salespeople>,
) : Fragment.Data {
  data class Header(
    val __typename: String,
    val textProperties: TextProperties,
  )

  data class ShowAll(
    val __typename: String,
    val buttonProperties: ButtonProperties,
  )

  /**
   * Each entry pairs __typename with the SalespersonProperties fragment that the adapter decodes.
   */
  data class Salespeople(
    val __typename: String,
    val salespersonProperties: SalespersonProperties,
  )
}
