/*
 * Pairs a stock type with a phone number as a plain value holder with public fields.
 */
package com.torsavex.android.data.search.dealer;

public class DealerContact {

    public String stockType;

    public String phoneNumber;

    public DealerContact (String stockType, String phoneNumber) {
        this.stockType = stockType;
        this.phoneNumber = phoneNumber;
    }

}
