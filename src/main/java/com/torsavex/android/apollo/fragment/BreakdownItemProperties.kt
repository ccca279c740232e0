/*
 * Holds one breakdown entry as an immutable value: an optional rating and a required text, each
 * wrapping the response's __typename together with a separately defined properties fragment.
 * Equality, hashing and printing are defined field by field, so entries built from the same data
 * compare equal and hash alike.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

class BreakdownItemProperties(
  val breakdownRating: BreakdownRating?,
  val breakdownText: BreakdownText,
) : Fragment.Data {
  /**
   * breakdownRating is nullable, so two entries without a rating are equal whenever their text
   * parts are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BreakdownItemProperties) return false
    if (breakdownRating != other.breakdownRating) return false
    if (breakdownText != other.breakdownText) return false
    return true
  }

  /**
   * A null rating adds 0, so the result is then just breakdownText.hashCode() and depends entirely
   * on the text.
   */
  override fun hashCode(): Int {
    var result = breakdownRating.hashCode()
    result = 31 * result + breakdownText.hashCode()
    return result
  }

  override fun toString(): String =
    "BreakdownItemProperties(breakdownRating=$breakdownRating, breakdownText=$breakdownText)"

  /**
   * The type name and the rating fragment are both compared, so the same rating data under a
   * different __typename is not equal.
   */
  class BreakdownRating(
    val __typename: String,
    val ratingProperties: RatingProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BreakdownRating) return false
      if (__typename != other.__typename) return false
      if (ratingProperties != other.ratingProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + ratingProperties.hashCode()
      return result
    }

    override fun toString(): String =
      "BreakdownRating(__typename=$__typename, ratingProperties=$ratingProperties)"
  }

  /**
   * Wraps the text fragment with its type name, using the same field-by-field equality and the
   * same hash scheme as the rating.
   */
  class BreakdownText(
    val __typename: String,
    val textProperties: TextProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BreakdownText) return false
      if (__typename != other.__typename) return false
      if (textProperties != other.textProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + textProperties.hashCode()
      return result
    }

    override fun toString(): String =
      "BreakdownText(__typename=$__typename, textProperties=$textProperties)"
  }
}
