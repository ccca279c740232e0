/*
 * Copies two array resource ids from R.array, read with the Resources array getters.
 */
package com.torsavex.android;

/** Array resource ids. */
public abstract class ResourceArrays {
    public static final int fendeTiaSiteIds = R.array.fendeTiaSiteIds;
    public static final int news_sites = R.array.news_sites;
}
