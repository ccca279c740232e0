/*
 * Holds the ad module fragment's fields: a unit path, a fingerprint, and a layout listing fixed ad
 * sizes plus a fluid flag.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class AdModuleProperties(
  val adSizeLayout: AdSizeLayout,
  val adUnitPath: String,
  val fingerprint: String
) : Fragment.Data {
  data class AdSize(
    val height: Int,
    val width: Int
  )

  data class AdSizeLayout(
    val adSizes: List<AdSize>,
    val fluid: Boolean
  )
}
