/*
 * Maps the GraphQL custom scalar URIEncodedFilename to the Kotlin class name kotlin.Any.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType


class URIEncodedFilename {
  companion object {
    val type: CustomScalarType = CustomScalarType("URIEncodedFilename", "kotlin.Any")
  }
}
