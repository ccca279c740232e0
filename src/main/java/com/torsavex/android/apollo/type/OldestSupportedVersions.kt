/*
 * Exposes the OldestSupportedVersions object type descriptor, created from its name and nothing
 * else.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class OldestSupportedVersions {
  companion object {
    val type: ObjectType = ObjectType.Builder("OldestSupportedVersions").build()
  }
}
