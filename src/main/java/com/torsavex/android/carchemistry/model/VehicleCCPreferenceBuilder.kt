/*
 * Fixed affiliate identifier placed into every CCPreference that the payload builder creates.
 */
package com.torsavex.android.carchemistry.model

const val frontDoorAffiliateId = 5119193L
