/*
 * Parsed lead-form success fields; userToken alone may be null, and User pairs its typename with
 * UserProperties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class LeadFormSuccessDataProperties(
  val leadId: String,
  val newlyIdentified: Boolean,
  val user: User,
  val userToken: String?
) : Fragment.Data {
  data class User(
    val __typename: String,
    val userProperties: UserProperties
  )
}
