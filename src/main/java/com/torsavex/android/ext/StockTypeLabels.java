/*
 * Turns a possibly null StockType into a display label. The enum's ordinal is routed through a
 * lookup table built once in the nested class's static initializer, and the resulting case number
 * picks one of five fixed strings.
 */
package com.torsavex.android.ext;

import com.torsavex.android.apollo.type.StockType;

public abstract class StockTypeLabels {
    /**
     * Null is handled before the table lookup, because calling ordinal() on null would throw.
     */
    public static final String stockTypeLabel(StockType stockType) {
        if (stockType == null) {
            return "New & used cars";
        }
        // Ordinals with no table entry read as 0, which matches none of the cases and so yields
        // the default label.
        int i = WhenMappings.$SwitchMap$com$cars$android$apollo$type$StockType[stockType.ordinal()];
        // Case numbers map to labels: 2 (NEW) gives "New cars", 3 (USED) "Used cars", 4 (NEW_CPO)
        // "New & certified cars", 5 (CPO) "Certified cars"; 1 (ALL) and 0 fall through to "New &
        // used cars".
        return i != 2 ? i != 3 ? i != 4 ? i != 5 ? "New & used cars" : "Certified cars" : "New & certified cars" : "Used cars" : "New cars";
    }

    // Maps StockType ordinals to the cases used above.
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$com$cars$android$apollo$type$StockType;

        static {
            // Sized to every enum constant, with each slot starting at 0 until assigned below.
            int[] is = new int[StockType.values().length];
            // Each assignment sits in its own try, so if a constant is absent from StockType at
            // run time, the NoSuchFieldError skips only that entry and its label becomes the
            // default.
            try {
                is[StockType.ALL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[StockType.NEW.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[StockType.USED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[StockType.NEW_CPO.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                is[StockType.CPO.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$cars$android$apollo$type$StockType = is;
        }
    }
}
