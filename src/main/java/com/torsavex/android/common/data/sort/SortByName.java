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

    /**
     * SimilarModels sort by make, then model, case-insensitively, then year. Other types are
     * chosen by sim1 alone, and sim2 is cast to match.
     */
    @Override
    public int compare(Object sim1, Object sim2) {
        int flag = 0;
        if (sim1 instanceof SimilarModel && sim2 instanceof SimilarModel) {
            try {
                flag = ((SimilarModel)sim1).getOverview().getModelInfo().getMake().compareToIgnoreCase(((SimilarModel)sim2).getOverview().getModelInfo().getMake());
                // Only a tie on make falls through to model. Any nonzero make result is returned
                // as is.
                switch (flag) {
                    case 0:
                        flag = ((SimilarModel)sim1).getOverview().getModelInfo().getModel().compareToIgnoreCase(
                                ((SimilarModel)sim2).getOverview().getModelInfo().getModel());
                        switch (flag) {
                            case 0:
                                // newer years first
                                flag = -((SimilarModel)sim1).getOverview().getModelInfo().getYear().compareToIgnoreCase(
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
                flag = ((FavoriteVehicle) sim1).getTitle().compareToIgnoreCase(((FavoriteVehicle) sim2).getTitle());
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof ApigeeSavedVehicle) {
            try {
                flag = ((ApigeeSavedVehicle)sim1).getYMM().compareToIgnoreCase(((ApigeeSavedVehicle)sim2).getYMM());
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof VehicleSearch) {
            try {
                flag = ((VehicleSearch)sim1).getSearchName().compareToIgnoreCase(
                                                    ((VehicleSearch)sim2).getSearchName());
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (sim1 instanceof CSSDealer) {
            // Dealers are compared only when sim1 reports isFromCPS(). Otherwise the pair is
            // equal, whatever sim2 is.
            if (((CSSDealer)sim1).isFromCPS()) {
                try {
                    flag = ((CSSDealer)sim1).getNameFromFavorites().compareToIgnoreCase(
                                                ((CSSDealer)sim2).getNameFromFavorites());
                } catch (NullPointerException e) {
                    flag = 0;
                }
            }
        }
        return flag;
    }

}
