/*
 * Picks the name to show for a dealer (CSSDealer.getName) or for a listing
 * (Vehicle.getSellerName). The name is used only when hasText accepts it, otherwise the caller's
 * default text is returned. The InFormat variants put an accepted name through String.format. A
 * null dealer or vehicle is treated as a missing name.
 */
package com.torsavex.android.util;

import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.utils.StringExtensionsKt;

/**
 * The dealer's own name as the screens show it in their texts ("Call %s", "About %s"): the
 * dealer's name, or for a listing its seller's name. Without one, the caller's default text is used.
 */
public final class DealerBrandingUtil {

    /**
     * Only static helpers; no instances.
     */
    private DealerBrandingUtil() {
    }

    /**
     * The default here is the empty string.
     */
    public static String getBrandedDealerStringOrEmpty(CSSDealer dealer) {
        return brandedOrDefault(dealer != null ? dealer.getName() : null, "");
    }

    public static String getBrandedDealerStringOrEmpty(Vehicle vehicle) {
        return brandedOrDefault(vehicle != null ? vehicle.getSellerName() : null, "");
    }

    public static String getBrandedDealerStringOrDefaultText(CSSDealer dealer, String defaultText) {
        return brandedOrDefault(dealer != null ? dealer.getName() : null, defaultText);
    }

    public static String getBrandedDealerStringOrDefaultText(Vehicle vehicle, String defaultText) {
        return brandedOrDefault(vehicle != null ? vehicle.getSellerName() : null, defaultText);
    }

    /**
     * For example, format "Call %s" with the name "Lakeside" gives "Call Lakeside". A name hasText
     * rejects gives defaultText, unformatted.
     */
    public static String getBrandedDealerStringInFormatOrDefaultText(CSSDealer dealer, String format, String defaultText) {
        return inFormatOrDefault(dealer != null ? dealer.getName() : null, format, defaultText);
    }

    public static String getBrandedDealerStringInFormatOrDefaultText(Vehicle vehicle, String format, String defaultText) {
        return inFormatOrDefault(vehicle != null ? vehicle.getSellerName() : null, format, defaultText);
    }

    private static String brandedOrDefault(String branded, String defaultText) {
        // A null dealer or vehicle reaches this as a null name passed to hasText.
        return StringExtensionsKt.hasText(branded) ? branded : defaultText;
    }

    private static String inFormatOrDefault(String branded, String format, String defaultText) {
        // String.format uses the default locale, and a format without %s drops the name.
        return StringExtensionsKt.hasText(branded) ? String.format(format, branded) : defaultText;
    }
}
