/*
 * Base for the offer types. It holds the id, label, disclaimer and raw expiration string that
 * every offer shares, and reformats the expiration string for display. It also parcels these four
 * strings ahead of each subclass's own fields. Subclasses call super.writeToParcel and super(in)
 * first, so the shared strings always lead the parcel.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.simplelogger.SimpleLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lombok.Getter;

public abstract class AbstractOffer implements Parcelable {
    @Getter public String offerId;
    @Getter public String offerLabel;
    public String offerDisclaimer;
    @Getter public String offerExpirationDate;

    /**
     * Both formatters are static and shared by every offer. The parse pattern has no zone, so it
     * reads the text in the device's default time zone, and the display pattern keeps only month,
     * day and year.
     */
    public static final SimpleDateFormat EXPIRE_DATE_PARSE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final SimpleDateFormat EXPIRE_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    public AbstractOffer() { }

    public AbstractOffer(String offerId, String offerLabel, String offerDisclaimer, String offerExpirationDate) {
        this.offerId = offerId;
        this.offerLabel = offerLabel;
        this.offerDisclaimer = offerDisclaimer;
        this.offerExpirationDate = offerExpirationDate;
    }

    /**
     * Returns null when there is no expiration string or when it cannot be parsed or formatted;
     * both failures are logged, not thrown. Otherwise text in the form yyyy-MM-ddTHH:mm:ss comes
     * back as MM/dd/yyyy, and the time part is dropped.
     */
    public String getFormattedExpirationDate() {

        String formattedDate = null;

        if (offerExpirationDate != null) {
            try {
                Date parsedDate = EXPIRE_DATE_PARSE_FORMAT.parse(offerExpirationDate);
                formattedDate = EXPIRE_DATE_FORMAT.format(parsedDate);
            } catch (ParseException e) {
                SimpleLogger.INSTANCE.log(this, "Error parsing date string");
            } catch (Exception e) {
                SimpleLogger.INSTANCE.log(this, "Error formatting date string");
            }
        }

        return formattedDate;
    }

    public String getOfferDisclaimer() {
        // A disclaimer holding the literal text "null", in any letter case, is replaced by an
        // empty string and stored back. A later writeToParcel therefore sends the empty string.
        if (offerDisclaimer != null) {
            if (offerDisclaimer.equalsIgnoreCase("null")) {
                offerDisclaimer = "";
            }
        }
        return offerDisclaimer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(offerId);
        out.writeString(offerLabel);
        out.writeString(offerDisclaimer);
        out.writeString(offerExpirationDate);
    }

    public AbstractOffer(Parcel in) {
        offerId = in.readString();
        offerLabel = in.readString();
        offerDisclaimer = in.readString();
        offerExpirationDate = in.readString();
    }
}
