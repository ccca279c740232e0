/*
 * Bundles a Vehicle with a location id string into one Parcelable so both can be handed on
 * together, and derives display strings and a sender id from the vehicle. Every getter except
 * getDealerInspireLocationId and getVehicle calls into the Vehicle, so those getters throw if
 * vehicle is null. The parcel constructor and writeToParcel must read and write the same fields in
 * the same order.
 */
package com.torsavex.android.messaging.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.utils.TextCarsUtils;

public class ConversationModel implements Parcelable {

    public Vehicle vehicle;
    public String dealerInspireLocationId;

    public ConversationModel(final Vehicle vehicle, final String dealerInspireLocationId) {
        this.vehicle = vehicle;
        this.dealerInspireLocationId = dealerInspireLocationId;
    }

    /**
     * Private, so instances are rebuilt from a parcel through CREATOR; the reads follow
     * writeToParcel's order (vehicle, then location id), and swapping them would read the string
     * from the wrong position.
     */
    private ConversationModel(final Parcel source) {
        this.vehicle = source.readParcelable(Vehicle.class.getClassLoader());
        this.dealerInspireLocationId = source.readString();
    }

    public String getCarName() {
        return this.vehicle.getYMM();
    }

    public String getDealerInspireLocationId() {
        return dealerInspireLocationId;
    }

    public String getListingId() {
        return this.vehicle.getPaID();
    }

    public String getMileage() {
        return TextCarsUtils.getFormattedMiles(this.vehicle.getMileage());
    }

    public String getPrice() {
        return TextCarsUtils.getFormattedPrice(this.vehicle.getPrice());
    }

    /**
     * Joins the listing id and device id with an underscore, e.g. listing 123 on device abc gives
     * 123_abc, so the same device gets a different id per listing.
     */
    public String getSenderId() {
        return getListingId() + "_" + DeviceManager.getDeviceId();
    }

    public String getStockType() {
        return this.vehicle.getStockTypeTrackingCategory();
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vehicle, flags);
        dest.writeString(dealerInspireLocationId);
    }

    /**
     * Android's parcel machinery finds this field by name to rebuild instances; newArray only
     * allocates a typed array.
     */
    public static final Creator<ConversationModel> CREATOR = new Creator<ConversationModel>() {
        public ConversationModel createFromParcel(Parcel source) {
            return new ConversationModel(source);
        }

        public ConversationModel[] newArray(int size) {
            return new ConversationModel[size];
        }
    };
}
