package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.g0_2

/**
 * As a data class, equality and hashing use both name and id.
 */
data class ChromeStyleFragment(
    val name: String,
    val id: String,
) : g0_2.a_2
