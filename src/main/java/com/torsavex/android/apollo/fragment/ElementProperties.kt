/*
 * Holds one parsed result of a GraphQL fragment: a list of elements, an optional module name, a
 * required title and an optional analytics context. Equality is written out by hand. Each nested
 * class keeps an object's __typename next to the fragment data read for it, so two results are
 * equal only when every nested field is. ElementPropertiesImpl_ResponseAdapter builds these
 * objects from JSON and writes them back.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

class ElementProperties(
  val elements: List<Element>,
  val moduleName: String?,
  val title: String,
  val analyticsContext: AnalyticsContext?
) : Fragment.Data {
  /**
   * Compares field by field. The elements list compares by size, order and each Element's own
   * equals, so the same entries in a different order are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ElementProperties) return false
    if (elements != other.elements) return false
    if (moduleName != other.moduleName) return false
    if (title != other.title) return false
    if (analyticsContext != other.analyticsContext) return false
    return true
  }

  /**
   * Folds the field hashes together with the factor 31 so the result agrees with equals. A null
   * moduleName or analyticsContext adds 0, so with moduleName null the second step yields 31 *
   * elements.hashCode(). A field added to the constructor has to go into equals, hashCode and
   * toString together.
   */
  override fun hashCode(): Int {
    var result = elements.hashCode()
    result = 31 * result + (moduleName?.hashCode() ?: 0)
    result = 31 * result + title.hashCode()
    result = 31 * result + (analyticsContext?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ElementProperties(elements=$elements, moduleName=$moduleName, title=$title, analyticsContext=$analyticsContext)"

  /**
   * One list entry. onStack stays null unless the entry's typename matched Stack while parsing,
   * while elementItemProperties is always present.
   */
  class Element(
    val __typename: String,
    val onStack: OnStack?,
    val elementItemProperties: ElementItemProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Element) return false
      if (__typename != other.__typename) return false
      if (onStack != other.onStack) return false
      if (elementItemProperties != other.elementItemProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onStack?.hashCode() ?: 0)
      result = 31 * result + elementItemProperties.hashCode()
      return result
    }

    override fun toString(): String =
        "Element(__typename=$__typename, onStack=$onStack, elementItemProperties=$elementItemProperties)"
  }

  /**
   * Typed part that is read only for Stack entries, pairing the typename with the Stack1 data read
   * from the same JSON object.
   */
  class OnStack(
    val __typename: String,
    val stack1: Stack1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnStack) return false
      if (__typename != other.__typename) return false
      if (stack1 != other.stack1) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + stack1.hashCode()
      return result
    }

    override fun toString(): String = "OnStack(__typename=$__typename, stack1=$stack1)"
  }

  /**
   * Pairs the typename with AnalyticsContextProperties read from the same JSON object.
   */
  class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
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
}
