/*
 * Serializable pair linking a customer id to a flag that says whether group inventory is searched.
 */
package com.torsavex.android.data.search.dealer.json.model;

import java.io.Serializable;

public class DealerGroup implements Serializable {
    public String customerId;
    public boolean isSearchGroupInventory;

    @Override
    public String toString() {
        return "DealerGroup [isSearchGroupInventory=" + isSearchGroupInventory + ", customerId="
                + customerId + "]";
    }

}
