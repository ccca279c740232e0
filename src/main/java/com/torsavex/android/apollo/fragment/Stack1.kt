/*
 * Holds a stack's type name, shared layout settings and items, each item with its properties and
 * an optional nested stack.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Stack1(
  val __typename: String,
  val items: List<Item>,
  val sharedStackProperties: SharedStackProperties
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val elementItemProperties: ElementItemProperties,
    val stack2: Stack2?
  )
}
