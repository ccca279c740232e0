/*
 * Maps the GraphQL custom scalar Upload to Apollo's Upload class, given by name.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.CustomScalarType


class Upload {
  companion object {
    val type: CustomScalarType = CustomScalarType("Upload", "com.apollographql.apollo3.api.Upload")
  }
}
