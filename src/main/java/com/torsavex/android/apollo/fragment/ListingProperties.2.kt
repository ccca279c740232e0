package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


// Fragment data for a listing; BatteryInsightsKeySpec and CertifiedPreOwnedProgram
// are plain value holders for the nested selections.
public data class ListingProperties(
  val __typename: String,
  val annualFuelCost: com.torsavex.android.apollo.fragment.AnnualFuelCost?,
  val batteryInsightsKeySpec: BatteryInsightsKeySpec?,
  val batteryInsightsMessage: BatteryInsightsMessage?,
  val bodylessTitle: String?,
  val certifiedPreOwnedProgram: CertifiedPreOwnedProgram?,
  val certifiedPreowned: Boolean?,
  val condition: String?,
  val consolidatedLedeText: String?,
  val crossCase: String?,
  val driveTrainTitle: String?,
  val isDualPower: Boolean?,
  val likesCount: Int?,
  val monthlyPayment: MonthlyPaymentDetails?,
  val mpg: String?,
  val mpgSecondary: String?,
  val parkingSensorsCount: Int?,
  val powerTrain: String?,
  val priceDrop: String?,
  val priceHistory: List<PriceHistory>?,
  val rvLength: String?,
  val rvType: String?,
  val seatingCapacity: String?,
  val seatingCapacityInt: GLong?,
  val technicalSpecificationDoors: String?,
) : Fragment.Data {
  /**
   * Every field is nullable, so an absent label, value or tooltip is held as null rather than
   * rejected. The secondary unit and value are separate fields and can be null independently.
   */
  public data class BatteryInsightsKeySpec(
    val toolTip: ToolTip?,
    val unit: String?,
    val label: String?,
    val value: String?,
    val secondaryUnit: String?,
    val secondaryValue: String?,
  )

  /**
   * Each link comes as separate text and URL fields (primary, secondary, tertiary), and nothing
   * here ties them together, so either can be null while the other is set. roadsideAssistance and
   * showUpdatedCpoLeadBox are Boolean?, so null (absent) stays distinct from false.
   */
  public data class CertifiedPreOwnedProgram(
    val cpoProgramBrandName: String?,
    val dealerCertificationText: String?,
    val dealerCertificationUri: String?,
    val leadBoxStockPhotoUrl: String?,
    val logoUrl: String?,
    val manufacturerProgramSiteUrl: String?,
    val maximumAgeMileage: String?,
    val powertrainWarranty: String?,
    val programLink: String?,
    val primaryLinkText: String?,
    val primaryLinkUrl: String?,
    val roadsideAssistance: Boolean?,
    val secondaryLinkText: String?,
    val secondaryLinkUrl: String?,
    val showUpdatedCpoLeadBox: Boolean?,
    val tertiaryLinkText: String?,
    val tertiaryLinkUrl: String?,
    val thirdPartyClickTag: String?,
    val thirdPartyImpressionTag: String?,
    val warrantyTerms: String?,
    val slogan: String?,
  )

}
