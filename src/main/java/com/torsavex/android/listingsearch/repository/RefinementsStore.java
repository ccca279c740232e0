/*
 * Declares access to a single BaseRefinement: a current snapshot, a StateFlow of it, a suspending
 * apply keyed by a string, a source string, an enabled flag, and a page setter.
 */
package com.torsavex.android.listingsearch.repository;

import com.torsavex.android.ui.refinements.BaseRefinement;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface RefinementsStore {
    Object applyRefinement(String str, Continuation continuation);

    BaseRefinement getRefinements();

    String getSource();

    boolean isEnabled();

    StateFlow<BaseRefinement> observeRefinements();

    void setPage(int i);
}
