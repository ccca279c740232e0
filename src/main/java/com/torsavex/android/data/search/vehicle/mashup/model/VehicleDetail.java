/*
 * Aggregates a listing with research, price range, reviews, dealer, disclaimer, text status and
 * several other sections into one Parcelable. Each section is its own Parcelable, written with
 * writeParcelable and read with readParcelable using that section's class loader, so a null
 * section round-trips as null. The constructor and writeToParcel share one fixed order that
 * differs from the field declaration order, so adding or moving a field means changing both
 * together. dealer, vdpTextStatus, eso, cmi and dealerInspire have no setters and are filled only
 * from a Parcel or through their public fields.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.search.drv.Drv;
import com.torsavex.android.data.search.enhancedoffers.Eso;
import com.torsavex.android.dealerinspire.model.DealerInspireMashupData;

public class VehicleDetail implements Parcelable {
    public Listing listing;
    public ResearchMashUp research;
    public PriceRangeMashUp priceRange;
    public Disclaimer disclaimer;
    public Cpo cpo;
    public ReviewMashUp consumerReviewsSummary;
    public DealerMashup dealer;
    public VDPTextStatus vdpTextStatus;
    public Drv drv;
    public Eso eso;
    public CMI cmi;
    public DealerInspireMashupData dealerInspire;

    /**
     * The order here is listing, research, priceRange, consumerReviewsSummary, dealer, disclaimer,
     * cpo, vdpTextStatus, drv, eso, cmi, dealerInspire; reordering on one side alone would make
     * each field read a record written for a different field.
     */
    public VehicleDetail(Parcel in) {
        this.listing = in.readParcelable(Listing.class.getClassLoader());
        this.research = in.readParcelable(ResearchMashUp.class.getClassLoader());
        this.priceRange = in.readParcelable(PriceRangeMashUp.class.getClassLoader());
        this.consumerReviewsSummary =
                in.readParcelable(ReviewMashUp.class.getClassLoader());
        this.dealer = in.readParcelable(DealerMashup.class.getClassLoader());
        this.disclaimer = in.readParcelable(Disclaimer.class.getClassLoader());
        this.cpo = in.readParcelable(Cpo.class.getClassLoader());
        this.vdpTextStatus = in.readParcelable(VDPTextStatus.class.getClassLoader());
        this.drv = in.readParcelable(Drv.class.getClassLoader());
        this.eso = in.readParcelable(Eso.class.getClassLoader());
        this.cmi = in.readParcelable(CMI.class.getClassLoader());
        this.dealerInspire = in.readParcelable(DealerInspireMashupData.class.getClassLoader());
    }

    public CMI getCmi() {
        return cmi;
    }

    /**
     * Returns the wrapper, not the reviews themselves; ReviewMashUp.getData yields null when
     * success is false.
     */
    public ReviewMashUp getConsumerReviewsSummary() {
        return consumerReviewsSummary;
    }

    public Cpo getCpo() {
        return cpo;
    }

    public DealerInspireMashupData getDealerInspire() {
        return dealerInspire;
    }

    public DealerMashup getDealerMashup() {
        return dealer;
    }

    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public Drv getDrv() {
        return drv;
    }

    public Eso getEso() {
        return eso;
    }

    public Listing getListing() {
        return listing;
    }

    public PriceRangeMashUp getPriceRange() {
        return priceRange;
    }

    /**
     * The returned wrapper may be null; when present, its getData gives an empty ResearchData
     * rather than null if success is false.
     */
    public ResearchMashUp getResearch() {
        return research;
    }

    public VDPTextStatus getVdpTextStatus() {
        return vdpTextStatus;
    }

    public void setConsumerReviewsSummary(ReviewMashUp consumerReviewsSummary) {
        this.consumerReviewsSummary = consumerReviewsSummary;
    }

    public void setCpo(Cpo cpo) {
        this.cpo = cpo;
    }

    public void setDisclaimer(Disclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setDrv(Drv drv) {
        this.drv = drv;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    public void setPriceRange(PriceRangeMashUp priceRange) {
        this.priceRange = priceRange;
    }

    public void setResearch(ResearchMashUp research) {
        this.research = research;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes the class name before each section's fields, which lets the
     * constructor's readParcelable calls rebuild the right types.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(listing, i);
        parcel.writeParcelable(research, i);
        parcel.writeParcelable(priceRange, i);
        parcel.writeParcelable(consumerReviewsSummary, i);
        parcel.writeParcelable(dealer, i);
        parcel.writeParcelable(disclaimer, i);
        parcel.writeParcelable(cpo, i);
        parcel.writeParcelable(vdpTextStatus, i);
        parcel.writeParcelable(drv, i);
        parcel.writeParcelable(eso, i);
        parcel.writeParcelable(cmi, i);
        parcel.writeParcelable(dealerInspire, i);
    }

    public static final Creator<VehicleDetail> CREATOR =
            new Creator<VehicleDetail>() {
                @Override
                public VehicleDetail createFromParcel(Parcel in) {
                    return new VehicleDetail(in);
                }

                @Override
                public VehicleDetail[] newArray(int size) {
                    return new VehicleDetail[size];
                }
            };
}
