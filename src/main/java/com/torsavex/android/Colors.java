/*
 * Copies theme attribute ids from R.attr, which callers resolve against the current theme to get
 * the actual colour, so a colour follows the active theme, such as light or dark, with no code
 * change. The one exception is spinner.
 */
package com.torsavex.android;

/** Theme attribute ids of the app colours, resolved against the current theme. */
public abstract class Colors {
    /**
     * The paired light and dark attributes, such as the accents and rating tints, are separate
     * ids; choosing between them is left to callers.
     */
    public static final int darkModeAccent = R.attr.darkModeAccent;
    public static final int disabledText = R.attr.disabledText;
    public static final int dividerDisabledDark = R.attr.dividerDisabledDark;
    public static final int dividerEnabled = R.attr.dividerEnabled;
    public static final int error = R.attr.error;
    public static final int errorTextColor = R.attr.errorTextColor;
    public static final int filterBackground = R.attr.filterBackground;
    public static final int gridLineColor = R.attr.gridLineColor;
    public static final int highlightText = R.attr.highlightText;
    public static final int lightModeAccent = R.attr.lightModeAccent;
    public static final int limitLineColor = R.attr.limitLineColor;
    public static final int link = R.attr.link;
    public static final int linkBlue = R.attr.linkBlue;
    public static final int neutralText = R.attr.neutralText;
    public static final int optionalTextColor = R.attr.optionalTextColor;
    public static final int priceLineColor = R.attr.priceLineColor;
    public static final int primaryTextColor = R.attr.primaryTextColor;
    public static final int PROGRESS_TINT = R.attr.PROGRESS_TINT;
    public static final int ratingTintDark = R.attr.ratingTintDark;
    public static final int ratingTintLight = R.attr.ratingTintLight;
    /**
     * spinner alone copies a colour resource id from R.color, so it is read directly as a colour;
     * resolving it as a theme attribute would not find it.
     */
    public static final int spinner = R.color.spinner;
    public static final int targetZoneColor = R.attr.targetZoneColor;
    public static final int TEXT_PRIMARY = R.attr.TEXT_PRIMARY;
    public static final int textColor = R.attr.textColor;
}
