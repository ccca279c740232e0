/*
 * Holds the decoded data for a tab panel fragment as immutable values that implement Apollo's
 * Fragment.Data. The outer object carries a type name, a tab type string and five nullable tab
 * branches, and nested classes mirror each branch's selection tree down to leaf objects such as
 * TextProperties or ButtonProperties. Every class defines equals, hashCode and toString by hand
 * over all of its constructor fields in declaration order. Two trees are therefore equal only when
 * every level matches, and list order inside a tree matters.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The five tab branches are independent nullable fields, and nothing here requires exactly one of
 * them to be set. Code that reads this object has to check each branch for null.
 */
class TabPanelProperties(
  val __typename: String,
  val tabType: String,
  val onAdmAboutTab: OnAdmAboutTab?,
  val onAdmHighlightsTab: OnAdmHighlightsTab?,
  val onAdmReviewsTab: OnAdmReviewsTab?,
  val onAdmSalesTeamTab: OnAdmSalesTeamTab?,
  val onAdmServiceTab: OnAdmServiceTab?
) : Fragment.Data {
  /**
   * Kotlin classes are final by default, so the is check accepts only this exact class. Nullable
   * branches compare with ==, which treats two nulls as equal and a null against a non-null value
   * as unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TabPanelProperties) {
      return false
    }
    return __typename == other.__typename &&
        tabType == other.tabType &&
        onAdmAboutTab == other.onAdmAboutTab &&
        onAdmHighlightsTab == other.onAdmHighlightsTab &&
        onAdmReviewsTab == other.onAdmReviewsTab &&
        onAdmSalesTeamTab == other.onAdmSalesTeamTab &&
        onAdmServiceTab == other.onAdmServiceTab
  }

  /**
   * Folds each field into a running value with the multiplier 31, and any null branch adds 0. When
   * all five branches are null the result is (31*h + t) * 31^5, where h and t are the hashes of
   * __typename and tabType. Int overflow wraps silently. This uses the same fields as equals, so
   * equal objects always get equal hashes.
   */
  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    __result = 31 * __result + tabType.hashCode()
    __result = 31 * __result +
        (onAdmAboutTab?.hashCode() ?: 0)
    __result = 31 * __result +
        (onAdmHighlightsTab?.hashCode() ?: 0)
    __result = 31 * __result +
        (onAdmReviewsTab?.hashCode() ?: 0)
    __result = 31 * __result +
        (onAdmSalesTeamTab?.hashCode() ?: 0)
    __result = 31 * __result +
        (onAdmServiceTab?.hashCode() ?: 0)
    return __result
  }

  /**
   * Builds the text with a raw string template, so each nested value prints through its own
   * toString and a null branch prints as null.
   */
  override fun toString(): String = """TabPanelProperties(__typename=$__typename, tabType=$tabType, onAdmAboutTab=$onAdmAboutTab, onAdmHighlightsTab=$onAdmHighlightsTab, onAdmReviewsTab=$onAdmReviewsTab, onAdmSalesTeamTab=$onAdmSalesTeamTab, onAdmServiceTab=$onAdmServiceTab)"""

  /**
   * Holds the fields of the about-tab branch. Only body and tabType are required. Because
   * badgePopover is nullable, a null list and an empty list are different values, and they are
   * unequal under equals.
   */
  class OnAdmAboutTab(
    val badge: Badge?,
    val badgePopover: List<BadgePopover>?,
    val body: Body,
    val otherLocations: OtherLocations?,
    val tabType: String,
    val tagline: Tagline?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAdmAboutTab) {
        return false
      }
      return badge == other.badge &&
          badgePopover == other.badgePopover &&
          body == other.body &&
          otherLocations == other.otherLocations &&
          tabType == other.tabType &&
          tagline == other.tagline
    }

    override fun hashCode(): Int {
      // The chain starts from badge rather than from a String, so a null badge sets the seed to 0.
      var __result = badge?.hashCode() ?: 0
      // List.hashCode is order-sensitive, so the same popovers in a different order give a
      // different hash. An empty list contributes 1 while a null list contributes 0, which keeps
      // the two cases apart.
      __result = 31 * __result + (badgePopover?.hashCode() ?: 0)
      __result = 31 * __result + body.hashCode()
      __result = 31 * __result +
          (otherLocations?.hashCode() ?: 0)
      __result = 31 * __result + tabType.hashCode()
      __result = 31 * __result +
          (tagline?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String = """OnAdmAboutTab(badge=$badge, badgePopover=$badgePopover, body=$body, otherLocations=$otherLocations, tabType=$tabType, tagline=$tagline)"""
  }

  /**
   * Pairs a __typename with badgeProperties. Both fields must match for two badges to be equal, so
   * the same properties under a different type name count as different.
   */
  class Badge(
    val __typename: String,
    val badgeProperties: BadgeProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Badge) {
        return false
      }
      return __typename == other.__typename &&
          badgeProperties == other.badgeProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + badgeProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Badge(__typename=$__typename, badgeProperties=$badgeProperties)"""
  }

  /**
   * Holds one entry of the badgePopover list, as a type name plus media element properties.
   */
  class BadgePopover(
    val __typename: String,
    val mediaElementProperties: MediaElementProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is BadgePopover) {
        return false
      }
      return __typename == other.__typename &&
          mediaElementProperties == other.mediaElementProperties
    }

    /**
     * Combines the two non-null fields as 31*hash(__typename) + hash(mediaElementProperties), the
     * same two-field pattern the other wrappers below use.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + mediaElementProperties.hashCode()
      return __result
    }

    override fun toString(): String = """BadgePopover(__typename=$__typename, mediaElementProperties=$mediaElementProperties)"""
  }

  /**
   * Holds the required text body of the about tab, as a type name plus text properties.
   */
  class Body(
    val __typename: String,
    val textProperties: TextProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Body) {
        return false
      }
      return __typename == other.__typename &&
          textProperties == other.textProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + textProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Body(__typename=$__typename, textProperties=$textProperties)"""
  }

  /**
   * Has no __typename field. Its equality depends only on the header and the ordered locations
   * list.
   */
  class OtherLocations(
    val textHeader: TextHeader,
    val locations: List<Location>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OtherLocations) {
        return false
      }
      // List equality compares the locations element by element in order, so the same locations
      // reordered make two OtherLocations unequal.
      return textHeader == other.textHeader &&
          locations == other.locations
    }

    override fun hashCode(): Int {
      var __result = textHeader.hashCode()
      __result = 31 * __result + locations.hashCode()
      return __result
    }

    override fun toString(): String = """OtherLocations(textHeader=$textHeader, locations=$locations)"""
  }

  /**
   * Holds the heading shown for the other-locations list, as a type name plus text properties.
   */
  class TextHeader(
    val __typename: String,
    val textProperties: TextProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TextHeader) {
        return false
      }
      return __typename == other.__typename &&
          textProperties == other.textProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + textProperties.hashCode()
      return __result
    }

    override fun toString(): String = """TextHeader(__typename=$__typename, textProperties=$textProperties)"""
  }

  /**
   * All five fields are non-null, so building a Location requires an image, a name, an icon and
   * click interaction properties.
   */
  class Location(
    val __typename: String,
    val image: Image,
    val name: Name,
    val locationIcon: LocationIcon,
    val hasClickInteractionProperties: HasClickInteractionProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Location) {
        return false
      }
      // Comparison uses && and stops at the first field that differs. Because every field is
      // non-null, no null handling is needed here.
      return __typename == other.__typename &&
          image == other.image &&
          name == other.name &&
          locationIcon == other.locationIcon &&
          hasClickInteractionProperties == other.hasClickInteractionProperties
    }

    /**
     * Mixes in all five fields in the same order equals uses, so a change to one field almost
     * always changes the hash. It does not guarantee a different hash.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + image.hashCode()
      __result = 31 * __result + name.hashCode()
      __result = 31 * __result + locationIcon.hashCode()
      __result = 31 * __result + hasClickInteractionProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Location(__typename=$__typename, image=$image, name=$name, locationIcon=$locationIcon, hasClickInteractionProperties=$hasClickInteractionProperties)"""
  }

  /**
   * Holds the picture of one location, as a type name plus media element properties.
   */
  class Image(
    val __typename: String,
    val mediaElementProperties: MediaElementProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Image) {
        return false
      }
      return __typename == other.__typename &&
          mediaElementProperties == other.mediaElementProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + mediaElementProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Image(__typename=$__typename, mediaElementProperties=$mediaElementProperties)"""
  }

  /**
   * Holds the name of one location as text properties plus its type name.
   */
  class Name(
    val __typename: String,
    val textProperties: TextProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Name) {
        return false
      }
      return __typename == other.__typename &&
          textProperties == other.textProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + textProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Name(__typename=$__typename, textProperties=$textProperties)"""
  }

  /**
   * Holds the icon of one location, as a type name plus datum icon properties.
   */
  class LocationIcon(
    val __typename: String,
    val datumIconProperties: DatumIconProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LocationIcon) {
        return false
      }
      return __typename == other.__typename &&
          datumIconProperties == other.datumIconProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + datumIconProperties.hashCode()
      return __result
    }

    override fun toString(): String = """LocationIcon(__typename=$__typename, datumIconProperties=$datumIconProperties)"""
  }

  /**
   * Holds the nullable tagline of the about tab. The tagline field holds this value, and its
   * absence adds 0 to the parent's hash.
   */
  class Tagline(
    val __typename: String,
    val textProperties: TextProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Tagline) {
        return false
      }
      return __typename == other.__typename &&
          textProperties == other.textProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + textProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Tagline(__typename=$__typename, textProperties=$textProperties)"""
  }

  /**
   * The highlights list is non-null but may be empty. Two highlight tabs are equal only when their
   * lists match element by element in order and their tabType strings match.
   */
  class OnAdmHighlightsTab(
    val highlights: List<Highlight>,
    val tabType: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAdmHighlightsTab) {
        return false
      }
      return highlights == other.highlights &&
          tabType == other.tabType
    }

    override fun hashCode(): Int {
      // The seed is the hash of the ordered list, so the same highlights reordered usually give a
      // different result.
      var __result = highlights.hashCode()
      __result = 31 * __result + tabType.hashCode()
      return __result
    }

    override fun toString(): String = """OnAdmHighlightsTab(highlights=$highlights, tabType=$tabType)"""
  }

  /**
   * Holds one highlight entry, as a type name plus text properties.
   */
  class Highlight(
    val __typename: String,
    val textProperties: TextProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Highlight) {
        return false
      }
      return __typename == other.__typename &&
          textProperties == other.textProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + textProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Highlight(__typename=$__typename, textProperties=$textProperties)"""
  }

  /**
   * Holds the reviews branch. It has a required ordered reviews list and an optional button.
   */
  class OnAdmReviewsTab(
    val reviews: List<Review>,
    val seeAllReviewsButton: SeeAllReviewsButton?,
    val tabType: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAdmReviewsTab) {
        return false
      }
      return reviews == other.reviews &&
          seeAllReviewsButton == other.seeAllReviewsButton &&
          tabType == other.tabType
    }

    override fun hashCode(): Int {
      var __result = reviews.hashCode()
      // A missing button adds 0. A branch with reviews R and tabType T and no button therefore
      // hashes to 31*(31*hash(R)) + hash(T).
      __result = 31 * __result +
          (seeAllReviewsButton?.hashCode() ?: 0)
      __result = 31 * __result + tabType.hashCode()
      return __result
    }

    override fun toString(): String = """OnAdmReviewsTab(reviews=$reviews, seeAllReviewsButton=$seeAllReviewsButton, tabType=$tabType)"""
  }

  /**
   * Holds one review in the list, as a type name plus review properties.
   */
  class Review(
    val __typename: String,
    val reviewProperties: ReviewProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Review) {
        return false
      }
      return __typename == other.__typename &&
          reviewProperties == other.reviewProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + reviewProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Review(__typename=$__typename, reviewProperties=$reviewProperties)"""
  }

  /**
   * Holds the button to see all reviews, as a type name plus button properties. It appears only
   * through the nullable seeAllReviewsButton field of the reviews branch.
   */
  class SeeAllReviewsButton(
    val __typename: String,
    val buttonProperties: ButtonProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SeeAllReviewsButton) {
        return false
      }
      return __typename == other.__typename &&
          buttonProperties == other.buttonProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + buttonProperties.hashCode()
      return __result
    }

    override fun toString(): String = """SeeAllReviewsButton(__typename=$__typename, buttonProperties=$buttonProperties)"""
  }

  /**
   * Holds the sales team branch. The salespeople list is non-null and ordered, and an empty list
   * is a valid value distinct from a missing branch.
   */
  class OnAdmSalesTeamTab(
    val salespeople: List<Salespeople>,
    val tabType: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAdmSalesTeamTab) {
        return false
      }
      return salespeople == other.salespeople &&
          tabType == other.tabType
    }

    override fun hashCode(): Int {
      var __result = salespeople.hashCode()
      __result = 31 * __result + tabType.hashCode()
      return __result
    }

    override fun toString(): String = """OnAdmSalesTeamTab(salespeople=$salespeople, tabType=$tabType)"""
  }

  /**
   * Holds one element of the salespeople list, as a type name plus salesperson properties.
   */
  class Salespeople(
    val __typename: String,
    val salespersonProperties: SalespersonProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Salespeople) {
        return false
      }
      return __typename == other.__typename &&
          salespersonProperties == other.salespersonProperties
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + salespersonProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Salespeople(__typename=$__typename, salespersonProperties=$salespersonProperties)"""
  }

  /**
   * Unlike the other list-based branches, this branch holds a single required Services object
   * rather than a list.
   */
  class OnAdmServiceTab(
    val services: Services,
    val tabType: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnAdmServiceTab) {
        return false
      }
      return services == other.services &&
          tabType == other.tabType
    }

    override fun hashCode(): Int {
      var __result = services.hashCode()
      __result = 31 * __result + tabType.hashCode()
      return __result
    }

    override fun toString(): String = """OnAdmServiceTab(services=$services, tabType=$tabType)"""
  }

  /**
   * Holds the description list of the service tab, as a type name plus description list
   * properties.
   */
  class Services(
    val __typename: String,
    val descriptionListProperties: DescriptionListProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Services) {
        return false
      }
      return __typename == other.__typename &&
          descriptionListProperties == other.descriptionListProperties
    }

    /**
     * Follows the same two-field pattern as the other wrappers, so Services values with equal type
     * names and equal description lists always hash alike.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + descriptionListProperties.hashCode()
      return __result
    }

    override fun toString(): String = """Services(__typename=$__typename, descriptionListProperties=$descriptionListProperties)"""
  }
}
