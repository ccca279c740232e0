package com.torsavex.android;

/** Boolean resource ids. */
public abstract class Bools {
    public static final int IS_TABLET = R.bool.IS_TABLET;
}
