/*
 * Holds the typename together with the embedded ad-module fragment's parsed fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class AdUnitModuleProperties(
    val __typename: String,
    val adModuleProperties: AdModuleProperties
) : Fragment.Data
