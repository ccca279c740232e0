/*
 * Mirrors nine R.string entries under a nested string class, as R does, so references read
 * R_2.string.X.
 */
package com.torsavex.android;

/** Resource ids by type, as in R. */
public final class R_2 {
    /**
     * The private constructors keep both classes uninstantiated.
     */
    private R_2() {
    }

    public static final class string {
        private string() {
        }

        /**
         * Each field copies the R.string entry of the same name, unchanged.
         */
        public static final int C2 = R.string.C2;
        public static final int F6 = R.string.F6;
        public static final int H4 = R.string.H4;
        public static final int K4 = R.string.K4;
        public static final int L4 = R.string.L4;
        public static final int L6 = R.string.L6;
        public static final int S = R.string.S;
        public static final int Y5 = R.string.Y5;
        public static final int r3 = R.string.r3;
    }
}
