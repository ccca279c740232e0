/*
 * Fetches a suggested make/model search from the server when the stored expiration date is
 * missing, unparseable or past, and keeps the parsed result in a static field. A valid response
 * writes the expiration, make id, model id and model alias into the default shared preferences. It
 * then registers a listener that drops the suggestion once the make, model or year preference
 * changes. hasSuggestedSearch reports whether a suggestion is held, and notifySearch and
 * notifyDisplay fire its tracking pixels. All state is static, so every caller shares one
 * suggestion.
 */
package com.torsavex.android.common.ad;

import com.torsavex.android.common.ad.SuggestedSearch;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.data.reference.ReferenceDataHelper;
import com.torsavex.android.tracking.PixelTracker;
import com.torsavex.android.common.volley.CustomCacheJsonObjectRequest;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

public class SuggestedSearchController {
	public static final String TAG = SuggestedSearchController.class.getSimpleName();

	private static SuggestedSearch suggestion;

	private static Listener<JSONObject> suggestedSearchListener = new Listener<JSONObject>() {
		@Override
		public void onResponse(JSONObject response) {
			CarsLogger.logAds("SuggestedSearch", "Received suggested search data : " + response);

			// Cleared first, so a response without "suggestedMakeModel", or one that fails to
			// parse or validate, leaves no stale suggestion behind.
			suggestion = null;
			JSONObject object = response.optJSONObject("suggestedMakeModel");
			if (object != null){
				try {
					suggestion = new Gson().fromJson(object.toString(), SuggestedSearch.class);
				} catch (JsonSyntaxException e){
					CarsLogger.logInfo(SuggestedSearch.class.getSimpleName(), 
							"Unable to parse json into SuggestedSearch object : " + object.toString());
				}
			}
			if (suggestion != null && suggestion.isValid()){
				CarsLogger.logInfo("SuggestedSearch", String.format("Valid data : %s , %s", 
						suggestion.getMake(), suggestion.getModel()));

				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(
						MainApplication.getInstance().getApplicationContext());
				Editor ed = sharedPrefs.edit();
				ed.putString("com.torsavex.search.suggested.expiration", suggestion.getExpireDate());
				// The make and model ids must be numeric strings, because Integer.parseInt throws
				// NumberFormatException before anything is committed.
				ed.putInt("com.torsavex.vehicle.search.vehicle.make", Integer.parseInt(suggestion.getMakeId()));
				ed.putInt("com.torsavex.vehicle.search.vehicle.model", Integer.parseInt(suggestion.getModelId()));

				// Stays 0 when the lookup throws or finds nothing, and 0 is what marks the model
				// as not an alias on the next lines.
				int alias = 0;
				try {
					ReferenceDataHelper refHelper = 
							new ReferenceDataHelper(MainApplication.getInstance());
					alias = refHelper.findAliasIdFromModelId(suggestion.getModelId());
				} catch (Exception e){}
				ed.putInt("com.torsavex.vehicle.search.vehicle.model.aliasid", alias);
				ed.putBoolean("com.torsavex.vehicle.search.vehicle.model.isalias", alias != 0);
				
				// commit writes synchronously before the listener is registered on the next line,
				// so these writes to the make and model keys do not clear the suggestion just
				// stored.
				ed.commit();

				// From here on, any later write to the make, model or year keys resets the
				// suggestion to null.
				sharedPrefs.registerOnSharedPreferenceChangeListener(sharedPrefsListener);

			} else {
				suggestion = null;
			}
		}
	};

	private static OnSharedPreferenceChangeListener sharedPrefsListener = 
			new OnSharedPreferenceChangeListener() {

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			if ((key.equals("com.torsavex.vehicle.search.vehicle.make") || 
					key.equals("com.torsavex.vehicle.search.vehicle.model") || 
					key.equals("com.torsavex.research.search.year")) &&
					suggestion != null){

				// detected change in make/model.
				CarsLogger.logInfo(TAG, "Vehicle make or model preferences changed, " +
						"overriding suggested search.");
				suggestion = null;
			}
		}
	};


	private static ErrorListener suggestedSearchErrorListener = new ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			CarsLogger.logAds("SuggestedSearch", "Unable to fetch suggested search : " 
					+ error.getMessage());
		}
	};

	/**
	 * True only from a valid response until the user changes make, model or year.
	 */
	public static boolean hasSuggestedSearch(){
		return (suggestion != null);
	}

	public static void checkSuggestedSearch(){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(
				MainApplication.getInstance().getApplicationContext());
		String suggestedSearchDateString = sharedPrefs.getString(
				"com.torsavex.search.suggested.expiration", null);

		Date suggestedSearchExpire = null;
		if (suggestedSearchDateString != null){
			try {
				suggestedSearchExpire = SuggestedSearch.getDateFormat().parse(
						suggestedSearchDateString);
			} catch (ParseException e){
				CarsLogger.logDebug(TAG, "Error parsing date string");
			}
		}

		// A null date covers both a missing and an unparseable expiration, so either one triggers
		// a fetch. For example, a stored date of yesterday fetches again, while a date next week
		// makes no request and leaves the static suggestion as it is.
		if (suggestedSearchExpire == null || suggestedSearchExpire.before(new Date())){
			CustomCacheJsonObjectRequest suggestedSeearchRequest =
					new CustomCacheJsonObjectRequest(UrlSettings.getSuggestedSearchUrl(), null,		
							suggestedSearchListener, suggestedSearchErrorListener, 0L);
			CarsLogger.logAds("SuggestedSearch", UrlSettings.getSuggestedSearchUrl());
			VolleyManager.addRequest(suggestedSeearchRequest);
		}
	}

	public static void notifySearch(){
		// Does nothing without a suggestion or a tracking URL.
		if (suggestion != null && suggestion.getTrackingURL() != null){
			PixelTracker.track(suggestion.getTrackingURL(), "Suggested Search Performed");
		}
	}
	
	
	public static void notifyDisplay(){
		if (suggestion != null && suggestion.getImpressionURL() != null){
			PixelTracker.track(suggestion.getImpressionURL(), "Suggested Search Displayed");
		}
	}
}
