/*
 * Creates or fetches a ListingSearchResultsViewModel through Koin when invoked, combining a
 * ViewModelStore from the owner producer, creation extras, the fragment's Koin scope and the
 * stored qualifier and parameters.
 */
package com.torsavex.android.ui.srp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ListingSearchResultsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The chosen owner's store holds the ViewModel, so the owner producer sets its lifetime,
        // and that owner may differ from the fragment.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Dependencies come from the fragment's Koin scope even when the store belongs to another
        // owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(ListingSearchResultsViewModel::class, viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters)
    }
}
