/*
 * Holds the typed result of a vehicle-details GraphQL fragment as one Apollo Fragment.Data value,
 * with a nested class for each object the fragment selects. The top-level object gathers ad
 * targeting, analytics, title, share and save data, call-to-action buttons and a list of modules.
 * Each module reaches its content through nested holders down to shared property fragments such as
 * ButtonProperties or AnalyticsContextProperties. Equality, hashing and printing are structural at
 * every level. The top-level class and the older AnalyticsContext holders spell these out by hand,
 * while the rest are data classes that get them from Kotlin's data-class rules. Module works as a
 * tagged union: __typename sits beside one nullable field per module kind, and readers choose the
 * branch by finding the non-null field.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.type.GalleryMediaType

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
   * Compares the fields one by one in declaration order and returns false at the first mismatch;
   * the identity check at the start is only a shortcut. Lists compare element by element and order
   * counts, so the same modules in a different order make two objects unequal. callToActionButtons
   * and modules are star-projected, so their equality depends entirely on the equals of whatever
   * elements they hold.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehicleDetailsViewProperties) return false
    if (adTargetingParameters != other.adTargetingParameters) return false
    // analyticsContext is nullable; Kotlin's != treats two nulls as equal and null against
    // non-null as unequal, and never throws.
    if (analyticsContext != other.analyticsContext) return false
    if (mobileTitle != other.mobileTitle) return false
    if (shareItem != other.shareItem) return false
    if (saveListing != other.saveListing) return false
    if (callToActionButtons != other.callToActionButtons) return false
    if (modules != other.modules) return false
    return true
  }

  /**
   * Folds every field that equals checks into one Int using the multiply-by-31 scheme, so objects
   * that are equal always hash alike. A field added to equals must also be added here, or hashed
   * collections will lose track of values. Int overflow wraps silently, which does no harm to a
   * hash.
   */
  public override fun hashCode(): Int {
    var result = adTargetingParameters.hashCode()
    // A null analyticsContext contributes 0, which keeps this consistent with equals, where two
    // nulls count as equal.
    result = 31 * result + (analyticsContext?.hashCode() ?: 0)
    result = 31 * result + mobileTitle.hashCode()
    result = 31 * result + shareItem.hashCode()
    result = 31 * result + saveListing.hashCode()
    // A list's hashCode depends on each element's hashCode and on their order, which matches the
    // order-sensitive list comparison in equals.
    result = 31 * result + callToActionButtons.hashCode()
    result = 31 * result + modules.hashCode()
    return result
  }

  /**
   * Prints every field through string templates, so nested lists and holders appear through their
   * own toString; the data-class holders print in Kotlin's data-class format.
   */
  public override fun toString(): String =
      "VehicleDetailsViewProperties(adTargetingParameters=$adTargetingParameters, analyticsContext=$analyticsContext, mobileTitle=$mobileTitle, shareItem=$shareItem, saveListing=$saveListing, callToActionButtons=$callToActionButtons, modules=$modules)"

  /**
   * Wraps the top-level analytics payload: the GraphQL __typename plus the shared
   * AnalyticsContextProperties fragment. It is a plain class with hand-written equals, hashCode
   * and toString, so unlike the data classes further down it has no copy or component functions.
   */
  public class AnalyticsContext(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The is check makes an AnalyticsContext1, AnalyticsContext2 or any other look-alike unequal
      // to this class even when every field matches, because each one is a separate type.
      if (other !is AnalyticsContext) return false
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
   * One ad-targeting key/value pair. Both strings are non-null, so the object cannot be built with
   * a missing value.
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

    public override fun hashCode(): Int {
      // Example: key "a" and value "b" have hash codes 97 and 98, giving 31 * 97 + 98 = 3105.
      // Swapping them gives 31 * 98 + 97 = 3135, so field order changes the result.
      var result = key.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    public override fun toString(): String = "AdTargetingParameter(key=$key, value=$value)"
  }

  /**
   * Same shape as AnalyticsContext but a separate type, used for ShareItem's analyticsContext. Its
   * type check means it never equals the top-level holder.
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

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + analyticsContextProperties.hashCode()
      return result
    }

    public override fun toString(): String =
        "AnalyticsContext1(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  /**
   * Separate analytics holder used by OnBasicsModule. Its equals accepts only another
   * AnalyticsContext2.
   */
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
   * Pairs a label with a Popover. Both fields take part in equals and hashCode, and Popover's
   * data-class equality decides the nested part.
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
   * Analytics holder used by Popover1. The hand-written members follow the same two-field pattern
   * as AnalyticsContext.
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

  /**
   * Same two-field holder. Equality needs an AnalyticsContext11 with an equal __typename and equal
   * properties.
   */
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
   * Analytics holder used by GalleryMedium; it is equal only to another AnalyticsContext12 with
   * matching fields.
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

  /**
   * Same two-field holder. The is check limits equality to AnalyticsContext13 instances.
   */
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

  /**
   * Analytics holder used by OnPriceAndLocationModule.
   */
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

  /**
   * Analytics holder used by OnSellerContactedModule.
   */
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
   * Analytics holder used by OnSellersInfoModule.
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

  /**
   * Analytics holder used by OnSellersNotesModule.
   */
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

  /**
   * Analytics holder used by OnVehicleHistoryReportModule.
   */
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

  /**
   * Analytics holder used by OnCpoModule. Its hashCode folds __typename and then the properties
   * with the factor 31, like the others.
   */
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

  /**
   * As a data class it gets equals, hashCode, toString, copy and componentN from its two
   * constructor properties. The nested DatumDisplayProperties decides the deep part of equality.
   */
  data class Basic(
    val `__typename`: String,
    val datumDisplayProperties: DatumDisplayProperties
  )

  /**
   * value is required, while icon and analyticsContext may be null. OnCaramelModule holds this as
   * a non-null badge.
   */
  data class Badge(
    val analyticsContext: AnalyticsContext4?,
    val icon: String?,
    val value: String
  )

  /**
   * Data-class form of the hand-written AnalyticsContext holders, carried by OnCaramelModule. The
   * data-class type check still keeps it unequal to every other AnalyticsContext variant.
   */
  data class AnalyticsContext3(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class BodyLink(
    val `__typename`: String,
    val linkDisplayProperties: LinkDisplayProperties
  )

  data class AnalyticsContext4(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext5(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext6(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  /**
   * Badge wrapper that holds the BadgeProperties fragment; OnPriceAndLocationModule keeps a
   * nullable list of these, and the list's elements may also be null.
   */
  data class Badge1(
    val `__typename`: String,
    val badgeProperties: BadgeProperties
  )

  data class AnalyticsContext7(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext8(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext9(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext20(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext21(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext22(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext23(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext24(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AutoCorrectedFeatures(
    val label: String,
    val value: String
  )

  /**
   * suffixIcon is non-null here, unlike on Button. popover holds a Popover2 with its header and
   * detail list.
   */
  data class CpoPopoverButton(
      val analyticsContext: AnalyticsContext20?,
      val label: String,
      val suffixIcon: String,
      val popover: Popover2
  )

  /**
   * value is a Value, which is itself a choice between a text display and a navigate button, made
   * by whichever field is non-null.
   */
  data class CpoPopoverDetail(
      val label: String,
      val value: Value
  )

  data class CpoDetail(
      val __typename: String,
      val datumDisplayProperties: DatumDisplayProperties
  )

  data class Disclaimer(
      val __typename: String,
      val displayProperties: DisplayProperties
  )

  /**
   * reviewBulletPoints and breakdown are nullable lists, and null differs from an empty list:
   * data-class equals treats a review with null bullet points as unequal to one with emptyList().
   */
  data class ConsumerReview(
      val title: String,
      val date: String,
      val userInfo: String,
      val vehicleRating: VehicleRating,
      val userAttrs: String?,
      val reviewBody: String,
      val reviewBulletPoints: List<String>?,
      val breakdown: List<Breakdown1>?
  )

  /**
   * breakdownRating is optional but breakdownText is required. Breakdown further down has the same
   * shape but is a separate type, so a Breakdown1 never equals a Breakdown.
   */
  data class Breakdown1(
      val breakdownRating: BreakdownRating1?,
      val breakdownText: BreakdownText1
  )

  data class BreakdownRating1(
      val __typename: String,
      val ratingProperties: RatingProperties
  )

  data class BreakdownText1(
      val __typename: String,
      val textProperties: TextProperties
  )

  data class CallToActionButton(
      val __typename: String,
      val buttonProperties: ButtonProperties
  )

  /**
   * enabled is a plain Boolean, so a disabled button still carries its label and its optional
   * icons. InstantOfferPopover holds one of these.
   */
  data class Button(
      val analyticsContext: AnalyticsContext23?,
      val label: String,
      val suffixIcon: String?,
      val prefixIcon: String?,
      val enabled: Boolean
  )

  data class DealUrl(
      val __typename: String,
      val linkDisplayProperties: LinkDisplayProperties
  )

  data class Breakdown(
      val breakdownRating: BreakdownRating?,
      val breakdownText: BreakdownText
  )

  data class BreakdownRating(
      val __typename: String,
      val ratingProperties: RatingProperties
  )

  data class BreakdownText(
      val __typename: String,
      val textProperties: TextProperties
  )

  data class Cta(
      val __typename: String,
      val actionElementProperties: ActionElementProperties
  )

  /**
   * Disclaimer wraps DisplayProperties, this one wraps DatumDisplayProperties, and Disclaimer2
   * adds a text string. OnVehicleHistoryReportModule takes Disclaimer2.
   */
  public data class Disclaimer1(
      public val __typename: String,
      public val datumDisplayProperties: DatumDisplayProperties,
  )

  public data class Disclaimer2(
      public val __typename: String,
      public val text: String,
      public val displayProperties: DisplayProperties,
  )

  /**
   * Element type of OnBasicsModule.displayItems, which is a typed, non-null list.
   */
  public data class DisplayItem(
      public val __typename: String,
      public val datumDisplayProperties: DatumDisplayProperties,
  )

  public data class Element(
      public val __typename: String,
      public val elementItemProperties: ElementItemProperties,
  )

  public data class ExternalDealerVdpLink(
      public val __typename: String,
      public val buttonProperties: ButtonProperties,
  )

  public data class Feature(
      public val label: String,
      public val items: List<String>,
  )

  /**
   * url and type are required, but altText may be null, and callers must handle that.
   */
  public data class GalleryMedium(
      public val analyticsContext: AnalyticsContext12?,
      public val altText: String?,
      public val type: GalleryMediaType,
      public val url: String,
  )

  public data class Header(
      public val __typename: String,
      public val datumIconProperties: DatumIconProperties,
  )

  /**
   * items is star-projected, so reading an element gives Any? and needs a cast; header is a typed
   * Header.
   */
  public data class Highlight(
      public val header: Header,
      public val items: List<*>,
  )

  public data class HistoryItem(
      public val __typename: String,
      public val datumIconProperties: DatumIconProperties,
  )

  public data class Image(
      public val __typename: String,
      public val mediaElementProperties: MediaElementProperties,
  )

  public data class IncentiveBanner(
      public val __typename: String,
      public val incentiveBannerProperties: IncentiveBannerProperties,
  )

  public data class IncentiveCarousel(
      public val __typename: String,
      public val incentiveCardProperties: IncentiveCardProperties,
  )

  /**
   * Both property fragments are nullable. The class accepts either, both or neither, so readers
   * must null-check each one.
   */
  public data class Indicator(
      public val __typename: String,
      public val datumDisplayProperties: DatumDisplayProperties?,
      public val datumIconProperties: DatumIconProperties?,
  )

  /**
   * webView is a plain non-null String. button is the shared Button type, which has its own
   * optional analytics context.
   */
  public data class InstantOfferPopover(
      public val analyticsContext: AnalyticsContext22?,
      public val button: Button,
      public val webView: String,
  )

  /**
   * Optional on OnCaramelModule; it reaches ActionElementProperties through OnNavigateButton.
   */
  public data class MakeOfferButton(
      public val __typename: String,
      public val onNavigateButton: OnNavigateButton,
  )

  /**
   * One entry of the top-level modules list: __typename plus one nullable field per module kind.
   * Nothing in this class ties __typename to which field is set or stops two fields from being
   * set, so readers must null-check each field. Equality compares all of these fields.
   */
  data class Module(
    val __typename: String,
    val onAdUnitModule: OnAdUnitModule?,
    val onBasicsModule: OnBasicsModule?,
    val onCaramelModule: OnCaramelModule?,
    val onConsumerReviewsModule: OnConsumerReviewsModule?,
    val onCreditiqFinancingModule: OnCreditiqFinancingModule?,
    val onDealersInfoAdvancedModule: OnDealersInfoAdvancedModule?,
    val onDealersInfoBasicModule: OnDealersInfoBasicModule?,
    val onDisclaimerModule: OnDisclaimerModule?,
    val onFeaturesModule: OnFeaturesModule?,
    val onFeaturesAndSpecsModule: OnFeaturesAndSpecsModule?,
    val onGalleryModule: OnGalleryModule?,
    val onIncentivesModule: OnIncentivesModule?,
    val onLeadForm: OnLeadForm?,
    val onListingsCarouselModule: OnListingsCarouselModule?,
    val onPlaceholderModule: OnPlaceholderModule?,
    val onPriceDetailsModule: OnPriceDetailsModule?,
    val onPriceAndLocationModule: OnPriceAndLocationModule?,
    val onSellerContactedModule: OnSellerContactedModule?,
    val onSellersInfoModule: OnSellersInfoModule?,
    val onSellersNotesModule: OnSellersNotesModule?,
    val onShopperResourceModule: OnShopperResourceModule?,
    val onVehicleHistoryReportModule: OnVehicleHistoryReportModule?,
    val onCpoModule: OnCpoModule?,
    val onInstantOfferModule: OnInstantOfferModule?,
    val onVehicleTitleModule: OnVehicleTitleModule?,
    val onOemLinkModule: OnOemLinkModule?
  )

  /**
   * Module types whose fields the document does not select yet: they hold nothing, and the
   * response adapter leaves them null.
   */
  class OnFeaturesModule
  /**
   * These holders have no fields, so they cannot be data classes and use identity equality. Two
   * separate instances are unequal, and a Module holding one equals another Module only if they
   * share that same instance.
   */
  class OnGalleryModule
  class OnListingsCarouselModule
  class OnPlaceholderModule
  class OnInstantOfferModule
  class OnOemLinkModule

  /** The incentives module: its header, the incentive cards' carousel and the offers' banner. */
  data class OnIncentivesModule(
    val header: String,
    val incentiveCarousel: List<IncentiveCarousel>,
    val incentiveBanner: IncentiveBanner?
  )

  /** The lead form module: the form's elements, title and analytics context. */
  data class OnLeadForm(
    val __typename: String,
    val elementProperties: ElementProperties
  )

  /**
   * MakeOfferButton uses this one and Value uses OnNavigateButton1. The two have the same shape
   * but are separate types, so they never compare equal.
   */
  data class OnNavigateButton(
    val __typename: String,
    val actionElementProperties: ActionElementProperties
  )

  data class OnNavigateButton1(
    val __typename: String,
    val actionElementProperties: ActionElementProperties
  )

  data class OnAdUnitModule(
    val __typename: String,
    val adModuleProperties: AdModuleProperties
  )

  /**
   * displayItems is a typed non-null list, which may be empty; header is required.
   */
  data class OnBasicsModule(
    val analyticsContext: AnalyticsContext2?,
    val header: String,
    val displayItems: List<DisplayItem>
  )

  /**
   * The fully qualified name points to the ButtonProperties fragment in this package.
   * WriteAReviewButton holds this class and SeeAllReviewsButton holds OnButton1.
   */
  data class OnButton(
    val __typename: String,
    val buttonProperties: com.torsavex.android.apollo.fragment.ButtonProperties
  )

  data class OnButton1(
    val __typename: String,
    val buttonProperties: com.torsavex.android.apollo.fragment.ButtonProperties
  )

  /**
   * The simpler of the two price shapes in Pricing, holding only a price string.
   */
  data class OnBasicPricing(
    val price: String
  )

  /** The price and location module: the price, its indicators and badges, and the monthly payment. */
  data class OnPriceAndLocationModule(
    val analyticsContext: AnalyticsContext14?,
    val badges: List<Badge1?>?,
    val indicators: List<Indicator>,
    val pricing: Pricing,
    val monthlyPayment: MonthlyPayment?
  )

  data class MonthlyPayment(
    val __typename: String,
    val monthlyPaymentProperties: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties
  )

  /**
   * badge, body, bodyLink and header are required, while dealUrl, linkIcon and makeOfferButton may
   * be null.
   */
  data class OnCaramelModule(
       val analyticsContext: AnalyticsContext3?,
       val badge: Badge,
       val body: String,
       val bodyLink: BodyLink,
       val dealUrl: DealUrl?,
       val header: String,
       val linkIcon: String?,
       val makeOfferButton: MakeOfferButton?
     )

  /**
   * breakdown and consumerReviews are List<Any?>?, so the compiler checks nothing about their
   * elements and callers must cast. writeAReviewButton is required, but seeAllReviewsButton and
   * overallVehicleRating may be absent.
   */
  data class OnConsumerReviewsModule(
    val analyticsContext: AnalyticsContext5?,
    val breakdown: List<Any?>?,
    val header: String,
    val noReviewHeader: String?,
    val noReviewSubheader: String?,
    val overallVehicleRating: OverallVehicleRating?,
    val consumerReviews: List<Any?>?,
    val recommended: String?,
    val reviewsHeader: String?,
    val writeAReviewButton: WriteAReviewButton,
    val seeAllReviewsButton: SeeAllReviewsButton?
  )

  /**
   * cpoDetails is a non-null list of untyped elements. programLogo and cpoPopoverButton are
   * optional.
   */
  data class OnCpoModule(
    val analyticsContext: AnalyticsContext19?,
    val header: String,
    val subHeader: String,
    val programLogo: ProgramLogo?,
    val cpoPopoverButton: CpoPopoverButton?,
    val cpoDetails: List<Any?>
  )

  /**
   * image and cta are required, and disclaimers is a non-null list whose elements are typed Any?.
   */
  data class OnCreditiqFinancingModule(
    val analyticsContext: AnalyticsContext6?,
    val image: Image,
    val body: String,
    val title: String,
    val disclaimers: List<Any?>,
    val cta: Cta
  )

  data class OnDealersInfoAdvancedModule(
    val __typename: String,
    val dealersInfoAdvancedProperties: DealersInfoAdvancedProperties
  )

  data class OnDealersInfoBasicModule(
    val __typename: String,
    val dealersInfoBasicProperties: DealersInfoBasicProperties
  )

  data class OnDisclaimerModule(
    val analyticsContext: AnalyticsContext7?,
    val disclaimers: List<Any?>
  )

  /**
   * basics is a non-null untyped list. The optional popover is a Popover1, whose highlights are
   * also untyped.
   */
  data class OnFeaturesAndSpecsModule(
    val analyticsContext: AnalyticsContext9?,
    val basics: List<Any?>,
    val header: String,
    val popover: Popover1?,
    val subheader: String,
    val vehicleReportLink: VehicleReportLink?
  )

  data class OnPriceDetailsModule(
    val __typename: String,
    val priceDetailsModuleProperties: PriceDetailsModuleProperties
  )

  /**
   * All six strings are required. Pricing carries this as one of its two nullable branches.
   */
  data class OnPriceStack(
    val disclaimer: String,
    val discount: String,
    val msrp: String,
    val price: String,
    val priceLabel: String,
    val icon: String
  )

  /**
   * icon is required, and sellerValue is a non-null list of untyped elements.
   */
  data class OnSellerContactedModule(
    val analyticsContext: AnalyticsContext15?,
    val icon: String,
    val sellerValue: List<Any?>
  )

  /**
   * privateSellerInfo may be null, and header is always present.
   */
  data class OnSellersInfoModule(
    val analyticsContext: AnalyticsContext16?,
    val header: String,
    val privateSellerInfo: String?
  )

  /**
   * externalDealerVdpLink is optional and wraps ButtonProperties; header and value are required.
   */
  data class OnSellersNotesModule(
    val analyticsContext: AnalyticsContext17?,
    val externalDealerVdpLink: ExternalDealerVdpLink?,
    val header: String,
    val value: String
  )

  data class OnShopperResourceModule(
    val __typename: String,
    val shopperResourceModuleProperties: ShopperResourceModuleProperties
  )

  data class OnTextDisplay(
    val __typename: String,
    val textDisplayProperties: TextDisplayProperties
  )

  /**
   * Every field except analyticsContext is required. historyItems is a typed list of HistoryItem.
   */
  data class OnVehicleHistoryReportModule(
    val analyticsContext: AnalyticsContext18?,
    val disclaimer: Disclaimer2,
    val header: String,
    val historyItems: List<HistoryItem>,
    val providerLogo: ProviderLogo,
    val reportLink: ReportLink
  )

  data class OnVehicleTitleModule(
    val analyticsContext: AnalyticsContext24?,
    val title: String
  )

  data class OverallVehicleRating(
    val __typename: String,
    val ratingProperties: RatingProperties
  )

  /**
   * body, items and label are all required, and items holds plain strings. AllFeatures carries one
   * of these.
   */
  data class Popover(
    val body: String,
    val items: List<String>,
    val label: String
  )

  /**
   * highlights is an untyped non-null list, and analyticsContext uses the hand-written
   * AnalyticsContext10.
   */
  data class Popover1(
    val analyticsContext: AnalyticsContext10?,
    val highlights: List<Any?>,
    val label: String,
    val title: String
  )

  /**
   * cpoPopoverDetails is typed List<Any?>, so the data-class equality of any CpoPopoverDetail
   * elements applies only at run time.
   */
  data class Popover2(
    val header: String,
    val cpoPopoverDetails: List<Any?>
  )

  /**
   * __typename plus two nullable branches. The price can be read from onPriceStack.price or
   * onBasicPricing.price, whichever is non-null. If both are null, only __typename is known.
   */
  public data class Pricing(
    public val __typename: String,
    public val onBasicPricing: OnBasicPricing?,
    public val onPriceStack: OnPriceStack?,
  )

  public data class ProgramLogo(
    public val __typename: String,
    public val mediaElementProperties: MediaElementProperties,
  )

  public data class ProviderLogo(
    public val __typename: String,
    public val mediaElementProperties: MediaElementProperties,
  )

  public data class ReportLink(
    public val __typename: String,
    public val actionElementProperties: ActionElementProperties,
  )

  public data class ReviewBulletPoint(
    public val __typename: String,
    public val textProperties: TextProperties,
  )

  /**
   * Required on the top-level object, so the object cannot be built without save-listing data.
   */
  public data class SaveListing(
    public val __typename: String,
    public val saveListingProperties: SaveListingProperties,
  )

  /**
   * Optional on OnConsumerReviewsModule, while WriteAReviewButton is required there. Each wraps a
   * different button type.
   */
  public data class SeeAllReviewsButton(
    public val __typename: String,
    public val onButton: OnButton1,
  )

  public data class SellerValue(
    public val __typename: String,
    public val datumDisplayProperties: DatumDisplayProperties,
  )

  /**
   * messageTitle and shareUrl are required, and imageUrl may be null.
   */
  public data class ShareItem(
    public val analyticsContext: AnalyticsContext1?,
    public val imageUrl: String?,
    public val messageTitle: String,
    public val shareUrl: String,
  )

  public data class TitleImage(
    public val __typename: String,
    public val mediaElementProperties: MediaElementProperties,
  )

  /**
   * Branch holder for CpoPopoverDetail.value; at most the code allows both branches, so readers
   * null-check onTextDisplay and onNavigateButton.
   */
  public data class Value(
    public val __typename: String,
    public val onTextDisplay: OnTextDisplay?,
    public val onNavigateButton: OnNavigateButton1?,
  )

  /**
   * Wraps RatingProperties, as OverallVehicleRating, BreakdownRating and BreakdownRating1 do. They
   * are still separate types and never equal one another.
   */
  public data class VehicleRating(
    public val __typename: String,
    public val ratingProperties: RatingProperties,
  )

  /**
   * Same shape as ReportLink, holding ActionElementProperties. OnFeaturesAndSpecsModule uses this
   * one optionally, and OnVehicleHistoryReportModule requires ReportLink.
   */
  public data class VehicleReportLink(
    public val __typename: String,
    public val actionElementProperties: ActionElementProperties,
  )

  /**
   * Wraps OnButton rather than OnButton1, so it never equals a SeeAllReviewsButton, even with
   * identical button properties.
   */
  public data class WriteAReviewButton(
    public val __typename: String,
    public val onButton: OnButton,
  )
}
