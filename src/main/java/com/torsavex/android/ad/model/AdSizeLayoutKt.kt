/*
 * Maps the fragment's size layout to the app model, copying fluid unchanged.
 */
package com.torsavex.android.ad.model

import com.torsavex.android.apollo.fragment.AdModuleProperties

fun AdModuleProperties.AdSizeLayout.toAdSizeLayout(): AdSizeLayout =
	AdSizeLayout(
		adSizes = adSizes.map { AdSize(it.height, it.width) },
		fluid = fluid,
	)
