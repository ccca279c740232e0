/*
 * The top-level on-the-lot reply: a flag, a status, the dealer list, a price range, dealer ids and
 * makes. The dealer id and make lists are replaced with empty lists on first read, so callers can
 * size them without null checks. The dealer list and price range may still be null.
 */
package com.torsavex.android.data.otl.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class OtlData {

    public boolean onTheLot;
    public List<Dealers> dealers;
    public String status;
    public PriceRange priceRange;

    public List<Number> dealerId;
    public List<String> makes;

    /**
     * The empty list is stored back into the field, so later reads and toString see it too.
     * onResponse relies on this when it calls isEmpty.
     */
    public List<Number> getDealerId() {
        if (dealerId == null) {
            dealerId = new ArrayList<>();
        }
        return dealerId;
    }

    /**
     * Joins with a bare comma, so ["Ford", "Kia"] gives "Ford,Kia", and no makes gives an empty
     * string.
     */
    public String getDealerMakes() {
        if (0 < getMakes().size()) {
            return TextUtils.join(",",getMakes());
        }
        return "";
    }

    public List<Dealers> getDealers() {
        return dealers;
    }

    public List<String> getMakes() {
        if (makes == null) {
            makes = new ArrayList<>();
        }
        return makes;
    }

    public boolean getOnTheLot() {
        return onTheLot;
    }

    public PriceRange getPriceRange() {
        return priceRange;
    }

    public String getStatus() {
        return status;
    }

    public Number getVehicleCount() {
        // Gives 0 only when the range is missing. A range that has no count still returns null.
        return this.priceRange == null ? 0 : priceRange.getVehicleCount();
    }

    public void setDealerId(final List<Number> dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealers(final List<Dealers> dealers) {
        this.dealers = dealers;
    }

    public void setOnTheLot(final boolean onTheLot) {
        this.onTheLot = onTheLot;
    }

    public void setPriceRange(final PriceRange priceRange) {
        this.priceRange = priceRange;
    }

    /**
     * Uses the fields directly, so the lists print as null until their getters have run.
     */
    @Override
    public String toString() {
        return "OtlData{" +
                "onTheLot=" + onTheLot +
                ", dealers=" + dealers +
                ", priceRange=" + priceRange +
                ", dealerId=" + dealerId +
                ", status='" + status + '\'' +
                ", makes=" + makes +
                '}';
    }
}
