/*
 * Builds a ServiceModel from a description list item's label and value.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.DescriptionListProperties

fun DescriptionListProperties.DescriptionListPropertiesItem.toServiceModel(): ServiceModel = ServiceModel(label, value)
