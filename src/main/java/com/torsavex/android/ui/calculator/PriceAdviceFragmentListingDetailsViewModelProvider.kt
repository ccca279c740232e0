/*
 * Supplies a ListingDetailsViewModel on demand by handing the owner's ViewModelStore, creation
 * extras, qualifier and parameters to Koin's resolveViewModel, which returns the instance already
 * held in that store or creates one.
 */
package com.torsavex.android.ui.calculator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torsavex.android.ui.listingdetails.ListingDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class PriceAdviceFragmentListingDetailsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner is fetched at call time, so ownerProducer decides which store holds the
        // instance and therefore how widely it is shared.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val default = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = fragment.getKoinScope()
        return resolveViewModel(
            ListingDetailsViewModel::class,
            viewModelStore,
            null,
            default,
            qualifier,
            koin,
            parameters
        )
    }
}
