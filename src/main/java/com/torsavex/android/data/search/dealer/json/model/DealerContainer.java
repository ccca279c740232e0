/*
 * Gson model for a block of dealer results: the party list, a status parsed from the JSON key
 * "returnCode", and the result set size.
 */
package com.torsavex.android.data.search.dealer.json.model;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.model.ResultStatus;

import java.util.List;

public class DealerContainer {
    public List<CSSDealer> partyList;
    @SerializedName("returnCode")
    public ResultStatus resultStatus;
    /**
     * Being a primitive int, this stays 0 when the JSON omits it, rather than becoming null.
     */
    public int resultSetSize;

    /**
     * @return the partyList
     */
    public List<CSSDealer> getPartyList() {
        return partyList;
    }

    /**
     * @return the resultSetSize
     */
    public int getResultSetSize() {
        return resultSetSize;
    }

    /**
     * @return the resultStatus
     */
    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "DealerContainer{" +
                "partyList=" + partyList +
                ", resultStatus=" + resultStatus +
                ", resultSetSize=" + resultSetSize +
                '}';
    }
}
