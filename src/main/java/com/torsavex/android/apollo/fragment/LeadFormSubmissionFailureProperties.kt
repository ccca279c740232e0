/*
 * Holds the data of a failed lead submission: the form, a message and a list of errors, each
 * nested type pairing __typename with further properties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * basic data model of a lead submission failure
 *
 */
public data class LeadFormSubmissionFailureProperties(
  public val form: Form,
  public val message: String,
  public val errors: List<Error>,
) : Fragment.Data {
  public data class Form(
    public val __typename: String,
    public val elementProperties: ElementProperties,
  )

  public data class Error(
    public val __typename: String,
    public val onErrorMessage: OnErrorMessage,
  )

  /**
   * Carries the text read from the message field of each error object.
   */
  public data class OnErrorMessage(
    public val message: String,
  )
}
