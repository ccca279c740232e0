/*
 * Holds one icon's fields: the icon and its value are required, and the three styling strings may
 * be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DatumIconProperties(
  val datumIcon: String,
  val datumIconValue: String,
  val datumIconFontColor: String?,
  val datumIconColor: String?,
  val datumIconTextStyle: String?
) : Fragment.Data
