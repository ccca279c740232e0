/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.torsavex.android.ui.srp

import androidx.fragment.app.Fragment

public class ListingSearchResultsFragmentReceiver(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
