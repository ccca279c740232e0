/*
 * Gives ModelOptions an ObjectType descriptor, built by name with no interfaces attached.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class ModelOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("ModelOptions").build()
  }
}
