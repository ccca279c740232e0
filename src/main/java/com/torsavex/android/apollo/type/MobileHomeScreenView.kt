/*
 * Exposes one Apollo ObjectType for the GraphQL object MobileHomeScreenView.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class MobileHomeScreenView {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileHomeScreenView").build()
  }
}
