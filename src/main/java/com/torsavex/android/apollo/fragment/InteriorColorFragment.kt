package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.g0_2

/**
 * Only name may be null; the adapter throws if no id was read.
 */
data class InteriorColorFragment(
    val name: String?,
    val id: String
) : g0_2.a_2
