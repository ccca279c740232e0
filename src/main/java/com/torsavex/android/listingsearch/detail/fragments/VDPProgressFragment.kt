/*
 * Shows a loading indicator from inflation until the vehicle data either loads or fails, then
 * hides it.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavex.android.R

class VDPProgressFragment : VDPMainContainerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater
        .inflate(R.layout.fragment_vdp_progress, container, false)
        ?.apply { visibility = View.VISIBLE }

    override fun onException() {
        super.onException()
        // post defers the hide to the view's message queue, and view?. skips it when no view
        // exists.
        view?.apply { post { visibility = View.GONE } }
    }

    override fun onLoaded() {
        super.onLoaded()
        view?.apply { post { visibility = View.GONE } }
    }
}
