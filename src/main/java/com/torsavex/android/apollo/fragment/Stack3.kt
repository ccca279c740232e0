/*
 * Holds the third stack level, with a type name, items and shared properties; its items may hold a
 * Stack4.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class Stack3(
  val __typename: String,
  val items: List<Item>,
  val sharedStackProperties: SharedStackProperties
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val elementItemProperties: ElementItemProperties,
    val stack4: Stack4?
  )
}
