/*
 * Holds one badge's data as an immutable value: a required value and variant, an optional icon
 * string, and two optional nested objects. Each nested object keeps the response's __typename next
 * to a separately defined properties fragment. Equality, hashing and printing are all defined
 * field by field, so two instances built from identical data compare equal and hash alike.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

class BadgeProperties(
  val analyticsContext: AnalyticsContext?,
  val explainer: Explainer?,
  val badgeIcon: String?,
  val badgeValue: String,
  val badgeVariant: String,
) : Fragment.Data {
  /**
   * Compares all five fields with ==, so nested objects are compared by their own equals, and two
   * nulls in the same slot count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgeProperties) return false
    if (analyticsContext != other.analyticsContext) return false
    if (explainer != other.explainer) return false
    if (badgeIcon != other.badgeIcon) return false
    if (badgeValue != other.badgeValue) return false
    if (badgeVariant != other.badgeVariant) return false
    return true
  }

  /**
   * Combines the fields with the multiply-by-31 scheme, and a null field adds 0 through Kotlin's
   * nullable hashCode. For example, an instance with only badgeValue "a" and badgeVariant "b"
   * hashes to 31 * "a".hashCode() + "b".hashCode(), with Int overflow wrapping silently.
   */
  override fun hashCode(): Int {
    var result = analyticsContext.hashCode()
    result = 31 * result + explainer.hashCode()
    result = 31 * result + badgeIcon.hashCode()
    result = 31 * result + badgeValue.hashCode()
    result = 31 * result + badgeVariant.hashCode()
    return result
  }

  override fun toString(): String =
    "BadgeProperties(analyticsContext=$analyticsContext, explainer=$explainer, badgeIcon=$badgeIcon, badgeValue=$badgeValue, badgeVariant=$badgeVariant)"

  /**
   * Pairs the concrete GraphQL type name with the analytics fragment read from the same JSON
   * object, and both parts count in equality.
   */
  class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    override fun toString(): String =
      "AnalyticsContext(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  class Explainer(
    val __typename: String,
    val explainerProperties: ExplainerProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Explainer) return false
      if (__typename != other.__typename) return false
      if (explainerProperties != other.explainerProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + explainerProperties.hashCode()
      return result
    }

    override fun toString(): String =
      "Explainer(__typename=$__typename, explainerProperties=$explainerProperties)"
  }
}
