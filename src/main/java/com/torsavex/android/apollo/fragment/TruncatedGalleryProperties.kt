/*
 * Fragment data holding a list of images, each keeping its __typename beside its
 * MediaElementProperties fragment.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class TruncatedGalleryProperties(
  val images: List<TruncatedGalleryProperties.Image>,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val mediaElementProperties: MediaElementProperties,
  )
}
