package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

// Nested types used below but declared elsewhere in this class:
//   class AnalyticsContext
//   class AnalyticsContext1
//   class OnButton
//   class OnButton1
//   class OnNavigateButton1
//   class OnPriceStack
//   class OnTextDisplay
public data class VehicleDetailsViewProperties(
  public val modules: List<Any>,
  public val analyticsContext: AnalyticsContext,
  public val headline: String?,
  public val shareItem: ShareItem?,
) : Fragment.Data {
  public data class OnBasicPricing(
    public val price: String,
  )

  /**
   * The concrete GraphQL type is given by __typename, and each nullable on* field holds data only
   * when that type matches the inline fragment. Check for null before reading either field.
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

  public data class SaveListing(
    public val __typename: String,
    public val saveListingProperties: SaveListingProperties,
  )

  public data class SeeAllReviewsButton(
    public val __typename: String,
    public val onButton: OnButton1,
  )

  public data class SellerValue(
    public val __typename: String,
    public val datumDisplayProperties: DatumDisplayProperties,
  )

  /**
   * messageTitle and shareUrl are always present, but imageUrl and analyticsContext may be absent.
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
   * Either onTextDisplay or onNavigateButton may be null, depending on the concrete type in
   * __typename.
   */
  public data class Value(
    public val __typename: String,
    public val onTextDisplay: OnTextDisplay?,
    public val onNavigateButton: OnNavigateButton1?,
  )

  public data class VehicleRating(
    public val __typename: String,
    public val ratingProperties: RatingProperties,
  )

  public data class VehicleReportLink(
    public val __typename: String,
    public val actionElementProperties: ActionElementProperties,
  )

  /**
   * onButton is non-null, so this fragment's data is always present and callers need no null
   * check.
   */
  public data class WriteAReviewButton(
    public val __typename: String,
    public val onButton: OnButton,
  )
}
