/*
 * Pairs a breadcrumb-category list with a refinement-category list, filled by
 * FilterCategoryConverter.
 */
package com.torsavex.android.common.util;

import com.torsavex.android.common.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.common.data.search.vehicle.model.RefinementCategory;

import java.util.ArrayList;

public class FilterHolder {


    /**
     * Both lists are null until their setters are called.
     */
    private ArrayList < BreadcrumbCategory > breadcrumbCategoryList;
    private ArrayList < RefinementCategory > refinementCategoryList;


    public ArrayList < BreadcrumbCategory > getBreadcrumbCategoryList () {

        return breadcrumbCategoryList;

    }


    /**
     * Stores the given list reference, so later changes to that list show through the getter.
     */
    public void setBreadcrumbCategoryList ( ArrayList < BreadcrumbCategory > breadcrumbCategoryList ) {

        this.breadcrumbCategoryList = breadcrumbCategoryList;

    }


    public ArrayList < RefinementCategory > getRefinementCategoryList () {

        return refinementCategoryList;

    }


    public void setRefinementCategoryList ( ArrayList < RefinementCategory > refinementCategoryList ) {

        this.refinementCategoryList = refinementCategoryList;

    }


}
