/*
 * Holds the data of a successful lead submission: an optional analytics context, a required
 * message and a data block.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

/**
 * data model for a successful lead submission
 *
 */
public data class LeadFormSubmissionSuccessProperties(
  public val analyticsContext: AnalyticsContext?,
  public val message: String,
  public val data: Data,
) : Fragment.Data {
  /**
   * Pairs __typename with the analytics properties; the whole wrapper may be null.
   */
  public data class AnalyticsContext(
    public val __typename: String,
    public val analyticsContextProperties: AnalyticsContextProperties,
  )

  /**
   * Pairs __typename with the success data fragment, and it is always present.
   */
  public data class Data(
    public val __typename: String,
    public val leadFormSuccessDataProperties: LeadFormSuccessDataProperties,
  )
}
