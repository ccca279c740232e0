package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Data for user to leave a review.
 */
class Review {
  companion object {
    /**
     * This holds only the type name, with no fields or interfaces declared.
     */
    val type: ObjectType = ObjectType.Builder(name = "Review").build()
  }
}
