package com.torsavex.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.torsavex.android.ui.refinements.RefinementsViewModel

/**
 * What the body style carousel reads from the refinement data the home search holds: the body
 * styles and makes the back-end offers for it, and whether it has any results.
 */
val RefinementsViewModel.bodyStyles: LiveData<*>
    get() = data.map { it?.searchOptions?.bodyStyles }

val RefinementsViewModel.makes: LiveData<*>
    get() = data.map { it?.searchOptions?.availableMakes }

val RefinementsViewModel.totalResults: LiveData<Boolean>
    get() = data.map { (it?.totalEntries ?: 0) > 0 }

/**
 * The carousel is hidden while the refinement data offers no body style to search by.
 */
fun RefinementsViewModel.shouldHideBodyStyleSearch(): Boolean =
    data.value?.searchOptions?.bodyStyles.isNullOrEmpty()
