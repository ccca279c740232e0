/*
 * Declares the schema descriptor for the GraphQL object type ToggleComponent.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class ToggleComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("ToggleComponent").build()
  }
}
