/*
 * Holds the current list of refinement categories in one process-wide instance reached through
 * getInstance. setCategories swaps in the given list reference, and getCategories hands back that
 * same list.
 */
package com.torsavex.android.listingsearch;

import com.torsavex.android.data.search.vehicle.model.RefinementCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the refinement categories.
 */
public final class RefinementsManager {

    public static final RefinementsManager sInstance = new RefinementsManager();

    public List<RefinementCategory> mCategoryList = new ArrayList<RefinementCategory>();

    public static RefinementsManager getInstance() {
        return sInstance;
    }

    public List<RefinementCategory> getCategories() {
        return mCategoryList;
    }

    public void setCategories(List<RefinementCategory> categoryList) {
        mCategoryList = categoryList;
    }
}
