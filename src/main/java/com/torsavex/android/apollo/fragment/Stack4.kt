/*
 * Holds the innermost stack level; its items have only a type name and element properties, so
 * nesting stops here.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Stack4(
  val __typename: String,
  val items: List<Item>,
  val sharedStackProperties: SharedStackProperties
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val elementItemProperties: ElementItemProperties
  )
}
