/*
 * Holds a shopper resource module's title and its ads, each ad carrying its type name and
 * whichever ad fragments matched it.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ShopperResourceModuleProperties(
  val title: String,
  val ads: List<Ad>
) : Fragment.Data {
  data class Ad(
    val __typename: String,
    val adUnitModuleProperties: AdUnitModuleProperties?,
    val nativeAdUnitModuleProperties: NativeAdUnitModuleProperties?
  )
}
