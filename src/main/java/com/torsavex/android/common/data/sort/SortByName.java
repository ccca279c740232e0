/*
 * Orders several kinds of object by name text, ascending and ignoring case, with nulls first:
 * SimilarModel by make, model, then year, FavoriteVehicle by title, ApigeeSavedVehicle by getYMM,
 * VehicleSearch by search name, and CSSDealer by source and then name. SortByBestBets also uses it
 * within its groups. Only the first argument's type picks the branch, except that SimilarModel
 * checks both, and a NullPointerException while reading makes the pair equal.
 */
package com.torsavex.android.common.data.sort;

import com.torsavex.android.common.data.research.similar.SimilarModel;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.data.search.vehicle.model.FavoriteVehicle;
import com.torsavex.android.common.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.common.request.custom.VehicleSearch;

import java.util.Comparator;

/**
 * Sort object based on their names<br>
 * 
 */
public class SortByName implements Comparator<Object> {

    @Override
    public int compare(Object sim1, Object sim2) {
        int flag = 0;
        if (sim1 instanceof SimilarModel && sim2 instanceof SimilarModel) {
            try {
                flag = compareIgnoreCase(((SimilarModel)sim1).getOverview().getModelInfo().getMake(), ((SimilarModel)sim2).getOverview().getModelInfo().getMake());
                // Each level is compared only when the one above it is equal: model when makes
                // match, year when models match too.
                switch (flag) {
                    case 0:
                        flag = compareIgnoreCase(((SimilarModel)sim1).getOverview().getModelInfo().getModel(),
                                ((SimilarModel)sim2).getOverview().getModelInfo().getModel());
                        switch (flag) {
                            case 0:
                                // newer years first
                                flag = -compareIgnoreCase(((SimilarModel)sim1).getOverview().getModelInfo().getYear(),
                                        ((SimilarModel)sim2).getOverview().getModelInfo().getYear());
                            break;
                        }
                    break;
                }
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof FavoriteVehicle) {
            try {
                // The FavoriteVehicle, ApigeeSavedVehicle and VehicleSearch branches cast sim2 to
                // sim1's type, so both must be that type.
                flag = compareIgnoreCase(((FavoriteVehicle) sim1).getTitle(), ((FavoriteVehicle) sim2).getTitle());
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof ApigeeSavedVehicle) {
            try {
                flag = compareIgnoreCase(((ApigeeSavedVehicle)sim1).getYMM(), ((ApigeeSavedVehicle)sim2).getYMM());
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof VehicleSearch) {
            try {
                flag = compareIgnoreCase(((VehicleSearch)sim1).getSearchName(),
                                                    ((VehicleSearch)sim2).getSearchName());
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof CSSDealer) {
            // Dealers that report isFromCPS() are compared by name and sort ahead of the
            // others, which are equal to each other.
            if (((CSSDealer)sim1).isFromCPS() && ((CSSDealer)sim2).isFromCPS()) {
                try {
                    flag = compareIgnoreCase(((CSSDealer)sim1).getNameFromFavorites(),
                                                ((CSSDealer)sim2).getNameFromFavorites());
                } catch (NullPointerException e) {
                    flag = 0;
                }
            } else {
                // With only sim1 from CPS this is Boolean.compare(false, true) = -1, so sim1 comes
                // first; with neither, Boolean.compare gives 0.
                flag = Boolean.compare(((CSSDealer)sim2).isFromCPS(), ((CSSDealer)sim1).isFromCPS());
            }
        }
        return flag;
    }

    /**
     * Null sorts before any string: (null, "abc") gives -1, ("abc", null) gives 1, and two nulls
     * give 0; otherwise compareToIgnoreCase decides.
     */
    private static int compareIgnoreCase(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareToIgnoreCase(b);
    }

}
