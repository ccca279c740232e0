package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class TrimOptions {
  companion object {
    /**
     * Same ObjectType.Builder(name).build() builder chain as the other object types.
     */
    val type: ObjectType = ObjectType.Builder("TrimOptions").build()
  }
}
