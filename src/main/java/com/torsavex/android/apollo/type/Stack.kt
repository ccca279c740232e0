/*
 * Exposes the Apollo ObjectType named Stack; the class has no instance members.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Vertical or horizontal
 */
class Stack {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Stack").build()
  }
}
