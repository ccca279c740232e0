/*
 * Holds one nested stack level, with a type name, items and shared properties; each item may hold
 * a Stack3.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Stack2(
  val __typename: String,
  val items: List<Item>,
  val sharedStackProperties: SharedStackProperties
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val elementItemProperties: ElementItemProperties,
    val stack3: Stack3?
  )
}
