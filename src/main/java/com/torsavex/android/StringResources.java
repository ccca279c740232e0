/*
 * Copies one string id, iconContentDescription, from R.string.
 */
package com.torsavex.android;

/** String resource ids. */
public abstract class StringResources {
    public static final int iconContentDescription = R.string.iconContentDescription;
}
