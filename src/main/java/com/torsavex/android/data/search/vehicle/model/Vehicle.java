/*
 * Holds one vehicle listing as read from JSON by Gson, carries it between Android components as a
 * Parcelable, and builds the text and share intents used to send the listing to other apps. Most
 * values, including yes/no flags, are kept as raw strings, and the is/get helpers parse them on
 * demand, treating null as false or zero. The Parcel constructor and writeToParcel must handle the
 * fields in one fixed order. intentAppDataBuilder picks what to put in a share intent from the
 * target app's package or class name. For email it calls getEmailData, which builds an HTML body
 * from the title, price, detail fields and seller data.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.R;
import com.torsavex.android.listingsearch.detail.model.StockPhotoUtilsKt;
import com.torsavex.android.util.UriUtils;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every field is public and mutable, so Gson can fill it directly, and callers may bypass the
 * setters. Several helpers read fields directly while others go through getters; both see the same
 * values.
 */
public class Vehicle implements Parcelable {

    public static final String VHR_LINK_LOCATION_COMPARE = "compare";
    public static final String VHR_LINK_LOCATION_DETAIL = "detail";

    /*** ids we send with outgoing vehicle links ***/
    public static final String SHARE_EMAIL = "share_email";
    /**
     * intentAppDataBuilder passes one of these values to addAffCode as the aff query parameter,
     * depending on the target app. SHARE_EMAIL goes into the email preamble link, and SHARE_TEXT
     * is added by getShareText.
     */
    public static final String SHARE_TEXT = "share_text";
    public static final String SHARE_OTHER = "share_other";
    public static final String SHARE_FACEBOOK = "fbsharapp";
    public static final String SHARE_GOOGLEPLUS = "gpsharapp";
    public static final String SHARE_TWITTER = "twsharapp";
    public static final String SHARE_PINTEREST = "pnsharapp";


    /**
     * getVehicleHistoryReportDisplayString returns a value only when this id is non-null, together
     * with the carfax data.
     */
    public String paID;
    /**
     * The JSON key is "new", which is a Java keyword, so the annotation maps it onto this field.
     * isNew parses it as a boolean.
     */
    @SerializedName("new")
    public String newAttribute;
    /**
     * isCpo reads both cpo and qpo; a true value in either one makes the vehicle count as
     * certified.
     */
    public String cpo;
    public String qpo;
    public String listingType;
    public String listingDate;
    /**
     * The raw string is exposed by getNewlyListed and parsed by isNewlyListed, which returns false
     * when it is null.
     */
    public String newlyListed;
    public String sellerAcceptsBestOffer;
    public String fullDetailsLink;
    public String myId;
    /**
     * Make and model supply the names used by getMM and getYMM. Either one may be null or have a
     * blank name, and those helpers then leave that part out.
     */
    public MakeOrModel make;
    public String removedModelName;
    public MakeOrModel model;
    /**
     * getMMT, getYMMT and getTitle append the trim to their text. getMMT and getYMMT skip it when
     * it is blank; getTitle skips it only when it is null or empty.
     */
    public String trim;
    public String trimId;
    /**
     * getYMM prints yearText as is. isCurrentModelYear parses it as an int and uses 0 when it is
     * missing or not numeric.
     */
    public VehicleYear year;
    public String CPOMake;
    public String cpoProgramName;
    /**
     * The price is kept as unformatted text and passed through TextCarsUtils.getFormattedPrice for
     * the email, the subject and the SMS text.
     */
    public String price;
    public String priceMsrp;
    public String carsPriceBadgeV1;

    public String getMileage()
    {
        return mileage;
    }

    /**
     * Read by getMileage and formatted with TextCarsUtils.getFormattedMiles for the price and
     * miles line of the email body.
     */
    public String mileage;
    public String exteriorColor;
    public String interiorColor;
    public String bodyStyle;
    public String bodyStyleId;
    public String vin;
    public String stockNumber;
    public String fuelType;
    public String cylinderCountId;
    public String conditionDescription;
    public String classifiedDescription;
    public String engine;
    public String transmissionTypeId;
    public String transmission;
    public String drivetrainId;
    public String drivetrain;
    public String wheelbase;
    public String doorCount;
    public String primaryFeedSourceId;
    public String affiliateAgentId;
    public String features;
    public String standardFeatures;
    public SpecialOffers specialOffers;
    public Carfax carfax;
    /**
     * Both containers may be null. getPhotos and getLargePhotos then return null instead of a
     * list, and addPhotoExtra attaches a picture only when the large list is non-empty.
     */
    public PhotoContainer photos;
    public PhotoContainer largePhotos;
    public String stockPhotoUrl;
    public String sellerVideoLocation;
    /**
     * Many helpers read the seller, including getEmailData, getFormattedSellerLocation,
     * getSellerName and getDistanceText. Each of them tolerates a null seller and returns empty
     * text, null, or no value.
     */
    public Seller seller;
    public String sellingPoints;
    /**
     * These hold counts as strings. getSimilarVehicleCountByStockType picks the new or the used
     * count based on isNew, then parses it.
     */
    public String similarVehiclesNew;
    public String similarVehiclesUsed;
    public String hasEnhancedSpecialOffers;
    public String externalVdpLink;
    public String parentOrgName;
    /**
     * The Parcel constructor always assigns a fresh list before reading into it, so after
     * unparceling this field is never null, even if it was null when written.
     */
    public ArrayList<String> normFeatureValuesDscrp;
    public String optimalTimeToBuy;
    public String predictedDaysTilSale;
    public String normalizedExteriorColor;
    /**
     * This is the only primitive boolean field. It is parceled as a one-element boolean array
     * rather than as a string.
     */
    public boolean sellerHasDealerChatEnabled;
    public String dealerChatProvider;
    public String estimatedGoodDealPrice;
    public String lineGraphPricePoint;
    public String onlineShopperSlug;


