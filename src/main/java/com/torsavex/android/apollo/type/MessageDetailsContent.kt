/*
 * Provides the MessageDetailsContent object type, which MessageDetailsViewState lists as a union
 * member.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class MessageDetailsContent {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageDetailsContent").build()
  }
}
