package com.torsavex.android.ad.dfp;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages a single instance of page specific ad targeting parameters that will remain active for all ad requests until cleared
 *
 */
public final class PublisherAdViewGlobalTargeting
{
	/**
	 * Created eagerly; every instance would share the static map anyway, so the targeting state is
	 * process-wide.
	 */
	public static final PublisherAdViewGlobalTargeting sInstance = new PublisherAdViewGlobalTargeting();
	
	// this is the map of global targeting params that will be remembered and sent
	// for ANY ad request made until this map is manually cleared.
	public final static Map<String, String> sGlobalTargetingMap = new HashMap<String, String>();


	/**
	 * Accessor method for singleton. 
	 * <br/><b>signature</b><br/><code>getInstance</code><br/><b>modifiers</b><br/>static<br/><b>returns</b><br/>PublisherAdViewGlobalTargeting<br/><b>parameters</b><br/><font face="courier">None.</font>
	 */
	public static PublisherAdViewGlobalTargeting getInstance()
	{
		return sInstance;
	}


	/**
	 * Clear all global targeting params. To be called when removing info from a page. Such as when navigating to another section of the app that has its own notion of globals. 
	 */
	public synchronized void reset()
	{
		// All mutators lock this instance, so calls made through getInstance() are serialized with
		// each other.
		sGlobalTargetingMap.clear();
	}


	/**
	 * Add or replace a parameter to the global page targeting.
	 * <br/><b>signature</b><br/><code>addGlobalTargetingParameter(final String key, final String value);</code><br/><b>modifiers</b><br/>public<br/><b>returns</b><br/>void<br/><b>parameters</b><br/>key:String -- value:String
	 * @param key
	 * @param value
	 */
	public synchronized void addGlobalTargetingParameter(final String key, final String value)
	{
		// Replaces any earlier value for the same key; HashMap also accepts a null key or value.
		sGlobalTargetingMap.put(key, value);
	}


	/**
	 * Remove an existing single global targeting param.
	 * <br/><b>signature</b><br/><code>removeTargetingParameter(final String key);</code><br/><b>modifiers</b><br/>public<br/><b>returns</b><br/>void<br/><b>parameters</b><br/>key:String 
	 * @param key
	 */
	public synchronized void removeTargetingParameter(final String key)
	{
		// Removing a key that is not present does nothing.
		sGlobalTargetingMap.remove(key);
	}


	/**
	 * Get the map of global targeting parameters. This is used when creating ad requests to append the appropriate targeting info to that request. 
	 * <br/><b>signature</b><br/><code>getGlobalTargtingParams();</code><br/><b>modifiers</b><br/>public<br/><b>returns</b><br/>Map<String, String><br/><b>parameters</b><br/><font face="courier">None.</font>
	 * @return
	 */
	public synchronized Map<String, String> getGlobalTargtingParams()
	{
		// Returns a copy, so callers can iterate or modify it without affecting the shared map or
		// seeing later changes.
		Map<String, String> result = new HashMap<String, String>();
		result.putAll(sGlobalTargetingMap);
		return result;
	}

}
