/*
 * Holds the Apollo ObjectType descriptor named Salesperson, built from its name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * A salesperson.
 */
class Salesperson {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Salesperson").build()
  }
}
