/*
 * Holds the typed result of a selection whose optional actionElement carries a __typename and up
 * to three button variants. Each variant pairs its own __typename with shared
 * ActionElementProperties. Every class compares by value: equals checks each field in turn, and
 * hashCode folds the same fields together with a multiplier of 31. This lets two separately parsed
 * responses compare equal. Instances are immutable after construction.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "RedundantExplicitType",
  "LocalVariableName",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveRedundantBackticks",
  "LocalVariableName",
  "LocalVariableName",
  "PropertyName",
  "unused",
)
/**
 * actionElement is nullable, so a response without an action element is still a valid value.
 */
public class FormActionElementProperties(
  public val actionElement: ActionElement?,
) : Fragment.Data {
  /**
   * Two instances are equal when their actionElement values are equal, including when both are
   * null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FormActionElementProperties) return false
    if (actionElement != other.actionElement) return false
    return true
  }

  /**
   * Kotlin's hashCode on a nullable receiver gives 0 for null, so an absent actionElement hashes
   * to 0.
   */
  override fun hashCode(): Int = actionElement.hashCode()

  override fun toString(): String = "FormActionElementProperties(actionElement=$actionElement)"

  /**
   * Each of the three button fields is nullable, and equality and hashing consider all of them
   * together with __typename.
   */
  public class ActionElement(
    public val __typename: String,
    public val onDismissButton: OnDismissButton?,
    public val onSubmitButton: OnSubmitButton?,
    public val onNavigateButton: OnNavigateButton?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionElement) return false
      if (__typename != other.__typename) return false
      if (onDismissButton != other.onDismissButton) return false
      if (onSubmitButton != other.onSubmitButton) return false
      if (onNavigateButton != other.onNavigateButton) return false
      return true
    }

    /**
     * Starts from the __typename hash and multiplies by 31 before adding each button's hash, with
     * 0 for a null button. With all three buttons null, the result is 29791 times the __typename
     * hash, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onDismissButton?.hashCode() ?: 0)
      result = 31 * result + (onSubmitButton?.hashCode() ?: 0)
      result = 31 * result + (onNavigateButton?.hashCode() ?: 0)
      return result
    }

    /**
     * Lists every field, so a null button appears as null in the text.
     */
    override fun toString(): String =
        "ActionElement(__typename=$__typename, onDismissButton=$onDismissButton, onSubmitButton=$onSubmitButton, onNavigateButton=$onNavigateButton)"
  }

  /**
   * Dismiss variant: both fields are non-null, so hashCode needs no null handling.
   */
  public class OnDismissButton(
    public val __typename: String,
    public val actionElementProperties: ActionElementProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnDismissButton) return false
      if (__typename != other.__typename) return false
      if (actionElementProperties != other.actionElementProperties) return false
      return true
    }

    /**
     * For example, a __typename hash of 2 and a properties hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + actionElementProperties.hashCode()
      return result
    }

    override fun toString(): String = "OnDismissButton(__typename=$__typename, actionElementProperties=$actionElementProperties)"
  }

  /**
   * Navigate variant, built the same way as OnDismissButton. The distinct class keeps a navigate
   * value unequal to a dismiss value with the same fields, because equals checks the runtime type.
   */
  public class OnNavigateButton(
    public val __typename: String,
    public val actionElementProperties: ActionElementProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNavigateButton) return false
      if (__typename != other.__typename) return false
      if (actionElementProperties != other.actionElementProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + actionElementProperties.hashCode()
      return result
    }

    override fun toString(): String = "OnNavigateButton(__typename=$__typename, actionElementProperties=$actionElementProperties)"
  }

  /**
   * Submit variant, built in the same way. Equality also requires the same class, so it never
   * matches the other two button types.
   */
  public class OnSubmitButton(
    public val __typename: String,
    public val actionElementProperties: ActionElementProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSubmitButton) return false
      if (__typename != other.__typename) return false
      if (actionElementProperties != other.actionElementProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + actionElementProperties.hashCode()
      return result
    }

    override fun toString(): String = "OnSubmitButton(__typename=$__typename, actionElementProperties=$actionElementProperties)"
  }
}
