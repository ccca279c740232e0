/*
 * Exposes the Apollo ObjectType NumericEntry, declared as implementing the Entry interface.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class NumericEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("NumericEntry").`interfaces`(listOf(Entry.type)).build()
  }
}
