package com.torsavex.android;

/** Colour resource ids. */
public abstract class Palette {
    public static final int IMAGE_LOADING = R.color.IMAGE_LOADING;
}
