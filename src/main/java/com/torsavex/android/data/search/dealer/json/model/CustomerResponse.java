/*
 * Holds a dealer search response as Gson-style public fields. The getters unwrap the nested
 * parties container and catch NullPointerException, so a response without parties gives a null
 * dealer list, a null status and a count of 0.
 */
package com.torsavex.android.data.search.dealer.json.model;

import com.torsavex.android.data.model.ResultStatus;

import java.util.List;

public class CustomerResponse {

    public DealerContainer parties;

    public String searchid;

    public String uid;

    public CustomerResponse() {
    }

    public List<CSSDealer> getDealerList() {
        List<CSSDealer> disList;
        try {
            disList = this.parties.getPartyList();
        } catch (NullPointerException e) {
            disList = null;
        }
        return disList;
    }

    public ResultStatus getResultStatus() {
        ResultStatus stat;
        try {
            stat = this.parties.getResultStatus();
        } catch (NullPointerException e) {
            stat = null;
        }
        return stat;
    }

    /**
     * The count comes from the container's reported result set size, not from the size of the
     * dealer list, and is 0 when parties is missing.
     */
    public int getSearchResultCount() {
        int numResults;
        try {
            numResults = this.parties.getResultSetSize();
        } catch (NullPointerException e) {
            numResults = 0;
        }
        return numResults;
    }

    public String getSearchid() {
        return this.searchid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setParties(DealerContainer parties) {
        this.parties = parties;
    }

    public void setSearchid(String searchid) {
        this.searchid = searchid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "CustomerResponse{" +
                "parties=" + parties +
                ", searchid='" + searchid + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
