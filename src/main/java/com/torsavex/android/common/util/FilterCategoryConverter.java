/*
 * Splits an array of parcelable filter categories into a FilterHolder with separate breadcrumb and
 * refinement lists.
 */
package com.torsavex.android.common.util;

import android.os.Parcelable;

import com.torsavex.android.common.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.common.data.search.vehicle.model.RefinementCategory;

import java.util.ArrayList;

public class FilterCategoryConverter {

    public static FilterHolder getFilterHolder( Parcelable[] filterCategories ) {

        // A null array yields null, while an empty array yields a holder with two empty lists.
        if ( filterCategories == null ) {

            return null;

        }


        FilterHolder holder = new FilterHolder();


        ArrayList < BreadcrumbCategory > breadcrumbList = new ArrayList <BreadcrumbCategory>();


        // The holder keeps these list references, so items added in the loop below appear in it.
        holder.setBreadcrumbCategoryList ( breadcrumbList );

        ArrayList < RefinementCategory > refinementList = new ArrayList < RefinementCategory >();


        holder.setRefinementCategoryList ( refinementList );



        for ( Parcelable p : filterCategories ) {

            // Elements of neither type are dropped; order within each list follows the array.
            if ( p instanceof  BreadcrumbCategory ) {

                BreadcrumbCategory bcat = ( BreadcrumbCategory ) p;

                breadcrumbList.add ( bcat );

            }

            else if ( p instanceof RefinementCategory ) {

                RefinementCategory rcat = ( RefinementCategory ) p;

                refinementList.add ( rcat );


            }

        }


        return holder;

    }





}
