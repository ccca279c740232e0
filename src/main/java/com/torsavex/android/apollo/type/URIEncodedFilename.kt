package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

class URIEncodedFilename {
  companion object {
    /**
     * The second argument names kotlin.Any, so no narrower Kotlin type is given.
     */
    val type: x_2 = x_2("URIEncodedFilename", "kotlin.Any")
  }
}
