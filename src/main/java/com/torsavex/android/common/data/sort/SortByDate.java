/*
 * Orders four kinds of object by a date string in ascending text order: DRMSDealerReview by
 * submitted date, and ApigeeSavedVehicle, VehicleSearch and CSSDealer by sortable date. Both
 * arguments must be the same kind; mixed or other pairs compare as equal. Because the strings are
 * compared as text, the order follows time only as far as the strings' format lets text order
 * follow it.
 */
package com.torsavex.android.common.data.sort;

import com.torsavex.android.common.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.common.request.custom.VehicleSearch;

import java.util.Comparator;

/**
 * Sort object based on their dates<br>
 * 
 */
public class SortByDate implements Comparator<Object> {

    @Override
    public int compare(Object sim1, Object sim2) {
        int flag = 0;
        if (sim1 instanceof DRMSDealerReview && sim2 instanceof DRMSDealerReview) {
            try {
                String createdDate1 = ((DRMSDealerReview) sim1).getSubmittedDate();
                String createdDate2 = ((DRMSDealerReview) sim2).getSubmittedDate();
                // If either date is null the pair stays equal (0) rather than placing the null
                // first or last.
                if (createdDate1 != null && createdDate2 != null) {
                    // compareToIgnoreCase compares character by character, so "9" sorts after
                    // "10"; only the sign of the result is meaningful.
                    flag = createdDate1.compareToIgnoreCase(createdDate2);
                }
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof ApigeeSavedVehicle && sim2 instanceof ApigeeSavedVehicle) {
            try {
                // This branch and the two below repeat the review branch's rule using
                // getSortableDate.
                String createdDate1 = ((ApigeeSavedVehicle)sim1).getSortableDate();
                String createdDate2 = ((ApigeeSavedVehicle)sim2).getSortableDate();
                if (createdDate1 != null && createdDate2 != null) {
                    flag = createdDate1.compareToIgnoreCase(createdDate2);
                }
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof VehicleSearch && sim2 instanceof VehicleSearch) {
            try {
                String createdDate1 = ((VehicleSearch)sim1).getSortableDate();
                String createdDate2 = ((VehicleSearch)sim2).getSortableDate();
                if (createdDate1 != null && createdDate2 != null) {
                    flag = createdDate1.compareToIgnoreCase(createdDate2);
                }
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof CSSDealer && sim2 instanceof CSSDealer) {
            try {
                String createdDate1 = ((CSSDealer)sim1).getSortableDate();
                String createdDate2 = ((CSSDealer)sim2).getSortableDate();
                if (createdDate1 != null && createdDate2 != null) {
                    flag = createdDate1.compareToIgnoreCase(createdDate2);
                }
            } catch (NullPointerException e) {
                flag = 0;
            }
        }
        return flag;
    }

}
