/*
 * Maps the NaiveDateTime custom scalar to kotlin.Any, so its values carry no specific Kotlin type.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("RemoveRedundantQualifierName")
class NaiveDateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("NaiveDateTime", "kotlin.Any")
  }
}
