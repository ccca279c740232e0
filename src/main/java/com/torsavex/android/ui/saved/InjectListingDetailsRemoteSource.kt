package com.torsavex.android.ui.saved

import android.content.ComponentCallbacks
import com.torsavex.android.listingdetails.repository.ListingDetailsRemoteSource
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Property delegate that provides a [Lazy] adapter of [com.torsavex.android.listingdetails.repository.ListingDetailsRemoteSource]s
 * from Koin.
 */
internal fun ComponentCallbacks.InjectListingDetailsRemoteSource(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<ListingDetailsRemoteSource> =
    inject<ListingDetailsRemoteSource>(qualifier, parameters = parameters)
