/*
 * Declares operations on search refinements: lookup by RefinementId, selecting one, applying,
 * clearing, refreshing and resetting them, setting a loading flag and a query string, and two
 * methods returning a0_2 values for the refinements and a count.
 */
package com.torsavex.android.listingsearch.repository;

import com.torsavex.android.listingsearch.domain.RefinementId;
import com.torsavex.android.ui.refinements.BaseRefinement;

import kotlinx.coroutines.flow.a0_2;

public interface RefinementsRepository {
    BaseRefinement findRefinement(RefinementId refinementId);

    void applyRefinements();

    void clearRefinements();

    void refreshRefinements();

    void resetRefinements();

    a0_2 observeRefinements();

    void selectRefinement(BaseRefinement baseRefinement);

    void setLoading(boolean z);

    void setQuery(String str);

    a0_2 observeCount2();
}
