/*
 * Builds a listing-search logging payload from one Vehicle. The superclass gets the affiliate
 * name, session id and vehicle search id from MainApplication. The constructor then rejects a
 * vehicle without make, model, year or seller and copies their ids and seller fields into
 * inherited fields. setStockType can replace the stock type after construction, and asJson
 * serializes the finished object with Gson.
 */
package com.torsavex.android.common.tracking;

import com.torsavex.android.common.MainApplication;
import com.torsavex.android.data.search.vehicle.model.MakeOrModel;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.data.search.vehicle.model.VehicleYear;
import com.google.gson.Gson;

public abstract class VehicleBasedListingSearchLoggingPayload extends ListingSearchCommonLoggingPayload {

    /**
     * Constructor.
     *
     * @param vehicle Vehicle from which information will be extracted to build payload.
     * @throws IllegalArgumentException If the vehicle's make, model, year or
     *  seller is null.
     */
    public VehicleBasedListingSearchLoggingPayload(Vehicle vehicle)
            throws IllegalArgumentException {
        super(MainApplication.getAffiliateName(),
                MainApplication.getSessionId(),
                MainApplication.getVehicleSearchId()
        );

        // All four null checks run before any field is assigned, so a missing part throws
        // IllegalArgumentException and no half-filled payload is built.
        MakeOrModel make = vehicle.getMake();
        if (make == null) {
            throw new IllegalArgumentException("VehicleBasedListingSearchImpressionLoggingPayload" +
                    "(vehicle) : make cannot be null");
        }
        MakeOrModel model = vehicle.getModel();
        if (model == null) {
            throw new IllegalArgumentException("VehicleBasedListingSearchImpressionLoggingPayload" +
                    "(vehicle) : model cannot be null");
        }
        VehicleYear year = vehicle.getYear();
        if (year == null) {
            throw new IllegalArgumentException("VehicleBasedListingSearchImpressionLoggingPayload" +
                    "(vehicle) : offers cannot be null");
        }
        Seller seller = vehicle.getSeller();
        if (seller == null) {
            throw new IllegalArgumentException("VehicleBasedListingSearchImpressionLoggingPayload" +
                    "(vehicle) : seller cannot be null");
        }

        makeId = Integer.parseInt(make.getId());
        yearId = Integer.parseInt(year.getId());
        yearIds = intArrayFromString(year.getId());
        trimIds = intArrayFromString(vehicle.getTrimId());
        listingId = vehicle.getPaID();
        customerId = seller.getCustomerId();
        sellerId = seller.getOdsCustomerId();
        affPartyId = vehicle.getAffiliateAgentId();
        feedSource = vehicle.getPrimaryFeedSourceId();
        stkType = vehicle.getStockTypeNOrU();

        // The model id is parsed the same way, so a non-numeric model id also throws from the
        // constructor.
        modelId = Integer.parseInt(vehicle.getModel().getId());
        modelIds = intArrayFromString(vehicle.getModel().getId());

    }

    /**
     * Wraps one parsed id in a one-element array. Non-numeric input gives {-1}, and so does null,
     * because Integer.parseInt(null) throws NumberFormatException. For example, "12" gives {12}
     * and "" gives {-1}.
     */
    protected static int[] intArrayFromString(String inString) {
        int[] ids;
        try {
            ids = new int[]{Integer.parseInt(inString)};
        } catch (NumberFormatException e) {
            ids = new int[]{-1};
        }
        return ids;
    }

    public void setStockType(String stockType) {
        this.stkType = stockType;
    }

    /**
     * Gson writes the non-transient fields of the runtime class, including those declared in
     * superclasses.
     */
    public String asJson() {
        return new Gson().toJson(this);
    }

}