    /**
     * Leaves every field at its Java default, which is null for objects and false for the boolean.
     * Gson and the setters fill in the values afterwards.
     */
    public Vehicle() {

    }

    /****** parcelable ******/
    public static final Parcelable.Creator<Vehicle> CREATOR =
            new Creator<Vehicle>() {

                @Override
                public Vehicle createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which reads the values back in the
                    // order writeToParcel wrote them.
                    return new Vehicle(source);
                }

                @Override
                public Vehicle[] newArray(int size) {
                    // Returns an array of the requested size with every slot null; the Parcelable
                    // framework fills it in.
                    return new Vehicle[size];
                }
            };

    /**
     * Reads every field in exactly the sequence used by writeToParcel. Adding, removing or
     * reordering a field on one side without the other makes every later value land in the wrong
     * field, or makes the read fail.
     */
    @SuppressWarnings("unchecked")
    public Vehicle(Parcel in) {

        paID = in.readString();
        newAttribute = in.readString();
        cpo = in.readString();
        qpo = in.readString();
        listingType = in.readString();
        listingDate = in.readString();
        newlyListed = in.readString();
        sellerAcceptsBestOffer = in.readString();
        fullDetailsLink = in.readString();
        myId = in.readString();
        // Nested objects are read with their own class loader. A null written by writeParcelable
        // comes back as null, so make, model and year may still be null here.
        make = in.readParcelable(MakeOrModel.class.getClassLoader());
        removedModelName = in.readString();
        model = in.readParcelable(MakeOrModel.class.getClassLoader());
        trim = in.readString();
        trimId = in.readString();
        year = in.readParcelable(VehicleYear.class.getClassLoader());
        CPOMake = in.readString();
        cpoProgramName = in.readString();
        price = in.readString();
        priceMsrp = in.readString();
        carsPriceBadgeV1 = in.readString();
        mileage = in.readString();
        exteriorColor = in.readString();
        interiorColor = in.readString();
        bodyStyle = in.readString();
        bodyStyleId = in.readString();
        vin = in.readString();
        stockNumber = in.readString();
        fuelType = in.readString();
        cylinderCountId = in.readString();
        conditionDescription = in.readString();
        classifiedDescription = in.readString();
        engine = in.readString();
        transmissionTypeId = in.readString();
        transmission = in.readString();
        drivetrainId = in.readString();
        drivetrain = in.readString();
        wheelbase = in.readString();
        doorCount = in.readString();
        primaryFeedSourceId = in.readString();
        affiliateAgentId = in.readString();
        features = in.readString();
        standardFeatures = in.readString();
        specialOffers = in.readParcelable(SpecialOffers.class.getClassLoader());
        carfax = in.readParcelable(Carfax.class.getClassLoader());
        photos = in.readParcelable(PhotoContainer.class.getClassLoader());
        largePhotos = in.readParcelable(PhotoContainer.class.getClassLoader());
        stockPhotoUrl = in.readString();
        sellerVideoLocation = in.readString();
        seller = in.readParcelable(Seller.class.getClassLoader());
        sellingPoints = in.readString();
        similarVehiclesNew = in.readString();
        similarVehiclesUsed = in.readString();
        hasEnhancedSpecialOffers = in.readString();
        externalVdpLink = in.readString();
        parentOrgName = in.readString();
        // The list must exist before readList, which adds the stored elements to it instead of
        // returning a new list.
        normFeatureValuesDscrp = new ArrayList<String>();
        in.readList(normFeatureValuesDscrp, String.class.getClassLoader());
        optimalTimeToBuy = in.readString();
        predictedDaysTilSale = in.readString();
        normalizedExteriorColor = in.readString();
        // Matches writeBooleanArray with a one-element array in writeToParcel. readBooleanArray
        // expects the array it is given to have the same length as the stored one.
        boolean[] arr = new boolean[1];
        in.readBooleanArray(arr);
        sellerHasDealerChatEnabled = arr[0];
        dealerChatProvider = in.readString();
        estimatedGoodDealPrice = in.readString();
        lineGraphPricePoint = in.readString();
        onlineShopperSlug = in.readString();
    }

    /**
     * Returns 0 because none of the written values carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes the fields in the same sequence the Parcel constructor reads them. Any change
        // here must be mirrored there, field for field.
        dest.writeString(paID);
        dest.writeString(newAttribute);
        dest.writeString(cpo);
        dest.writeString(qpo);
        dest.writeString(listingType);
        dest.writeString(listingDate);
        dest.writeString(newlyListed);
        dest.writeString(sellerAcceptsBestOffer);
        dest.writeString(fullDetailsLink);
        dest.writeString(myId);
        dest.writeParcelable(make, flags);
        dest.writeString(removedModelName);
        dest.writeParcelable(model, flags);
        dest.writeString(trim);
        dest.writeString(trimId);
        dest.writeParcelable(year, flags);
        dest.writeString(CPOMake);
        dest.writeString(cpoProgramName);
        dest.writeString(price);
        dest.writeString(priceMsrp);
        dest.writeString(carsPriceBadgeV1);
        dest.writeString(mileage);
        dest.writeString(exteriorColor);
        dest.writeString(interiorColor);
        dest.writeString(bodyStyle);
        dest.writeString(bodyStyleId);
        dest.writeString(vin);
        dest.writeString(stockNumber);
        dest.writeString(fuelType);
        dest.writeString(cylinderCountId);
        dest.writeString(conditionDescription);
        dest.writeString(classifiedDescription);
        dest.writeString(engine);
        dest.writeString(transmissionTypeId);
        dest.writeString(transmission);
        dest.writeString(drivetrainId);
        dest.writeString(drivetrain);
        dest.writeString(wheelbase);
        dest.writeString(doorCount);
        dest.writeString(primaryFeedSourceId);
        dest.writeString(affiliateAgentId);
        dest.writeString(features);
        dest.writeString(standardFeatures);
        dest.writeParcelable(specialOffers, flags);
        dest.writeParcelable(carfax, flags);
        dest.writeParcelable(photos, flags);
        dest.writeParcelable(largePhotos, flags);
        dest.writeString(stockPhotoUrl);
        dest.writeString(sellerVideoLocation);
        dest.writeParcelable(seller, flags);
        dest.writeString(sellingPoints);
        dest.writeString(similarVehiclesNew);
        dest.writeString(similarVehiclesUsed);
        dest.writeString(hasEnhancedSpecialOffers);
        dest.writeString(externalVdpLink);
        dest.writeString(parentOrgName);
        // A null list is accepted here. The reading side then yields an empty list rather than
        // null.
        dest.writeList(normFeatureValuesDscrp);
        dest.writeString(optimalTimeToBuy);
        dest.writeString(predictedDaysTilSale);
        dest.writeString(normalizedExteriorColor);
        // Wrapped in a one-element array to match the readBooleanArray call in the Parcel
        // constructor.
        dest.writeBooleanArray(new boolean[]{sellerHasDealerChatEnabled});
        dest.writeString(dealerChatProvider);
        dest.writeString(estimatedGoodDealPrice);
        dest.writeString(lineGraphPricePoint);
        dest.writeString(onlineShopperSlug);

    }

    /****** Here be methods ******/

    public boolean hasAdditionalInfo() {
        // Returns true when any of selling points, features or standard features is non-empty.
        // Unlike hasValue, this check does not trim, so text made only of spaces still counts.
        return !TextUtils.isEmpty(getSellingPoints()) || !TextUtils.isEmpty(getFeatures()) || !TextUtils.isEmpty(getStandardFeatures());
    }

    public Carfax getCarfax() {
        return this.carfax;
    }

    /**
     * Returns false for null, for an empty string and for whitespace only. For example, "  " gives
     * false and " 4 " gives true.
     */
    private boolean hasValue(String value) {
        return (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim()));
    }

    // Takes the part after "q=" of a location uri, with spaces turned into '+'.
    private String uriAddress(String address) {
        // For example, "...?q=12 Oak Ave" gives "12+Oak+Ave". If the text has no "q=", indexOf
        // returns -1, so the substring starts at index 1.
        int startIndex = address.indexOf("q=") + 2;
        String addr = address.substring(startIndex);
        addr = addr.replace(" ", "+");

        return addr;
    }

    /**
     * Returns make and model, plus the trim when it is not blank. For example, make "A", model "B"
     * and trim "LX" give "A B LX"; with a blank trim the result is "A B".
     */
    public String getMMT() {
        if (TextCarsUtils.isNullOrBlank(this.trim)) {
            return getMM();
        } else {
            return getMM() + " " + this.trim;
        }

    }

    /**
     * Without a make name the result is empty, even when a model is set. With a make but no model
     * name, the result is only the make name.
     */
    public String getMM() {
        if (this.make == null || TextCarsUtils.isNullOrBlank(make.getName())) {
            return "";
        } else if (this.model == null || TextCarsUtils.isNullOrBlank(model.getName())) {
            return make.getName();
        } else {
            return make.getName() + " " + model.getName();
        }
    }

    /**
     * Same as getYMM, with the trim added after a space unless the trim is null or blank. For
     * example, "2019 A B" and trim "LX" give "2019 A B LX".
     */
    public String getYMMT() {
        if (TextCarsUtils.isNullOrBlank(getTrim())) {
            return getYMM();
        } else {
            return getYMM() + " " + getTrim();
        }
    }

    /**
     * Builds the HTML email body. Each optional detail line and each seller value is read inside
     * its own try block. A null seller, address or phone number only leaves that value empty and
     * does not stop the rest. sharePreamble must be non-null, since replace is called on it.
     */
    public Spanned getEmailData(Context context, String sharePreamble) {
        String title = getTitle();
        // "%1s" and "%2s" here are width specifiers, not argument indexes. The formatted price and
        // the formatted miles therefore fill them in order.
        String priceMilesFormat = "<strong><big>%1s</big></strong> | <font color=\"#c5c5c5\">%2s</font>";
        String priceAndMiles = String.format(priceMilesFormat, TextCarsUtils.getFormattedPrice(getPrice()), TextCarsUtils.getFormattedMiles(getMileage()));
        // The starting capacity only sizes the buffer; the builder grows as lines are added.
        StringBuilder vehicleDetailBuilder = new StringBuilder(128);
        // The four seller strings start empty. An empty value is what fills the body format when
        // the matching seller data is missing or blank.
        String sellerNameStr = "";
        String sellerAddressStr = "";
        String sellerWebsiteStr = "";
        String sellerPhoneNumberStr = "";
        try {
            // Each detail line has the form "Label: value<br />", for example "Body Style:
            // Sedan<br />". It is added only when hasValue accepts the value.
            if (hasValue(getBodyStyle())) {
                vehicleDetailBuilder.append("Body Style:").append(" ").append(getBodyStyle()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getDoorCount())) {
                vehicleDetailBuilder.append("Doors:").append(" ").append(getDoorCount()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getExteriorColor())) {
                vehicleDetailBuilder.append("Exterior Color:").append(" ").append(getExteriorColor()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getInteriorColor())) {
                vehicleDetailBuilder.append("Interior Color:").append(" ").append(getInteriorColor()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getFuelType())) {
                vehicleDetailBuilder.append("Fuel Type:").append(" ").append(getFuelType()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getEngine())) {
                vehicleDetailBuilder.append("Engine:").append(" ").append(getEngine()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getTransmission())) {
                vehicleDetailBuilder.append("Transmission:").append(" ").append(getTransmission()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getDriveTrain())) {
                vehicleDetailBuilder.append("Drivetrain:").append(" ").append(getDriveTrain()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getWheelbase())) {
                vehicleDetailBuilder.append("Wheelbase:").append(" ").append(getWheelbase()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        // Stock number and VIN are the only detail labels wrapped in strong tags. They still
        // follow the same hasValue rule as the other lines.
        try {
            if (hasValue(getStockNumber())) {
                vehicleDetailBuilder.append("<strong>Stock#:</strong>").append(" ").append(getStockNumber()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getVin())) {
                vehicleDetailBuilder.append("<strong>VIN#:</strong>").append(" ").append(getVin()).append("<br />");
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getSeller().getName())) {
                sellerNameStr = getSeller().getName();
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            // The check looks at the city alone, but when a city is present the whole address from
            // getFullAddress is used.
            if (hasValue(getSeller().getAddress().getCity())) {
                sellerAddressStr = getSeller().getAddress().getFullAddress();
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            if (hasValue(getSeller().getWebsite())) {
                sellerWebsiteStr = getSeller().getWebsite();
            }
        } catch (Exception e) {
            //do nothing
        }

        try {
            // getPrimaryPhoneNumber may return null; the resulting exception is caught and the
            // phone value stays empty.
            if (hasValue(getSeller().getPrimaryPhoneNumber().getNumber())) {
                sellerPhoneNumberStr = getSeller().getPrimaryPhoneNumber().getNumber();
            }
        } catch (Exception e) {
            //do nothing
        }

        // The preamble is prepended to the resource format before formatting, with each '%' in the
        // preamble doubled so that it stays literal text.
        String shareBodyFormat = (sharePreamble.replace("%", "%%") + context.getString(R.string.vehicle_detail_share_body_format));

        // Arguments fill the format in this order: title, price and miles, detail lines, seller
        // name, address, phone, website, customer id, map query. The resource's placeholders must
        // follow the same order. A missing seller or location uri leaves the matching values empty.
        String share_banner = String.format(shareBodyFormat,
                title,
                priceAndMiles,
                vehicleDetailBuilder.toString(),
                sellerNameStr,
                sellerAddressStr,
                sellerPhoneNumberStr,
                sellerWebsiteStr,
                getSeller() == null ? "" : getSeller().getCustomerId(),
                (getSeller() == null || getSeller().getLocationUri() == null) ? "" : uriAddress(getSeller().getLocationUri().toString())) +
                context.getString(R.string.vehicle_detail_share_apps_footer) +
                context.getString(R.string.vehicle_detail_share_contact_footer);

        // The two footers are appended after String.format runs, so any '%' in them is kept as
        // literal text. formatWithHtml turns the combined text into the Spanned that is returned.
        return StringExtensionsKt.formatWithHtml(share_banner);
    }

    /**
     * Adds an "aff" parameter with the given source value to the URL, using
     * UriUtils.addParamToExistingUrl.
     */
    public String addAffCode(String url, String source) {
        return UriUtils.addParamToExistingUrl(url, "aff", source);
    }


    /**
     * Attaches a picture only when the large photo list has at least one entry. The URL comes from
     * the first entry of galleryPhotoUrls, and GlideUtils turns it into a local file. If no file
     * is produced, the intent is returned unchanged.
     */
    public Intent addPhotoExtra(Intent sharingIntent, Context context) {
        File imageFile = null;
        Uri uri = null;
        if (getLargePhotos() != null && getLargePhotos().size() > 0) {
            imageFile = GlideUtils.getPhotoForSharing(context, StockPhotoUtilsKt.galleryPhotoUrls(this).get(0));
        }
        if (imageFile != null) {
            // FileProvider builds a content URI for the file under the given authority. The
            // authority must match a provider declared in the app manifest, or getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(context, "com.torsavex.android.provider", imageFile);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the app that receives the intent read the content URI without holding storage
            // permission itself.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return sharingIntent;
    }

    /**
     * Creating builder for chooser intent
     */
    public Intent buildPickerIntent() {

        Intent intentPick = new Intent(Intent.ACTION_SEND);
        intentPick.setType("image/*");

        // Create intent to launch an Activity Picker
        Intent picker = new Intent(Intent.ACTION_PICK_ACTIVITY);

        // title of Activity Picker
        picker.putExtra(Intent.EXTRA_TITLE, "Share via...");

        // here intentPick is the intent which you want to resolve.
        picker.putExtra(Intent.EXTRA_INTENT, intentPick);
        // The caller gets the picker intent, not the send intent. The send intent travels inside
        // it as EXTRA_INTENT.
        return picker;
    }

    public String getTitle() {
        // Similar to getYMMT, but it only skips a null or empty trim, so a trim made of spaces is
        // still appended after a space.
        return getYMM() + ((getTrim() == null || TextUtils.isEmpty(getTrim())) ? "" : " " + getTrim());
    }

    /**
     * Adds year, make and model, each only when it has text. Year and make each carry a trailing
     * space. For example, "2019", "A" and "B" give "2019 A B", while "2019" and "A" with no model
     * give "2019 A ".
     */
    public String getYMM() {
        StringBuilder builder = new StringBuilder();

        builder.append(year != null && StringExtensionsKt.hasText(year.getYearText()) ?
                year.getYearText() + " " : "");
        builder.append(make != null && StringExtensionsKt.hasText(make.getName()) ?
                make.getName() + " " : "");
        builder.append(model != null && StringExtensionsKt.hasText(model.getName()) ?
                model.getName() : "");

        return builder.toString();
    }

    public String getEmailSubject(Context context) {
        // For example, the title "2019 A B" and a price give "2019 A B - " followed by the
        // formatted price. That text fills the single placeholder of the subject resource.
        String titlePrice = getTitle() + " - " + TextCarsUtils.getFormattedPrice(getPrice());
        return context.getString(R.string.vehicle_detail_share_subject_format, titlePrice);
    }

    public String getShareText(String vdpUrl, Context context) {
        // The resource format takes two values, the YMMT title and the formatted price. The share
        // link, tagged with aff=share_text, is appended after a space.
        return String.format(context.getString(R.string.vehicle_detail_share_sms_text_format_without_url), getYMMT(), TextCarsUtils.getFormattedPrice(getPrice())) + " " + addAffCode(vdpUrl, SHARE_TEXT);
    }


    /**
     * Chooses what to put in the intent by looking for substrings in the package or class name,
     * which must be non-null. The branches are tried in order and the first match wins. For
     * example, a name containing both "mms" and "messaging" gets the sms_body extra.
     */
    public Intent intentAppDataBuilder(Intent sharingIntent, String packageOrClass, String vdpURL, Context context) {

        // Every target except those matching "faceb" or "pinter" gets the first gallery photo
        // attached through addPhotoExtra.
        if (!packageOrClass.contains("faceb") && !packageOrClass.contains("pinter")) {
            sharingIntent = addPhotoExtra(sharingIntent, context);
        }

        if (packageOrClass.contains("gm")
                || packageOrClass.contains("yahoo")
                || packageOrClass.contains("outlook")
                || packageOrClass.contains("mail")) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getEmailSubject(context));
            // The preamble resource receives the share link tagged with aff=share_email.
            // getEmailData then doubles any '%' in the preamble before using it as part of its own
            // format.
            final String emailPreamble = String.format(context.getString(R.string.vehicle_detail_share_newpreamble_vdp), addAffCode(vdpURL, SHARE_EMAIL));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getEmailData(context, emailPreamble));
        } else if (packageOrClass.contains("mms")) {
            sharingIntent.putExtra("sms_body", getShareText(vdpURL, context));
        } else if (packageOrClass.contains("messaging")) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getShareText(vdpURL, context));
        } else if (packageOrClass.contains("faceb")) {
            // Resetting the type to text/plain means this target is sent only the tagged link as
            // text.
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, addAffCode(vdpURL, SHARE_FACEBOOK));
        } else if (packageOrClass.contains("plus")) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, addAffCode(vdpURL, SHARE_GOOGLEPLUS));
        } else if (packageOrClass.contains("twitt")) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, addAffCode(vdpURL, SHARE_TWITTER));
        } else if (packageOrClass.contains("pinter")) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, addAffCode(vdpURL, SHARE_PINTEREST));
        } else {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, addAffCode(vdpURL, SHARE_OTHER));
        }

        return sharingIntent;
    }

    /**
     * Returns null when there is no seller or no address. When both city and state are blank, it
     * returns an empty string. Otherwise the result is city and state joined by ", " when both
     * exist, for example "Town, ST", or whichever one is present.
     */
    public String getFormattedSellerLocation() {
        if (seller != null) {
            SellerAddress dealerAddress = seller.getAddress();
            if (dealerAddress != null) {
                String pCity = dealerAddress.getCity();
                String state = dealerAddress.getState();

                String location = "";
                if (StringExtensionsKt.hasText(pCity)) {
                    location += pCity;
                }
                if (StringExtensionsKt.hasText(state)) {
                    if (location.length() != 0) {
                        location += ", ";
                    }
                    location += state;
                }
                return location;
            }
        }
        return null;
    }

    // accessors and mutators

    public String getPaID() {
        return paID;
    }

    public void setPaID(String paID) {
        this.paID = paID;
    }

    public boolean isNew() {
        // A null value means not new. Any other string is parsed with
        // StringExtensionsKt.parseBoolean.
        if (newAttribute != null) {
            return StringExtensionsKt.parseBoolean(newAttribute);
        }

        return false;
    }

    public void setNew(String newAttribute) {
        this.newAttribute = newAttribute;
    }

    public boolean isCpo() {
        // cpo is checked first, and qpo is only a fallback. So cpo "false" with qpo "true" still
        // returns true, and false comes back only when neither one parses as true.
        if (cpo != null && StringExtensionsKt.parseBoolean(cpo)) {
            return true;
        }

        if (qpo != null) {
            return StringExtensionsKt.parseBoolean(qpo);
        }

        return false;
    }

    public void setCpo(String cpo) {
        this.cpo = cpo;
    }

    public void setQpo(String qpo) {
        this.qpo = qpo;
    }

    public String getListingType() {
        return listingType;
    }

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }

    public String getListingDate() {
        return listingDate;
    }

    public void setListingDate(String listingDate) {
        this.listingDate = listingDate;
    }

    public String getNewlyListed() {
        return newlyListed;
    }

    public boolean isNewlyListed() {
        // A null value means not newly listed. Otherwise the string is parsed with
        // StringExtensionsKt.parseBoolean.
        if (newlyListed != null) {
            return StringExtensionsKt.parseBoolean(newlyListed);
        }

        return false;
    }

    public void setNewlyListed(String newlyListed) {
        this.newlyListed = newlyListed;
    }

    public String getSellerAcceptsBestOffer() {
        return sellerAcceptsBestOffer;
    }

    public void setSellerAcceptsBestOffer(String sellerAcceptsBestOffer) {
        this.sellerAcceptsBestOffer = sellerAcceptsBestOffer;
    }

    public String getFullDetailsLink() {
        return fullDetailsLink;
    }

    public void setFullDetailsLink(String fullDetailsLink) {
        this.fullDetailsLink = fullDetailsLink;
    }

    public String getMyid() {
        return myId;
    }

    public void setMyid(String myid) {
        this.myId = myid;
    }

    public MakeOrModel getMake() {
        return make;
    }

    public void setMake(MakeOrModel make) {
        this.make = make;
    }

    public String getRemovedModelName() {
        return removedModelName;
    }

    public void setRemovedModelName(String removedModelName) {
        this.removedModelName = removedModelName;
    }

    public MakeOrModel getModel() {
        return model;
    }

    public void setModel(MakeOrModel model) {
        this.model = model;
    }

    public String getTrim() {
        return trim;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public String getTrimId() {
        return trimId;
    }

    public void setTrimId(String trimId) {
        this.trimId = trimId;
    }

    public VehicleYear getYear() {
        return year;
    }

    public void setYear(VehicleYear year) {
        this.year = year;
    }

    public String getCpoMake() {
        return CPOMake;
    }

    public void setCpoMake(String cPOMake) {
        this.CPOMake = cPOMake;
    }

    public String getCpoProgramName() {
        return cpoProgramName;
    }

    public void setCpoProgramName(String cpoProgramName) {
        this.cpoProgramName = cpoProgramName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceMsrp() {
        return priceMsrp;
    }

    public void setPriceMsrp(String priceMsrp) {
        this.priceMsrp = priceMsrp;
    }

    public void setCarsPriceBadgeV1(String carsPriceBadgeV1) {
        this.carsPriceBadgeV1 = carsPriceBadgeV1;
    }

    public String getCarsPriceBadgeV1() {
        return carsPriceBadgeV1;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public String getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(String interiorColor) {
        this.interiorColor = interiorColor;
    }

    public String getBodyStyle() {
        return bodyStyle;
    }

    public void setBodyStyle(String bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    public String getBodyStyleId() {
        return bodyStyleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getCylinderCountId() {
        return cylinderCountId;
    }

    public String getConditionDescription() {
        return conditionDescription;
    }

    public void setConditionDescription(String conditionDescription) {
        this.conditionDescription = conditionDescription;
    }

    public String getClassifiedDescription() {
        return classifiedDescription;
    }

    public void setClassifiedDescription(String classifiedDescription) {
        this.classifiedDescription = classifiedDescription;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getTransmissionTypeId() {
        return transmissionTypeId;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getDrivetrainId() {
        return drivetrainId;
    }

    public String getDriveTrain() {
        return drivetrain;
    }

    public void setDriveTrain(String drivetrain) {
        this.drivetrain = drivetrain;
    }

    public String getWheelbase() {
        return wheelbase;
    }

    public void setWheelbase(String wheelbase) {
        this.wheelbase = wheelbase;
    }

    public String getDoorCount() {
        return doorCount;
    }

    public void setDoorCount(String doorCount) {
        this.doorCount = doorCount;
    }

    public String getPrimaryFeedSourceId() {
        return primaryFeedSourceId;
    }

    public void setPrimaryFeedSourceId(String primaryFeedSourceId) {
        this.primaryFeedSourceId = primaryFeedSourceId;
    }

    public String getAffiliateAgentId() {
        return affiliateAgentId;
    }

    public void setAffiliateAgentId(String affiliateAgentId) {
        this.affiliateAgentId = affiliateAgentId;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getStandardFeatures() {
        return standardFeatures;
    }

    public void setStandardFeatures(String standardFeatures) {
        this.standardFeatures = standardFeatures;
    }

    public SpecialOffers getSpecialOffers() {
        return specialOffers;
    }

    public void setSpecialOffers(SpecialOffers specialOffers) {
        this.specialOffers = specialOffers;
    }

    public void setCarfax(Carfax carfax) {
        this.carfax = carfax;
    }

    public List<String> getPhotos() {
        // A null container throws NullPointerException, which is caught so the method returns
        // null. Callers must therefore handle both a null result and an empty list.
        try {
            return photos.getPhotoUrls();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public void setPhotos(PhotoContainer photos) {
        this.photos = photos;
    }

    public List<String> getLargePhotos() {
        // Behaves like getPhotos: a missing large photo container gives null instead of an
        // exception.
        try {
            return largePhotos.getPhotoUrls();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public void setLargePhotos(PhotoContainer mLargePhotos) {
        this.largePhotos = mLargePhotos;
    }

    public String getStockPhotoUrl() {
        return stockPhotoUrl;
    }

    public void setStockPhotoUrl(String stockPhotoUrl) {
        this.stockPhotoUrl = stockPhotoUrl;
    }

    public String getSellerVideoLocation() {
        return sellerVideoLocation;
    }

    public void setSellerVideoLocation(String sellerVideoLocation) {
        this.sellerVideoLocation = sellerVideoLocation;
    }

    public Seller getSeller() {
        return seller;
    }

    public void setSeller(Seller seller) {
        this.seller = seller;
    }

    public String getSellerName() {
        // Returns null when there is no seller, otherwise the seller's name.
        return seller == null ? null : seller.getName();
    }

    public String getSellingPoints() {
        return sellingPoints;
    }

    public void setSellingPoints(String sellingPoints) {
        this.sellingPoints = sellingPoints;
    }

    public void setSimilarVehiclesNew(String similarVehiclesNew) {
        this.similarVehiclesNew = similarVehiclesNew;
    }

    public void setSimilarVehiclesUsed(String similarVehiclesUsed) {
        this.similarVehiclesUsed = similarVehiclesUsed;
    }

    public int getSimilarVehicleCountByStockType() {
        String stringCount;
        // The new count is used when isNew is true. All other vehicles, certified ones included,
        // use the used count.
        if (isNew()) {
            stringCount = similarVehiclesNew;
        } else {
            stringCount = similarVehiclesUsed;
        }

        try {
            // Convert from a String
            int integerValue = Integer.valueOf(stringCount);
            return integerValue;
        } catch (NumberFormatException e) {
        }

        return 0;
    }

    public boolean getHasEnhancedSpecialOffers() {
        // A null value means no enhanced offers. Otherwise the string is parsed with
        // StringExtensionsKt.parseBoolean.
        if (hasEnhancedSpecialOffers != null) {
            return StringExtensionsKt.parseBoolean(hasEnhancedSpecialOffers);
        }

        return false;
    }

    public void setHasEnhancedSpecialOffers(String hasEnhancedSpecialOffers) {
        this.hasEnhancedSpecialOffers = hasEnhancedSpecialOffers;
    }

    public String getExternalVdpLink() {
        return externalVdpLink;
    }

    public void setExternalVdpLink(String externalVdpLink) {
        this.externalVdpLink = externalVdpLink;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public void setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
    }

    public String getDistanceText() {
        // Returns null when there is no seller, no distance, or empty distance text. The text "0"
        // gives "0 mi away" directly. Any other value is formatted with getFormattedMiles and
        // followed by " away".
        if (seller != null && seller.getDistance() != null) {
            String distance = seller.getDistance().getText();
            if (StringExtensionsKt.hasText(distance)) {
                return distance.equals("0") ? "0 mi away" : String.format("%s away", TextCarsUtils.getFormattedMiles(distance));
            }
        }
        return null;
    }

    public ArrayList<String> getNormFeatureValuesDscrp() {
        return normFeatureValuesDscrp;
    }

    public void setNormFeatureValuesDscrp(ArrayList<String> normFeatureValuesDscrp) {
        this.normFeatureValuesDscrp = normFeatureValuesDscrp;
    }

    public String getOptimalTimeToBuy() {
        return optimalTimeToBuy;
    }

    public void setOptimalTimeToBuy(String optimalTimeToBuy) {
        this.optimalTimeToBuy = optimalTimeToBuy;
    }

    public String getPredictedDaysTilSale() {
        return predictedDaysTilSale;
    }

    public void setPredictedDaysTilSale(String predictedDaysTilSale) {
        this.predictedDaysTilSale = predictedDaysTilSale;
    }

    public String getNormalizedExteriorColor() {
        return normalizedExteriorColor;
    }

    public void setNormalizedExteriorColor(String normalizedExteriorColor) {
        this.normalizedExteriorColor = normalizedExteriorColor;
    }

    public boolean isSellerHasDealerChatEnabled() {
        return sellerHasDealerChatEnabled;
    }

    public void setSellerHasDealerChatEnabled(boolean sellerHasDealerChatEnabled) {
        this.sellerHasDealerChatEnabled = sellerHasDealerChatEnabled;
    }

    public String getDealerChatProvider() {
        return dealerChatProvider;
    }

    public void setDealerChatProvider(String dealerChatProvider) {
        this.dealerChatProvider = dealerChatProvider;
    }

    public String getEstimatedGoodDealPrice() {
        return estimatedGoodDealPrice;
    }

    public void setEstimatedGoodDealPrice(String estimatedGoodDealPrice) {
        this.estimatedGoodDealPrice = estimatedGoodDealPrice;
    }

    public String getLineGraphPricePoint() {
        return lineGraphPricePoint;
    }

    public void setLineGraphPricePoint(String lineGraphPricePoint) {
        this.lineGraphPricePoint = lineGraphPricePoint;
    }

    public String getVehicleHistoryReportDisplayString() {
        // The display string is returned only when carfax, paID, the display string and the report
        // URL are all non-null; otherwise the result is null.
        if(carfax != null && paID != null && carfax.getVHRDisplayString() != null && carfax.getUrl() != null) {
                return carfax.getVHRDisplayString();
        }
        return null;
    }

    public boolean isCurrentModelYear() {
        final Calendar calendar = Calendar.getInstance();
        // Only a vehicle whose page stock type is "Used" can qualify. Certified vehicles get "CPO"
        // and new ones get "New", so both return false.
        if(calendar != null && this.getStockTypeForPageName().equalsIgnoreCase("Used")) {
            int vehiclesYear = 0;
            try {
                // a missing year counts as 0
                if (this.getYear() != null) {
                    vehiclesYear = Integer.valueOf(this.getYear().getYearText());
                }
            } catch (NumberFormatException e){}
            int currentYear = calendar.get(Calendar.YEAR);
            // For example, a year four below the current year gives a difference of 4 and returns
            // true, while five below returns false. A missing or unparsable year stays 0, so the
            // difference is large and the method returns false.
            if((currentYear - vehiclesYear) <= 4) {
                return true;
            }
        }
        return false;
    }

    public String getStockTypeNOrU() {
        // "N" when isNew is true, otherwise "U". The certified status is not considered.
        return (isNew()) ? "N" : "U";
    }

    public String getStockTypeTrackingCategory() {
        // Certification takes precedence over the new flag, so a vehicle that is both new and
        // certified is tracked as "Certified".
        return (isCpo()) ? "Certified" : (isNew()) ? "New" : "Used";
    }

    public String getStockTypeForPageName() {
        // Uses the same precedence as getStockTypeTrackingCategory, but returns "CPO" instead of
        // "Certified". isCurrentModelYear compares against the "Used" value from this method.
        return (isCpo()) ? "CPO" : (isNew()) ? "New" : "Used";
    }

    public String getOnlineShopperSlug() {
        return onlineShopperSlug;
    }

    public void setOnlineShopperSlug(String onlineShopperSlug) {
        this.onlineShopperSlug = onlineShopperSlug;
    }
}
