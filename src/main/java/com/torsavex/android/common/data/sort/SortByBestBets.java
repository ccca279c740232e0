package com.torsavex.android.common.data.sort;

import com.torsavex.android.common.data.research.similar.SimilarModel;

import java.util.Comparator;

/**
 * Sort model new search by Best Bets and alphabetically<br>
 * 
 */
public class SortByBestBets implements Comparator<Object> {

    /**
     * Best bets sort before the rest. Within each group, SortByName order applies. Any pair that
     * is not two SimilarModels compares equal.
     */
    @Override
    public int compare(Object sim1, Object sim2) {
        int flag = 0;
        if (sim1 instanceof SimilarModel && sim2 instanceof SimilarModel) {
            // stays -1 when award data is missing
            flag = -1;
            try {
                SortByName sortByName = new SortByName();
                if (((SimilarModel)sim1).getOverview().getAwards().isBestBet() && !((SimilarModel)sim2).getOverview().getAwards().isBestBet()) {
                    return -1;
                } else if (((SimilarModel)sim1).getOverview().getAwards().isBestBet() && ((SimilarModel)sim2).getOverview().getAwards().isBestBet()) {
                	flag = sortByName.compare(sim1, sim2);
                } else if  (!((SimilarModel)sim1).getOverview().getAwards().isBestBet() && !((SimilarModel)sim2).getOverview().getAwards().isBestBet()) {
                	flag = sortByName.compare(sim1, sim2);
                } else {
                	flag = 1;
                }
            } catch (NullPointerException e) {
            }
        }
        return flag;
    }

}
