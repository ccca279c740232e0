/*
 * Carries the ModelYear ObjectType descriptor, built from the type name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class ModelYear {
  companion object {
    val type: ObjectType = ObjectType.Builder("ModelYear").build()
  }
}
