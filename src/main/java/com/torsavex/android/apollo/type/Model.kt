/*
 * Object type descriptor for Model, built from its name with no declared interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class Model {
  companion object {
    val type: ObjectType = ObjectType.Builder("Model").build()
  }
}
