/*
 * Holds a user's profile fields as a fragment result, with every field nullable.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class UserProperties(
  val id: String?,
  val firstName: String?,
  val lastName: String?,
  val email: String?,
  val emailVerified: Boolean?,
  val phoneNumber: String?,
) : Fragment.Data
