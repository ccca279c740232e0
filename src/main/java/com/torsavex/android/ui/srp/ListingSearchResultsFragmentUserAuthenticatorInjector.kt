/*
 * Resolves a UserAuthenticator from the Koin scope of a ComponentCallbacks holder whenever
 * invoked, applying the stored qualifier and optional parameter producer.
 */
package com.torsavex.android.ui.srp

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.torsavex.android.user.domain.UserAuthenticator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ListingSearchResultsFragmentUserAuthenticatorInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
    /**
     * Lookup repeats on every call and returns Any, needing a cast.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = callbacks.getKoinScope().get(UserAuthenticator::class,
            qualifier, parameters)
}
