/*
 * Fragment data holding labelled items; each item pairs one label with a list of value strings.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class DescriptionListProperties(
  val descriptionListPropertiesItems: List<DescriptionListProperties.DescriptionListPropertiesItem>,
) : Fragment.Data {
  data class DescriptionListPropertiesItem(
    val label: String,
    val value: List<String>,
  )
}
