/*
 * The companion's type gives the Apollo ObjectType descriptor named SellersNotesModule.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class SellersNotesModule {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SellersNotesModule").build()
  }
}
