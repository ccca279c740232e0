/*
 * Declares the GraphQL object type FormActionElement with no listed interfaces. It is one of the
 * Element union's members.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * A form action element
 *
 */
class FormActionElement {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FormActionElement")
      .build()
  }
}
