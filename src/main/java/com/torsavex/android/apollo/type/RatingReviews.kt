/*
 * Exposes the Apollo UnionType RatingReviews, whose members are NavigateButton and UnionBoxString.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class RatingReviews {
  companion object {
    val type: UnionType = UnionType("RatingReviews", NavigateButton.type, UnionBoxString.type)
  }
}
