/*
 * Holds one ObjectType descriptor named User, built when the class initializes.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()
  }
}
