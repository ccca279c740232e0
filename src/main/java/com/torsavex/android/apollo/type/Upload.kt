package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.x_2

class Upload {
  companion object {
    /**
     * The second argument names com.apollographql.apollo3.api.Upload as the Kotlin type.
     */
    val type: x_2 = x_2("Upload", "com.apollographql.apollo3.api.Upload")
  }
}
