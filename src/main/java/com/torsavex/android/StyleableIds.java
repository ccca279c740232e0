/*
 * Copies the FilterListItem styleable: the array of attribute ids passed to
 * obtainStyledAttributes, and the indexes into the TypedArray that this call returns.
 */
package com.torsavex.android;

/** Styleable ids. */
public abstract class StyleableIds {
    public static final int[] FilterListItem = R.styleable.FilterListItem;
    /**
     * These are positions in the FilterListItem array, not attribute ids, so they go to the
     * TypedArray getters.
     */
    public static final int FilterListItem_bottomDivider = R.styleable.FilterListItem_bottomDivider;
    public static final int FilterListItem_containerPaddingTop = R.styleable.FilterListItem_containerPaddingTop;
    public static final int FilterListItem_title = R.styleable.FilterListItem_title;
    public static final int FilterListItem_value = R.styleable.FilterListItem_value;
}
