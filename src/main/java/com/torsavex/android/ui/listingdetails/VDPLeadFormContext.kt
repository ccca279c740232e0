package com.torsavex.android.ui.listingdetails

/**
 * [NORMAL] is a "pure" lead
 * [NVI] is an NVI eLead (find a car for me)
 * [CPO] is a lead for a CPO leads flow
 */

enum class VDPLeadFormContext {

    NORMAL,
    NVI,
    CPO,
    /**
     * The KDoc above describes only the first three constants.
     */
    UNKNOWN
}
