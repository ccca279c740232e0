/*
 * Supplies a PriceAdviceViewModel on demand: Koin's resolveViewModel receives the owner's
 * ViewModelStore, creation extras, qualifier and parameters, and returns the instance already kept
 * in that store or builds a new one.
 */
package com.torsavex.android.ui.calculator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class PriceAdviceFragmentPriceAdviceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Because ownerProducer is called at invocation time, the owner, and so the store that
        // scopes the instance, is looked up only when the view model is requested.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from extrasProducer take priority; otherwise the fragment's defaults apply.
        val default = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = fragment.getKoinScope()
        return resolveViewModel(
            PriceAdviceViewModel::class,
            viewModelStore,
            null,
            default,
            qualifier,
            koin,
            parameters
        )
    }
}
