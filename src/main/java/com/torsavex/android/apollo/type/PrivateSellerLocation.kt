/*
 * Describes the PrivateSellerLocation object type, built by name with no interfaces set.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class PrivateSellerLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("PrivateSellerLocation").build()
  }
}
