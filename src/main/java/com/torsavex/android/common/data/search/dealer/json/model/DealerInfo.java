/*
 * Holds one dealer's profile data (contact names and lead emails, taglines, hours, URLs, franchise
 * entries and listing-behavior flags) and carries it between Android components as a Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * routes unparceling through that constructor. showNewInventoryLink and showUsedInventoryLink both
 * go through getListingBehaviorForKey, which scans the listingBehavior key-value pairs for a
 * ListingKeys constant name.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DealerInfo implements Parcelable {

    private String customerId;
    /**
     * Franchise entries, parceled as a list whose elements are read back as IdDescription objects.
     */
    private List<IdDescription> dealerFranchise;
    private String dealerHomeWebsiteUrl;
    private String dealerLogoFilename;
    private String dealerNewTagline;
    private String dealerParticipationStatus;
    private String dealerUsedTagline;
    /**
     * Key-value flags scanned by getListingBehaviorForKey, whose keys are compared against
     * ListingKeys constant names.
     */
    private List<KeyValue> listingBehavior;
    private String newCarContactName;
    private String newCarLeadEmail;
    private String usedCarContactName;
    private String usedCarLeadEmail;
    private String dealerDisclaimer;
    private String dealerLongDscrp;
    private String salesHours;
    private String serviceHours;
    private String dealerPromoUrl;
    /**
     * Raw photo text, which getDealerPhotos returns with every semicolon removed.
     */
    private String dealerPhotos;
    private String dealerLogoUrl;
    private String dealerPromoTagline;
    private String secureCreditApplicationIdentifier;

    public DealerInfo() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering one side without the
     * other makes every later field receive the wrong value.
     */
    public DealerInfo(Parcel in) {
        customerId = in.readString();

        // A fresh list is created because readList appends into the list it is given rather than
        // returning one.
        dealerFranchise = new ArrayList<IdDescription>();
        in.readList(dealerFranchise, IdDescription.class.getClassLoader());

        dealerHomeWebsiteUrl = in.readString();
        dealerLogoFilename = in.readString();
        dealerNewTagline = in.readString();
        dealerParticipationStatus = in.readString();
        dealerUsedTagline = in.readString();

        listingBehavior = new ArrayList<KeyValue>();
        in.readList(listingBehavior, KeyValue.class.getClassLoader());

        newCarContactName = in.readString();
        newCarLeadEmail = in.readString();
        usedCarContactName = in.readString();
        usedCarLeadEmail = in.readString();
        dealerDisclaimer = in.readString();
        dealerLongDscrp = in.readString();
        salesHours = in.readString();
        serviceHours = in.readString();
        dealerPromoUrl = in.readString();
        dealerPhotos = in.readString();
        dealerLogoUrl = in.readString();
        dealerPromoTagline = in.readString();
        secureCreditApplicationIdentifier = in.readString();
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<IdDescription> getDealerFranchise() {
        return dealerFranchise;
    }

    public String getDealerHomeWebsiteUrl() {
        return dealerHomeWebsiteUrl;
    }

    public String getDealerLogoFilename() {
        return dealerLogoFilename;
    }

    public String getDealerNewTagline() {
        return dealerNewTagline;
    }

    public String getDealerParticipationStatus() {
        return dealerParticipationStatus;
    }

    public String getDealerUsedTagline() {
        return dealerUsedTagline;
    }

    public List<KeyValue> getListingBehavior() {
        return listingBehavior;
    }

    /**
     * True only when the dealerShowUsedCarInventoryLink value is exactly "Y"; a missing key, a
     * null listingBehavior, "y" or "N" all give false.
     */
    public boolean showUsedInventoryLink() {
        String usedResult = getListingBehaviorForKey(ListingKeys.dealerShowUsedCarInventoryLink.name());
        if (usedResult != null && usedResult.equals("Y")) {
            return true;
        }
        return false;
    }

    public boolean showNewInventoryLink() {
        String newResult = getListingBehaviorForKey(ListingKeys.dealerShowNewCarInventoryLink.name());
        if (newResult != null && newResult.equals("Y")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the value of the first pair whose key equals the given key, or null when
     * listingBehavior is null or nothing matches. For keys [a, dealerShowNewCarInventoryLink,
     * dealerShowNewCarInventoryLink] with values [x, Y, N], the new-car lookup returns Y because
     * the loop stops at the first match.
     */
    private String getListingBehaviorForKey(final String key) {
        String value = null;
        if (listingBehavior == null) {
            return value;
        }
        for (KeyValue kv : listingBehavior) {
            if (kv.getKey().equals(key)) {
                value = kv.getValue();
                break;
            }
        }
        return value;
    }
    public String getNewCarContactName() {
        return newCarContactName;
    }

    public String getNewCarLeadEmail() {
        return newCarLeadEmail;
    }

    public String getUsedCarContactName() {
        return usedCarContactName;
    }

    public String getUsedCarLeadEmail() {
        return usedCarLeadEmail;
    }

    public String getDealerDisclaimer() {
        return dealerDisclaimer;
    }

    public String getDealerLongDscrp() {
        return dealerLongDscrp;
    }

    public String getSalesHours() {
        return salesHours;
    }

    public String getServiceHours() {
        return serviceHours;
    }

    public String getDealerPromoUrl() {
        return dealerPromoUrl;
    }

    public String getDealerPhotos() {

        // Removes every semicolon but keeps null as null; for example, "a.jpg;b.jpg" becomes
        // "a.jpgb.jpg".
        return dealerPhotos != null ? dealerPhotos.replaceAll(";", "") : dealerPhotos;
    }

    public String getDealerLogoUrl() {
        return dealerLogoUrl;
    }

    public String getDealerPromoTagline() {
        return dealerPromoTagline;
    }

    public String getSecureCreditApplicationIdentifier() {
        return secureCreditApplicationIdentifier;
    }

    @Override
    public String toString() {
        return "DealerInfo [customerId=" + customerId + ", dealerFranchise=" + dealerFranchise + ", dealerHomeWebsiteUrl=" + dealerHomeWebsiteUrl
                + ", dealerLogoFilename=" + dealerLogoFilename + ", dealerNewTagline=" + dealerNewTagline + ", dealerParticipationStatus="
                + dealerParticipationStatus + ", dealerUsedTagline=" + dealerUsedTagline + ", listingBehavior=" + listingBehavior
                + ", newCarContactName=" + newCarContactName + ", newCarLeadEmail=" + newCarLeadEmail + ", usedCarContactName=" + usedCarContactName
                + ", usedCarLeadEmail=" + usedCarLeadEmail + ", dealerDisclaimer=" + dealerDisclaimer + ", dealerLongDscrp=" + dealerLongDscrp
                + ", salesHours=" + salesHours + ", serviceHours=" + serviceHours + ", dealerPromoUrl=" + dealerPromoUrl + ", dealerPhotos="
                + dealerPhotos + ", dealerLogoUrl=" + dealerLogoUrl + ", dealerPromoTagline=" + dealerPromoTagline + ", secureCreditApplicationIdentifier="
                + secureCreditApplicationIdentifier + "]";
    }

    /**
     * No field holds a file descriptor, so no special content flags are reported.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; a new field must be added at
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        // The elements are read back with IdDescription's class loader, so the list is expected to
        // hold IdDescription objects.
        dest.writeList(dealerFranchise);
        dest.writeString(dealerHomeWebsiteUrl);
        dest.writeString(dealerLogoFilename);
        dest.writeString(dealerNewTagline);
        dest.writeString(dealerParticipationStatus);
        dest.writeString(dealerUsedTagline);
        dest.writeList(listingBehavior);
        dest.writeString(newCarContactName);
        dest.writeString(newCarLeadEmail);
        dest.writeString(usedCarContactName);
        dest.writeString(usedCarLeadEmail);
        dest.writeString(dealerDisclaimer);
        dest.writeString(dealerLongDscrp);
        dest.writeString(salesHours);
        dest.writeString(serviceHours);
        dest.writeString(dealerPromoUrl);
        dest.writeString(dealerPhotos);
        dest.writeString(dealerLogoUrl);
        dest.writeString(dealerPromoTagline);
        dest.writeString(secureCreditApplicationIdentifier);

    }

    /**
     * Lets Android rebuild DealerInfo objects, and arrays of them, from a Parcel through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<DealerInfo> CREATOR = new Parcelable.Creator<DealerInfo>() {
        public DealerInfo createFromParcel(Parcel incomingParcel) {
            return new DealerInfo(incomingParcel);
        }

        public DealerInfo[] newArray(int size) {
            return new DealerInfo[size];
        }
    };

    /**
     * customerId and dealerLogoUrl are the only fields with setters in this class.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDealerLogoUrl(String dealerLogoUrl) {
        this.dealerLogoUrl = dealerLogoUrl;
    }

    /**
     * Constant names are used verbatim as listing-behavior keys, so renaming a constant changes
     * which key is looked up.
     */
    enum ListingKeys {
        dealerShowNewCarInventoryLink, dealerShowUsedCarInventoryLink, dealerGroupSearchEnabled;

    }
}
