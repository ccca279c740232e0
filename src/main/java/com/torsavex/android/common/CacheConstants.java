package com.torsavex.android.common;

/**
 * This class holds numeric values for how long we might want to cache
 * responses from the server.
 */
public class CacheConstants
{
	// enumeration of the time codes we can use for caching
	// Values calculated in milliseconds
	public static final long DO_NOT_CACHE = 0l;
	/**
	 * 60 * 1000 = 60,000 ms; long literals keep the products in long arithmetic.
	 */
	public static final long MINUTE_IN_MILLIS = 	  ( 60l ) * 1000l;
	public static final long HOUR_IN_MILLIS = (   60l * 60l ) * 1000l;
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms.
	 */
	public static final long DAY_IN_MILLIS =  ( 24l * 60l * 60l ) * 1000l;

	public static final long LOCATION_FRESHNESS = 1l * HOUR_IN_MILLIS;

	public static final long SEARCH_CACHE_TIME = 2 * HOUR_IN_MILLIS;

	/**
	 * 7 * 86,400,000 = 604,800,000 ms.
	 */
	public static final long REF_CACHE_TIME =    7 * DAY_IN_MILLIS;
}
