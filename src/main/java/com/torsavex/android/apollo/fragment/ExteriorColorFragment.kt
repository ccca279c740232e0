/*
 * Holds an exterior color's optional name and its required id.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class ExteriorColorFragment(
    val name: String?,
    val id: String
) : Fragment.Data
