/*
 * Holds the parsed data of an explainer fragment as immutable values: an optional title, a
 * required body and an optional button. Body and Button each pair a GraphQL __typename with a
 * nested fragment object. Equality, hashing and printing are by value and recurse into the nested
 * objects, so two separately parsed responses with the same content compare equal.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only body is non-null, because the response adapter fails when body is missing. Title and button
 * stay null when the response omits them or sends null.
 */
class ExplainerProperties(val title: String?, val body: Body, val button: Button?) : Fragment.Data {
  class Body(val typename: String, val textProperties: TextProperties) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Body) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (textProperties != other.textProperties) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + textProperties.hashCode()
      return result
    }

    override fun toString(): String =
        "Body(__typename=$typename, textProperties=$textProperties)"
  }

  class Button(val typename: String, val navigateButtonProperties: NavigateButtonProperties) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Button) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (navigateButtonProperties != other.navigateButtonProperties) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + navigateButtonProperties.hashCode()
      return result
    }

    override fun toString(): String =
        "Button(__typename=$typename, navigateButtonProperties=$navigateButtonProperties)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ExplainerProperties) {
      return false
    }

    if (title != other.title) {
      return false
    }

    if (body != other.body) {
      return false
    }

    if (button != other.button) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // A null title or button adds 0 to the hash. For example, with both null and a body hash of 5,
    // the result is 31 * (31 * 0 + 5) + 0 = 155.
    var result = if (title == null) 0 else title.hashCode()
    result = 31 * result + body.hashCode()
    return 31 * result + (if (button == null) 0 else button.hashCode())
  }

  override fun toString(): String =
      "ExplainerProperties(title=$title, body=$body, button=$button)"
}
