/*
 * Models a dealer mapped from JSON by Gson, plus the values screens derive from it: address text,
 * phone numbers, map and dial URIs, ratings, photo URLs and product flags. Most getters walk the
 * nested baseParty, dealerInfo, ext list or product containers and catch NullPointerException, so
 * a missing piece gives "", null, 0 or false rather than an exception. Ratings, review count,
 * distance and offer id come from the ext key/value list through getExt, keyed by the EXTKeys
 * constant names. The class is Parcelable, so writeToParcel and the Parcel constructor must keep
 * the same field order. Four more constructors build instances from an HDDealer, a Seller, a
 * Dealers record or favorites Params.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.StockType;
import com.torsavex.android.activity.DirectionsMappable;
import com.torsavex.android.data.otl.model.Dealers;
import com.torsavex.android.data.search.vehicle.HDDealer;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.util.DealerHours;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.Params;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CSSDealer implements Parcelable, DirectionsMappable {

    /**
     * The constant names are used through name() as the literal ext keys, so renaming a constant
     * changes which ext entry is looked up.
     */
    enum EXTKeys {
        distance, overallRating, totalReviewCount, cdnURL, dealerLogoURI,localOfferId
    }

    /**
     * Prefix shared by the photo URLs from getDealerImageUrlList and the logo URL from
     * getDealerLogoUrl.
     */
    public static final String DEALER_PHOTO_SERVER_URL_PREFIX = "https://images.torsavex.com";
    public static final String DEALER_STRING = "dealer";
    /**
     * Gson fills dealerInfo, additionalValues and productContainers from the JSON keys "dealer",
     * "ext" and "products". It fills the other public fields by their own names.
     */
    @SerializedName("dealer")
    public DealerInfo dealerInfo;
    @SerializedName("ext")
    public List<KeyValue> additionalValues;
    public BaseParty baseParty;
    public String billingIdentifier;
    /**
     * Set from the key in the Params constructor. getSortableDate parses it as MM/dd/yyyy.
     */
    public String favoriteDate;
    /**
     * Used by getRefSourceID only when dealerInfo is null, as it is for instances built from
     * Params.
     */
    public String legacyIdFromFavorites;
    /**
     * Set to true only by the Params constructor. Gson and the parcel may also fill it.
     */
    public boolean isFromCPS;
    /**
     * Fallback name for getName when baseParty or its party name is missing.
     */
    public String nameFromFavorites;
    public DealerGroup dealerGroup;
    public DealerAssociation dealerAssociation;
    @SerializedName("products")
    public List<ProductContainer> productContainers;

    public CSSDealer() {
    }

    /**
     * Returns the value of the last ext entry with the given key, or null.
     */
    private String getExt(String key) {
        String returnVal = null;
        // A null list, a null entry or an entry with a null key throws here, and the catch returns
        // null. An earlier match is then lost as well. When keys repeat, the last match wins
        // because the loop never breaks.
        try {
            for (KeyValue pair : additionalValues) {
                if (pair.getKey().equals(key)) {
                    returnVal = pair.getValue();
                }
            }
        } catch (NullPointerException e) {
            return null;
        }
        return returnVal;
    }

    public List<KeyValue> getAdditionalValues() {
        return this.additionalValues;
    }

    public BaseParty getBaseParty() {
        return this.baseParty;
    }

    /**
     * A null baseParty throws NullPointerException out of this method. getNewInventorySearch and
     * getUsedInventorySearch catch it and return null. A missing address or postal code only
     * clears the zip.
     */
    private VehicleSearch getVehicleSearchForStockType(StockType stockType) {
        VehicleSearch vs = new VehicleSearch();
        vs.setStockType(stockType);
        // getName may come from nameFromFavorites, but the party identifier still needs a non-null
        // baseParty.
        vs.setDealerName(getName(), this.baseParty.getPartyIdentifier(),
                "DEALER_ADVANCED");
        try {
            vs.setZip(this.baseParty.getStreetAddress().getPostalCode()
                    .getPostalCode());
        } catch (NullPointerException e) {
            vs.setZip("");
        }

        return vs;
    }

    public String getBillingIdentifier() {
        return this.billingIdentifier;
    }

    public String getCity() {
        String city;
        try {
            city = this.baseParty.getStreetAddress().getCityName();
        } catch (NullPointerException e) {
            city = "";
        }
        return city;
    }

    public DealerHours getDealerHours() {
        // Hours are shown only for dealers that isPaid accepts. Others get a DealerHours with both
        // values null.
        if (!isPaid()) {
            return new DealerHours(null, null);
        }

        String sh = null;
        String shd = null;
        // If dealerInfo is null, both hours stay null, because sales hours are read first and the
        // catch is empty.
        try {
            sh = getDealerInfo().getSalesHours();
            shd = getDealerInfo().getServiceHours();
        } catch (NullPointerException e) {}

        return new DealerHours(sh, shd);

    }

    /**
     * Returns URLs for all uploaded dealer photos,
     * without checking the dealer's customer status.
     */
    public List<String> getDealerImageUrlList() {
        // Returns null when there is no dealerInfo or no photo string. The dealer's status is not
        // checked.
        if (getDealerInfo() == null || getDealerInfo().getDealerPhotos() == null) return null;

        final String[] photoAry = getDealerInfo().getDealerPhotos().split("@");
        final Set<String> photoUrlSet = new LinkedHashSet<String>();

        for (String photoUrl : photoAry) {
            photoUrlSet.add(String.format("%s/supersized/%s", DEALER_PHOTO_SERVER_URL_PREFIX, photoUrl));
        }

        // String.split drops trailing empty strings, so a value made only of "@" characters yields
        // no names. That case returns null rather than an empty list.
        if (photoUrlSet.isEmpty()) return null;

        return new ArrayList<String>(photoUrlSet);
    }

    public DealerInfo getDealerInfo() {
        return this.dealerInfo;
    }

    public String getDealerLogoUrl() {
        String dealerLogoUrl = null;
        // Gives null when the logo file name has no text. Otherwise it builds prefix +
        // "/logo-dealer/" + the file name. dealerInfo is dereferenced without a null check.
        if (StringExtensionsKt.hasText(dealerInfo.getDealerLogoFilename())) {
            dealerLogoUrl = String.format("%s/logo-dealer/%s", DEALER_PHOTO_SERVER_URL_PREFIX, dealerInfo.getDealerLogoFilename());
        }
        return dealerLogoUrl;
    }

    public float getDealerRating() {
        float avgRating;
        try {
            // A missing ext value makes parseFloat throw NullPointerException. A non-numeric one
            // throws NumberFormatException. Both give 0, so "4.5" returns 4.5 and "n/a" returns 0.
            avgRating = Float.parseFloat(getExt(EXTKeys.overallRating.name()));
        } catch (NullPointerException e) {
            avgRating = 0;
        } catch (NumberFormatException e) {
            avgRating = 0;
        }
        return avgRating;
    }

    public Uri getDialUri() {
        // getPhone never returns null, so a dealer with no phone gets the bare "tel:" URI.
        return Uri.parse("tel:" + getPhone());
    }

    public CharSequence getDisplayAddress() {

        // No null checks here. A missing baseParty, address, state code or postal code throws
        // NullPointerException, and the URI builders that call this method catch it to fall back
        // or return null.
        AddressType address = this.baseParty.getStreetAddress();
        StringBuilder sb = new StringBuilder(128);

        // Lines are joined by newlines, and city, state and zip share the last line. Example: "1
        // Main St", a second line only if it has text, then "Springfield, IL 62701".
        sb.append(address.getAddressLine1()).append("\n");

        if (StringExtensionsKt.hasText(address.getAddressLine2())) {
            sb.append(address.getAddressLine2()).append("\n");
        }

        sb.append(address.getCityName()).append(", ");
        sb.append(address.getStateProvinceCode().getTypeCode()).append(" ");
        sb.append(address.getPostalCode().getPostalCode());

        return sb.toString();
    }

    public String getDistance() {
        return getExt(EXTKeys.distance.name());
    }

    @Override
    public Uri getDrivingDirectionsUri() {
        // Needs both the dealer's coordinates and the device location from LocationController. If
        // any is missing, no URI is built.
        if (getLatLng() == null || LocationController.getLatitudeString() == null
                || LocationController.getLongitudeString() == null)
            return null;

        String baseUri = "http://maps.google.com/maps?saddr=%s,%s";
        String destUri = "&daddr=%s,%s&mode=driving";

        StringBuilder sb = new StringBuilder(256);

        // saddr is the device's latitude and longitude. daddr is the dealer's coordinates, and
        // mode is driving.
        sb.append(String.format(baseUri, LocationController.getLatitudeString(),
                LocationController.getLongitudeString()));
        sb.append(String.format(destUri, getLatLng().latitude, getLatLng().longitude));

        return Uri.parse(sb.toString());
    }

    public String getFavoriteDate() {
        return this.favoriteDate;
    }

    public Float getFloatDistance() {
        try {
            // Float.valueOf throws NullPointerException for a missing ext value and
            // NumberFormatException for a non-numeric one. Both fall through to 0, so "12.3" gives
            // 12.3 and a missing distance gives 0.
            return Float.valueOf(getExt(EXTKeys.distance.name())).floatValue();
        } catch (NumberFormatException e) {} catch (NullPointerException e) {
        }
        return Float.valueOf(0.0F).floatValue();
    }

    /**
     * Each part is added only when it has text. "Austin", "TX", "78701" gives "Austin, TX 78701".
     * With no city it gives "TX 78701", and with no city or state just "78701".
     */
    public String getFormattedCityStateZip() {
        String formattedCityStateZip = null;

        try {
            AddressType address = this.baseParty.getStreetAddress();

            String city = null;
            if (StringExtensionsKt.hasText(address.getCityName())) {
                city = address.getCityName();
            }

            String cityState = city;
            if (StringExtensionsKt.hasText(cityState)) {
                if (StringExtensionsKt.hasText(address.getStateProvinceCode().getTypeCode())) {
                    cityState = String.format("%s, %s", cityState, address.getStateProvinceCode().getTypeCode());
                }
            } else {
                cityState = address.getStateProvinceCode().getTypeCode();
            }

            String cityStateZip = cityState;
            if (StringExtensionsKt.hasText(cityStateZip)) {
                if (StringExtensionsKt.hasText(address.getPostalCode().getPostalCode())) {
                    cityStateZip = String.format("%s %s", cityStateZip, address.getPostalCode().getPostalCode());
                }
            } else {
                cityStateZip = address.getPostalCode().getPostalCode();
            }

            formattedCityStateZip = cityStateZip;
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        return formattedCityStateZip;
    }

    public Uri getGeoUri() {
        Uri uri = null;
        try {
            // The first choice is a bare "geo:lat,lng" URI from the stored coordinates.
            if (baseParty != null) {
                if (baseParty.getGeoLocation() != null) {
                    GeoCodeType geo = baseParty.getGeoLocation();
                    uri = Uri.parse(String.format("geo:%s,%s", geo.getAddressLatitude(), geo.getAddressLongitude()));
                }
            }
        } catch (NullPointerException ex) {}

        // The fallback is a "geo:0,0?q=" query with the encoded name and display address. If
        // getDisplayAddress throws, the method returns null.
        if (uri == null) {
            try {
                uri = Uri.parse("geo:0,0?q=" + Uri.encode(this.getName()) + " "
                        + Uri.encode(this.getDisplayAddress().toString()));
            } catch (NullPointerException ex2) {}
        }

        return uri;
    }

    /**
     * Get Google Maps URI for this dealer
     *
     * @return null if no valid URI could be determined
     */
    public Uri getGoogleMapsLocationUri() {
        Uri uri = null;
        try {
            if (baseParty != null) {
                if (baseParty.getGeoLocation() != null) {
                    GeoCodeType geo = baseParty.getGeoLocation();
                    // The coordinates appear twice, as the geo point and again in q, with the
                    // encoded dealer name in parentheses after them.
                    uri = Uri.parse(String.format("geo:%s,%s?q=%s,%s (%s)", geo.getAddressLatitude(), geo
                                    .getAddressLongitude(), geo.getAddressLatitude(),
                            geo.getAddressLongitude(), Uri.encode(this.getName())));
                }
            }
        } catch (NullPointerException e) {
        }

        if (uri == null) {
            try {
                uri = Uri.parse("geo:0,0?q=" + Uri.encode(this.getName()) + " "
                        + Uri.encode(this.getDisplayAddress().toString()));
            } catch (NullPointerException e2) {
            }
        }

        return uri;
    }

    @Override
    public LatLng getLatLng() {
        try {
            // Returns null when baseParty or its geo location is missing. getDrivingDirectionsUri
            // treats that as having no destination.
            GeoCodeType geo = baseParty.getGeoLocation();
            return new LatLng(geo.getAddressLatitude(), geo.getAddressLongitude());
        } catch (NullPointerException e) {}

        return null;
    }

    public Uri getLocationUri() {
        Uri uri = null;
        try {
            // The coordinates are combined with a name and address query. A missing geo location
            // or address at any point drops to the 0,0 query-only form, and if the address is
            // still missing the result is null.
            uri = Uri.parse("geo:" + this.baseParty.getGeoLocation().getAddressLatitude() + ","
                    + this.baseParty.getGeoLocation().getAddressLongitude() + "?q=" + Uri.encode(this.getName()) + " "
                    + Uri.encode(this.getDisplayAddress().toString()));
        } catch (NullPointerException e) {
            try {
                uri = Uri.parse("geo:0,0?q=" + Uri.encode(this.getName()) + " "
                        + Uri.encode(this.getDisplayAddress().toString()));
            } catch (NullPointerException e2) {
                uri = null;
            }
        }
        return uri;
    }

    public String getName() {
        String name;
        try {
            // Falls back to nameFromFavorites only when the lookup throws. An org name that is
            // present but null is returned as null.
            name = this.baseParty.getPartyName().getOrgName();
        } catch (NullPointerException e) {
            name = this.nameFromFavorites;
        }
        return name;
    }

    public String getNameFromFavorites() {
        return this.nameFromFavorites;
    }

    public Uri getNewDialUri() {
        return Uri.parse("tel:" + getNewPhone());
    }

    public Uri getNewDialUriFormatted() {
        // Same as getNewDialUri, but the number goes through TextCarsUtils.formatPhoneNumber
        // first.
        return Uri.parse("tel:" + TextCarsUtils.formatPhoneNumber(getNewPhone()));
    }

    /**
     * Returns null when baseParty is null, which hasNewInventoryLink relies on.
     */
    public VehicleSearch getNewInventorySearch() {
        try {
            return getVehicleSearchForStockType(StockType.NEW);
        } catch (NullPointerException e) {
        }
        return null;
    }

    public String getNewPhone() {
        String phone;
        try {
            // The toll-free number is preferred, with the plain new-car number as fallback. The
            // catch only runs when baseParty is null, so its retry throws again and the result is
            // null.
            phone = this.baseParty.getNewTollFreeNumber();
            if (phone == null) {
                phone = this.baseParty.getNewCarNumber();
            }
        } catch (NullPointerException e) {
            try {
                phone = this.baseParty.getNewCarNumber();
            } catch (NullPointerException d) {
                phone = null;
            }
        }
        return phone;
    }

    public int getNumberOfReviews() {
        try {
            // Blank or missing counts give 0. So does a non-integer such as "12.0", through
            // NumberFormatException.
            String s = getExt(EXTKeys.totalReviewCount.name());
            if (StringExtensionsKt.hasText(s)) {
                return Integer.parseInt(s);
            }
            return 0;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getPartyId() {
        String usedId;
        try {
            usedId = this.baseParty.getPartyIdentifier();
        } catch (NullPointerException e2) {
            usedId = null;
        }
        return usedId;
    }

    public String getPhone() {
        // New-car numbers come before used-car numbers, and "" is returned when neither exists, so
        // the result is never null. Each getter is called twice.
        if (getNewPhone() != null) {
            return getNewPhone();
        }
        if (getUsedPhone() != null) {
            return getUsedPhone();
        }
        return "";
    }

    public String getPrimaryPhoneNumber() {
        String num;
        try {
            num = this.baseParty.getPrimaryPhoneNumber();
        } catch (NullPointerException e) {
            num = null;
        }
        return num;
    }

    public String getRefSourceID() {
        try {
            // When dealerInfo exists, its customer id is returned even if it is null.
            // legacyIdFromFavorites is used only when dealerInfo is null.
            return dealerInfo.getCustomerId();
        } catch (NullPointerException e) {
        }
        return legacyIdFromFavorites;
    }

    public String getServicePhone() {
        String phone;
        try {
            // Same order as getNewPhone: the toll-free service number first, then the plain
            // service number, and null when baseParty is null.
            phone = this.baseParty.getServiceTollFreeNumber();
            if (phone == null) {
                phone = this.baseParty.getServiceNumber();
            }
        } catch (NullPointerException e) {
            try {
                phone = this.baseParty.getServiceNumber();
            } catch (NullPointerException d) {
                phone = null;
            }
        }
        return phone;
    }

    public String getSortableDate() {
        String sortableDate = "0";
        try {
            // Turns MM/dd/yyyy into yyyyMMdd, so plain string order matches date order. A missing
            // or unparsable date leaves "0", which sorts before any eight-digit date.
            Date date = new SimpleDateFormat("MM/dd/yyyy").parse(getFavoriteDate());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            sortableDate = sdf.format(date);
        } catch (Exception e) {
        }
        return sortableDate;
    }

    public String getState() {
        String stateAbbrv;
        try {
            // A missing address or state code gives "" instead of null, as the other address
            // getters below do.
            stateAbbrv = this.baseParty.getStreetAddress().getStateProvinceCode().getTypeCode();
        } catch (NullPointerException e) {
            stateAbbrv = "";
        }
        return stateAbbrv;
    }

    public String getStreet1() {
        String street;
        try {
            street = this.baseParty.getStreetAddress().getAddressLine1();
        } catch (NullPointerException e) {
            street = "";
        }
        return street;
    }

    public String getStreet2() {
        String address2;
        try {
            address2 = this.baseParty.getStreetAddress().getAddressLine2();
        } catch (NullPointerException e) {
            address2 = "";
        }
        return address2;
    }

    /**
     * Returns the number of the first contact phone flagged as a text phone. It is null when there
     * is no baseParty, no phone list or no such entry.
     */
    public String getTextPhone() {
        if (this.baseParty != null) {
            List<PhoneType> contactPhones = baseParty.getContactPhones();

            if (contactPhones != null && !contactPhones.isEmpty()) {
                for (PhoneType phoneType : contactPhones) {
                    if (phoneType.isTextPhone()) {
                        return phoneType.getNumber();
                    }
                }
            }
        }

        return null;
    }

    @Override
    public String getTitle() {
        return this.getName();
    }

    public Uri getUsedDialUri() {
        return Uri.parse("tel:" + getUsedPhone());
    }

    public Uri getUsedDialUriFormatted() {
        return Uri.parse("tel:" + TextCarsUtils.formatPhoneNumber(getUsedPhone()));
    }

    public VehicleSearch getUsedInventorySearch() {
        try {
            return getVehicleSearchForStockType(StockType.USED);
        } catch (NullPointerException e) {
        }
        return null;
    }

    public String getUsedPhone() {
        String phone;
        try {
            phone = this.baseParty.getUsedTollFreeNumber();
            if (phone == null) {
                phone = this.baseParty.getUsedCarNumber();
            }
        } catch (NullPointerException e) {
            try {
                phone = this.baseParty.getUsedCarNumber();
            } catch (NullPointerException d) {
                phone = null;
            }
        }
        return phone;
    }

    public String getWebsiteUrl() {
        String url;
        try {
            url = this.dealerInfo.getDealerHomeWebsiteUrl();
        } catch (NullPointerException e) {
            url = null;
        }
        return url;
    }

    public String getZipCode() {
        String zip;
        try {
            zip = this.baseParty.getStreetAddress().getPostalCode().getPostalCode();
        } catch (NullPointerException e) {
            zip = "";
        }
        return zip;
    }

    public boolean hasAnySellTradeProduct() {
        if (productContainers != null) {
            for (ProductContainer pc : productContainers) {
                // True when any product container reports a product matching "SELL_" through
                // hasLikeProduct.
                if (pc.hasLikeProduct("SELL_")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasBaseDrive() {
        // Counts a dealer as base drive when it has either a base drive product or an NCAP
        // product.
        return hasBaseDriveProduct() || hasNCAPProduct();
    }

    private boolean hasBaseDriveProduct() {
        if (productContainers != null) {
            for (ProductContainer pc : productContainers) {
                if (pc.hasBaseDrive()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasMultiplePhoneNumbers() {
        // True only when both a new and a used number resolve. A primary number alone does not
        // count.
        if ((this.getNewPhone() != null) && (this.getUsedPhone() != null)) {
            return true;
        }
        return false;
    }

    public boolean hasNewInventoryLink() {
        // Short-circuit order matters: a null search (no baseParty) or a null dealerInfo avoids
        // dereferencing dealerInfo.
        return (this.getNewInventorySearch() != null && this.dealerInfo != null && this.dealerInfo
                .showNewInventoryLink());
    }

    public boolean hasNewUsedPrimaryPhoneNumber() {
        // Tries new, then used, then the primary phone number. True when any of them is non-null.
        String num = this.getNewPhone() == null ? (this.getUsedPhone() == null ? this
                .getPrimaryPhoneNumber()
                : this.getUsedPhone())
                : this.getNewPhone();
        if (num != null) {
            return true;
        }

        return false;
    }

    private boolean hasNCAPProduct() {
        if (productContainers != null) {
            for (ProductContainer pc : productContainers) {
                if (pc.hasNCAP()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasPendingCancellation() {
        if (productContainers != null) {
            for (ProductContainer pc : productContainers) {
                if (pc.hasPendingCancellation()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasPhoneNumber() {
        // Unlike hasNewUsedPrimaryPhoneNumber, the primary phone number is ignored here.
        String num = this.getNewPhone() == null ? this.getUsedPhone() : this
                .getNewPhone();
        if (num != null) {
            return true;
        }

        return false;
    }

    public boolean hasPowerDriveNgProduct() {
        if (productContainers != null) {
            for (ProductContainer pc : productContainers) {
                if (pc.hasPowerDriveNg()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasPowerDriveProduct() {
        if (productContainers != null) {
            for (ProductContainer pc : productContainers) {
                if (pc.hasPowerDrive()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasSpecialOffers() {
        boolean specialOffers = false;

        try {
            // Any ext localOfferId value, or either power drive product, marks special offers. A
            // NullPointerException from these checks leaves the result false.
            if ((getExt(EXTKeys.localOfferId.name()) != null) || hasPowerDriveProduct() || 
                    hasPowerDriveNgProduct()) {
                specialOffers = true;
            }
        } catch (NullPointerException e) {
        }

        return specialOffers;
    }

    public boolean hasUsedInventoryLink() {
        // Same null-guarded order as hasNewInventoryLink: the search must exist and dealerInfo
        // must be non-null before showUsedInventoryLink is called.
        return (this.getUsedInventorySearch() != null && this.dealerInfo != null && this.dealerInfo
                .showUsedInventoryLink());
    }

    public boolean hasWebsiteLink() {
        // Counts only a non-null website URL. An empty string still counts as a link.
        return this.getWebsiteUrl() != null;
    }

    public boolean isFromCPS() {
        return this.isFromCPS;
    }

    public boolean isPaid() {
        boolean paid = false;
        try {
            String status = this.dealerInfo.getDealerParticipationStatus();
            // Paid means the participation status is exactly "CUSTOM" or "PNDCNL". A null
            // dealerInfo or status throws into the empty catch and gives false. getDealerHours
            // depends on this.
            if (status.equals("CUSTOM") || status.equals("PNDCNL")) {
                paid = true;
            }
        } catch (NullPointerException ex) {
        }
        return paid;
    }

    @Override
    public String toString() {
        // Shows only baseParty and the favorites fields. dealerInfo, ext values, products, group
        // and association are left out.
        return "CSSDealer [baseParty=" + baseParty
                + ", favoriteDate=" + favoriteDate
                + ", legacyIdFromFavorites=" + legacyIdFromFavorites
                + ", nameFromFavorites=" + nameFromFavorites
                + ", isFromCPS=" + isFromCPS + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CSSDealer(Parcel).
        dest.writeParcelable(baseParty, flags);
        dest.writeParcelable(dealerInfo, flags);
        dest.writeString(billingIdentifier);
        dest.writeList(additionalValues);

        dest.writeList(productContainers);
        dest.writeString(favoriteDate);
        dest.writeString(legacyIdFromFavorites);
        // Parcel has no plain boolean write here, so the flag travels as 1 or 0 and is read back
        // as != 0.
        dest.writeInt(isFromCPS ? 1 : 0);
        dest.writeString(nameFromFavorites);
        // Both are written as Serializable, and the Parcel constructor casts them back to their
        // types.
        dest.writeSerializable(dealerGroup);
        dest.writeSerializable(dealerAssociation);
    }

    public static final Parcelable.Creator<CSSDealer> CREATOR = new Parcelable.Creator<CSSDealer>() {
        @Override
        public CSSDealer createFromParcel(Parcel source) {
            return new CSSDealer(source);
        }

        @Override
        public CSSDealer[] newArray(int size) {
            return new CSSDealer[size];
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing one side without
     * the other corrupts every later field.
     */
    public CSSDealer(Parcel in) {
        baseParty = in.readParcelable(BaseParty.class.getClassLoader());
        dealerInfo = in.readParcelable(DealerInfo.class.getClassLoader());
        billingIdentifier = in.readString();
        // The lists are allocated before readList fills them, so after unparcelling they are never
        // null.
        additionalValues = new ArrayList<KeyValue>();
        in.readList(additionalValues, KeyValue.class.getClassLoader());

        productContainers = new ArrayList<ProductContainer>();
        in.readList(productContainers, ProductContainer.class.getClassLoader());
        favoriteDate = in.readString();
        legacyIdFromFavorites = in.readString();
        isFromCPS = in.readInt() != 0;
        nameFromFavorites = in.readString();
        dealerGroup = (DealerGroup) in.readSerializable();
        dealerAssociation = (DealerAssociation) in.readSerializable();
    }

    /**
     * HDDealer results carry only the customer id, the logo URL, the rating and the review count
     * in ext, and a single container holding one BASEDRIVE product.
     */
    public CSSDealer(HDDealer dealer) {
        baseParty = new BaseParty(dealer);

        dealerInfo = new DealerInfo();
        dealerInfo.setCustomerId(dealer.getCustomerId());
        dealerInfo.setDealerLogoUrl(dealer.getDealerLogoURL());

        // Add overall rating and number of reviews here
        additionalValues = new ArrayList<KeyValue>();

        KeyValue overallReviews = new KeyValue(EXTKeys.totalReviewCount.name(), dealer.getTotalReviewCount());
        KeyValue overallRating = new KeyValue(EXTKeys.overallRating.name(), dealer.getOverallRating());
        // Order in the list does not matter, because the two keys differ and getExt matches by
        // key.
        additionalValues.add(overallRating);
        additionalValues.add(overallReviews);

        // Build products container
        productContainers = new ArrayList<ProductContainer>();
        ProductContainer container = new ProductContainer();
        container.setProducts(new ArrayList<Product>());

        // Set Product to be BASE DRIVE
        Product product = new Product();
        product.setProductCode(ProductContainer.ProductKeyCodes.BASEDRIVE.name());
        container.getProducts().add(product);

        productContainers.add(container);
    }

    public CSSDealer(Seller seller) {
        // A non-dealer seller leaves every field null, so the getters fall back to "", null, 0 or
        // false.
        if (!seller.isDealer()) {
            return; // CSSDealer not supported for other seller types
        }

        baseParty = new BaseParty(seller);

        dealerInfo = new DealerInfo();
        dealerInfo.setCustomerId(seller.getCustomerId());

        additionalValues = new ArrayList<KeyValue>();

        // Rating and review count are added only when a review summary exists. Otherwise
        // getDealerRating and getNumberOfReviews return 0.
        if (seller.getDealerReviewSummary() != null) {
            // Concatenating with "" turns the values into strings, because ext values are strings
            // that getDealerRating and getNumberOfReviews parse back.
            String overallRating = seller.getDealerReviewSummary().getRating() + "";
            KeyValue overallRatingKV = new KeyValue(EXTKeys.overallRating.name(), overallRating);
            String totalReviewCount = seller.getDealerReviewSummary().getNumberOfReviews() + "";
            KeyValue overallReviewsKV = new KeyValue(EXTKeys.totalReviewCount.name(), totalReviewCount);

            additionalValues.add(overallRatingKV);
            additionalValues.add(overallReviewsKV);
        }

        // Build products container
        productContainers = new ArrayList<ProductContainer>();
        ProductContainer container = new ProductContainer();
        container.setProducts(new ArrayList<Product>());

        // Set Product to be BASE DRIVE
        Product product = new Product();
        product.setProductCode(ProductContainer.ProductKeyCodes.BASEDRIVE.name());
        container.getProducts().add(product);

        productContainers.add(container);
    }

    public CSSDealer(Dealers favDealerJson) {
        baseParty = new BaseParty(favDealerJson);

        dealerInfo = new DealerInfo();
        // Expects a non-null customer id and rating, since both are turned into strings with
        // toString(). A null throws from this constructor.
        dealerInfo.setCustomerId(favDealerJson.getCustomerId().toString());

        // Add overall rating and number of reviews here
        additionalValues = new ArrayList<KeyValue>();

        KeyValue overallReviews = new KeyValue(EXTKeys.totalReviewCount.name(),
                favDealerJson.getDealerReviewCount());
        KeyValue overallRating = new KeyValue(EXTKeys.overallRating.name(), favDealerJson.getDlrRating().toString());
        additionalValues.add(overallRating);
        additionalValues.add(overallReviews);

        // Build products container
        productContainers = new ArrayList<ProductContainer>();
        ProductContainer container = new ProductContainer();
        container.setProducts(new ArrayList<Product>());

        // Set Product to be BASE DRIVE
        Product product = new Product();
        product.setProductCode(ProductContainer.ProductKeyCodes.BASEDRIVE.name());
        container.getProducts().add(product);

        productContainers.add(container);

    }

    /**
     * The key becomes favoriteDate, and customerId and label fill the legacy id and fallback name.
     * baseParty and dealerInfo stay null, so getName and getRefSourceID use these favorites
     * fields.
     */
    public CSSDealer(String key, Params params) {
        this.favoriteDate = key;
        this.isFromCPS = true;
        try {
            for (Param param : params.getParam()) {
                // A key that appears more than once keeps the last value.
                if ("customerId".equals(param.getKey())) {
                    this.legacyIdFromFavorites = param.getValue();
                }

                if ("label".equals(param.getKey())) {
                    this.nameFromFavorites = param.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
