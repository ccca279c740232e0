package com.torsavex.android;

/** Colour resource ids. */
public abstract class ColorResources {
    public static final int spinnerColor = R.color.spinnerColor;
}
