package com.torsavex.android.ext;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import numbers.DoubleRounder;

public abstract class PriceFormatterKt {
    public static final String formatPrice(Double d, boolean z) {
        try {
            if (z) {
                // Whole-dollar form with thousands grouping, e.g. a rounded 12346 becomes
                // "$12,346".
                return "$" + new DecimalFormat("#,###").format(d == null ? null : Integer.valueOf(DoubleRounder.roundToInt(d.doubleValue())));
            }
            // US currency with cents, e.g. 1234.5 becomes "$1,234.50".
            return NumberFormat.getCurrencyInstance(Locale.US).format(d);
        } catch (Exception unused) {
            // Any format failure, including a null amount, returns null.
            return null;
        }
    }

    public static final String formatWholePrice(Double d) {
        String formatPrice = formatPrice(d, true);
        if (formatPrice == null) {
            return null;
        }
        return kotlin.text.n_2.F(formatPrice, ".00", "", false, 4, null);
    }
}
