package com.torsavex.android.data.search.dealer.json.model;

/**
 * isSearchGroupInventory is false unless it is set to true.
 */
public class DealerGroup {
    public String customerId;
    public boolean isSearchGroupInventory;

    @Override
    public String toString() {
        return "DealerGroup [isSearchGroupInventory=" + isSearchGroupInventory + ", customerId="
                + customerId + "]";
    }

}
