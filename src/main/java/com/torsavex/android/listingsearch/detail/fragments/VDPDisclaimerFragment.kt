/*
 * Shows the universal disclaimer as HTML-formatted text, and a tap tries to open an external terms
 * page. If the inflated root is not a TextView, the safe cast gives a null view and nothing is
 * set.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.torsavex.android.R
import com.torsavex.android.utils.attemptToViewExternalUrl
import com.torsavex.android.utils.formatWithHtml

class VDPDisclaimerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        (inflater.inflate(R.layout.fragment_vdp_disclaimer, container, false) as? TextView)?.apply {
            text = getString(R.string.vehicle_detail_universal_disclaimer).formatWithHtml()
            setOnClickListener {
                context.attemptToViewExternalUrl("http://www.vehicle-listings.example/about/terms/#warranty")
            }
        }
}
