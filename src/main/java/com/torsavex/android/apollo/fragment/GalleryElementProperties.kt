/*
 * Holds a gallery's media list, where each item pairs its __typename with shared media element
 * properties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class GalleryElementProperties(
  val galleryMedia: List<GalleryMedium>,
  ): Fragment.Data {

  data class GalleryMedium(
    val __typename: String,
    val mediaElementProperties: MediaElementProperties,
    )
}
