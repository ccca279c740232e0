package com.torsavex.android.ad.dfp;

/**
 * Ad targeting helpers: prices are sent to DFP as the lower bound of their band rather than as
 * the exact price.
 */
public final class DFPUtils {

    private DFPUtils() {
    }

    /**
     * The lower bound of the band of the given width that holds the price, e.g. 12,999 in bands of
     * 2500 gives "12500". A price without digits is returned as given.
     */
    public static String getDFPPriceBand(String price, int bandWidth) {
        String digits = price == null ? "" : price.replaceAll("[^0-9]", "");
        if (digits.isEmpty() || bandWidth <= 0) {
            return price;
        }
        long value = Long.parseLong(digits);
        return Long.toString(value - value % bandWidth);
    }
}
