package com.torsavex.android.ui.calculator;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

/**
 * An [InputFilter] for EditText that limits the maximum value allowed.
 */
public final class MaxValueInputFilter implements InputFilter {
    public final double maxValue;

    public MaxValueInputFilter(double maxValue) {
        super();
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Null keeps the edit; an empty string drops it.
        try {
            // Text the field would hold once this edit is applied
            String updatedValue = "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length());
            Double valueDouble = StringsKt.toDoubleOrNull(updatedValue);
            // Unparseable results, including an emptied field, are rejected via the catch.
            if (valueDouble == null) {
                throw new IllegalArgumentException("Unable to evaluate input");
            }

            // With maxValue 100, typing 3 after 12 yields 123 and is dropped.
            return valueDouble <= this.maxValue ? null : "";
        } catch (Exception e) {
            return "";
        }
    }
}
