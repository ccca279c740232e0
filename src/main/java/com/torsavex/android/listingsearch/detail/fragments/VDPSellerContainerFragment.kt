/*
 * Inflates the seller container layout and adds no loading or error handling beyond what
 * VDPMainContainerFragment provides.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torsavex.android.R

class VDPSellerContainerFragment : VDPMainContainerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_vdp_seller_container, container, false)
}
