/*
 * Copies two ids from R.color; both are colour resources, not theme attributes.
 */
package com.torsavex.android;

/** Colour resource ids. */
public abstract class ColorIds {
    public static final int backgroundDark = R.color.backgroundDark;
    public static final int backgroundLight = R.color.backgroundLight;
}
