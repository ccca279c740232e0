/*
 * Supplies a fragment's argument Bundle on demand, failing with IllegalStateException when the
 * fragment has none.
 */
package com.torsavex.android.ui.srp

import android.os.Bundle
import androidx.fragment.app.Fragment

public class ListingSearchResultsFragmentNavArgs(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment " +
            "$fragment has null arguments")
}
