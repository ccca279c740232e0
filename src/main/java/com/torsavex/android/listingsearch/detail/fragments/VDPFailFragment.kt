/*
 * A failure panel that is inflated hidden and becomes visible only when the container's
 * onException hook runs.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavex.android.R

class VDPFailFragment : VDPMainContainerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_vdp_failure, container, false)?.apply {
        visibility = View.GONE
    }

    override fun onException() {
        super.onException()
        // The base handling runs first, then the panel is shown if the view still exists.
        view?.visibility = View.VISIBLE
    }
}
