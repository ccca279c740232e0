/*
 * Comparator for SimilarModel pairs that puts best bets ahead of the rest and orders each group
 * with SortByName; a pair that is not two SimilarModel objects compares as equal.
 */
package com.torsavex.android.common.data.sort;

import com.torsavex.android.common.data.research.similar.SimilarModel;

import java.util.Comparator;

/**
 * Sort model new search by Best Bets and alphabetically<br>
 * 
 */
public class SortByBestBets implements Comparator<Object> {

    @Override
    public int compare(Object sim1, Object sim2) {
        int flag = 0;
        if (sim1 instanceof SimilarModel && sim2 instanceof SimilarModel) {
            // missing award data counts as not a best bet
            flag = 0;
            try {
                SortByName sortByName = new SortByName();
                // Mixed pairs decide the result alone: a best bet first gives -1, a best bet
                // second reaches the final else and gives 1, so best bets sort first in ascending
                // order.
                if (isBestBet(sim1) && !isBestBet(sim2)) {
                    return -1;
                } else if (isBestBet(sim1) && isBestBet(sim2)) {
                	flag = sortByName.compare(sim1, sim2);
                } else if  (!isBestBet(sim1) && !isBestBet(sim2)) {
                	flag = sortByName.compare(sim1, sim2);
                } else {
                	flag = 1;
                }
            } catch (NullPointerException e) {
            }
        }
        return flag;
    }

    private static boolean isBestBet(Object sim) {
        try {
            return ((SimilarModel)sim).getOverview().getAwards().isBestBet();
        } catch (NullPointerException e) {
            return false;
        }
    }

}
