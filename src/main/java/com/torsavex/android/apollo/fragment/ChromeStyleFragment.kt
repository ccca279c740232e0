/*
 * Holds the name and id pair that the fragment adapter reads and writes.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class ChromeStyleFragment(
    val name: String,
    val id: String,
) : Fragment.Data
