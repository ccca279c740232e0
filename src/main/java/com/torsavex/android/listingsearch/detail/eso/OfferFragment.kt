/*
 * Base for the offer fragments here: its view comes from fragment_eso and starts hidden, and each
 * subclass shown adds its card into R.id.target and then makes the view visible.
 */
package com.torsavex.android.listingsearch.detail.eso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavex.android.R

open class OfferFragment: VDPEsoContainerFragment(){

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Hidden until offers have been bound
        return inflater.inflate(R.layout.fragment_eso, container, false)?.apply {
            visibility = View.GONE
        }
    }

}
