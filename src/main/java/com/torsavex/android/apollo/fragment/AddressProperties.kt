/*
 * Holds the four required address strings read from an address fragment.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class AddressProperties(
    val city: String,
    val state: String,
    val streetAddress: String,
    val zipCode: String
) : Fragment.Data
