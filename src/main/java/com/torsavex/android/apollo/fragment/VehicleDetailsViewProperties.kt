package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

// Fragment data for the vehicle details view: ad targeting, analytics, title, share/save items,
// call-to-action buttons and modules, plus nested value classes for analytics and ad-targeting entries.
public class VehicleDetailsViewProperties(
  public val adTargetingParameters: List<AdTargetingParameter>,
  public val analyticsContext: AnalyticsContext?,
  public val mobileTitle: String,
  public val shareItem: ShareItem,
  public val saveListing: SaveListing,
  public val callToActionButtons: List<*>,
  public val modules: List<*>,
) : Fragment.Data {
  /**
   * Structural equality over all seven properties. Any property added to the constructor must be
   * compared here and also folded into hashCode, or equal objects could hash differently.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This also returns false for null, since null is never an instance. The class is final, so
    // this is an exact-type check.
    if (other !is VehicleDetailsViewProperties) return false
    if (adTargetingParameters != other.adTargetingParameters) return false
    if (analyticsContext != other.analyticsContext) return false
    if (mobileTitle != other.mobileTitle) return false
    if (shareItem != other.shareItem) return false
    if (saveListing != other.saveListing) return false
    // List equality is element-wise and order-sensitive. With List<*> the outcome rests on each
    // element's own equals, so the same buttons or modules in another order compare unequal.
    if (callToActionButtons != other.callToActionButtons) return false
    if (modules != other.modules) return false
    return true
  }

  /**
   * Folds the properties with a multiplier of 31, in constructor order. Int overflow wraps
   * silently, which is harmless because only consistency with equals matters.
   */
  public override fun hashCode(): Int {
    var result = adTargetingParameters.hashCode()
    // A null analyticsContext contributes 0, the same as a context whose hashCode is 0. equals
    // still tells the two apart.
    result = 31 * result + (analyticsContext?.hashCode() ?: 0)
    result = 31 * result + mobileTitle.hashCode()
    result = 31 * result + shareItem.hashCode()
    result = 31 * result + saveListing.hashCode()
    result = 31 * result + callToActionButtons.hashCode()
    result = 31 * result + modules.hashCode()
    return result
  }

  /**
   * Prints every property, including the nested lists in full, so output length grows with the
   * number of buttons, modules and targeting parameters.
   */
  public override fun toString(): String =
      "VehicleDetailsViewProperties(adTargetingParameters=$adTargetingParameters, analyticsContext=$analyticsContext, mobileTitle=$mobileTitle, shareItem=$shareItem, saveListing=$saveListing, callToActionButtons=$callToActionButtons, modules=$modules)"

  /**
   * Pairs the shared AnalyticsContextProperties with the GraphQL __typename of the object it came
   * from.
   */
  public class AnalyticsContext(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext) return false
      // __typename takes part in equality, so identical properties under different type names
      // compare unequal.
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  /**
   * One key/value pair. Nothing here prevents the list from holding the same key twice, and such
   * entries stay separate.
   */
  public class AdTargetingParameter(
    public val key: String,
    public val `value`: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AdTargetingParameter) return false
      if (key != other.key) return false
      if (value != other.value) return false
      return true
    }

    /**
     * Example: key "a" (hash 97) and value "b" (hash 98) give 31 * 97 + 98 = 3105. Swapping them
     * gives 31 * 98 + 97 = 3135, so the order of the fields matters.
     */
    public override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    public override fun toString(): String = "AdTargetingParameter(key=$key, value=$value)"
  }

  /**
   * Same shape as AnalyticsContext but a distinct type. The `is` check in equals means an
   * AnalyticsContext1 never equals an AnalyticsContext, or another numbered variant, with
   * identical fields.
   */
  public class AnalyticsContext1(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext1) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    /**
     * Uses the same formula as the other variants, so different variants with equal fields share a
     * hash code while still comparing unequal.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext1(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext2(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext2) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext2(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  /**
   * A label with its popover. Equality and hashing both depend on Popover's own equals and
   * hashCode.
   */
  public class AllFeatures(
    public val label: String,
    public val popover: Popover,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AllFeatures) return false
      if (label != other.label) return false
      if (popover != other.popover) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = label.hashCode()
      result = 31 * result + popover.hashCode()
      return result
    }

    public override fun toString(): String = "AllFeatures(label=$label, popover=$popover)"
  }

  /**
   * Same contract as AnalyticsContext1: equal only to another AnalyticsContext10 with the same
   * __typename and properties.
   */
  public class AnalyticsContext10(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext10) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext10(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext11(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext11) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext11(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  /**
   * Same contract as the other numbered variants. Keep equals and hashCode in step if a property
   * is added to one of them.
   */
  public class AnalyticsContext12(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext12) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext12(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext13(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext13) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext13(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext14(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext14) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext14(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext15(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext15) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext15(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  /**
   * Each numbered variant repeats the same comparison. A change to how analytics contexts compare
   * has to be made in every variant to stay uniform.
   */
  public class AnalyticsContext16(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext16) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext16(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext17(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext17) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext17(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext18(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext18) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext18(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  public class AnalyticsContext19(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext19) return false
      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext19(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }
}
