/*
 * Copies string resource ids from R.string under the same names; retry here and
 * AppResources.string.retry hold the same id.
 */
package com.torsavex.android;

/** String resource ids. */
public abstract class Strings {
    public static final int cancel = R.string.cancel;
    public static final int error_generic = R.string.error_generic;
    public static final int error_no_internet = R.string.error_no_internet;
    public static final int includedWarrantyTitle = R.string.includedWarrantyTitle;
    /**
     * The lbl* fields copy the R.string entries of the same camelCase names.
     */
    public static final int lblAnswers = R.string.lblAnswers;
    public static final int lblContact = R.string.lblContact;
    public static final int lblDescription = R.string.lblDescription;
    public static final int lblPhotos = R.string.lblPhotos;
    public static final int lblPriceMileage = R.string.lblPriceMileage;
    /**
     * reset, reset_filters_title and reset_filters_message are three separate strings, so the
     * button text, the title and the message each come from their own id.
     */
    public static final int reset = R.string.reset;
    public static final int reset_filters_message = R.string.reset_filters_message;
    public static final int reset_filters_title = R.string.reset_filters_title;
    public static final int retry = R.string.retry;
    public static final int roadsideIncluded = R.string.roadsideIncluded;
    public static final int roadsideNotIncluded = R.string.roadsideNotIncluded;
    public static final int visitProgramDetails = R.string.visitProgramDetails;
}
