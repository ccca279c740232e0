/*
 * An IntentService that downloads lookup refinements once they are missing or stale and hands them
 * to LookupDataHelper for storage. onHandleIntent checks the cache, then queues an asynchronous
 * Volley request and returns; onResponse or onErrorResponse finishes the work later. The static
 * isFetching flag spans that gap, so repeat intents are dropped until a listener clears it. The
 * response is parsed from a nested JSON path into category lists, written to the database, and the
 * outcome is recorded as the success or fail flag.
 */
package com.torsavex.android.common.data.lookup;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.data.search.vehicle.model.Refinement;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.torsavex.android.common.request.JSONObjectRequestBuilder;
import com.torsavex.android.common.request.SimpleJSONGet;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LookupDataService extends IntentService implements Response.Listener<JSONObject>, Response.ErrorListener {

	private static String LTAG = LookupDataService.class.getSimpleName();
	/**
	 * Static, so it is shared by every instance of the service. Each path that clears it is either
	 * the early return for fresh data or one of the two Volley listeners.
	 */
	private static boolean isFetching = false;

	public LookupDataService() {
		super(LTAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (isFetching) {
			CarsLogger.logInfo(this, "LookupDataService fetch started, aborting subsequent request");
			return;
		}
		isFetching = true;
		LookupDataHelper helper = new LookupDataHelper(this.getApplicationContext());
		boolean hasData = helper.hasData();
		// The helper is closed before the network call, and onResponse opens a new one.
		helper.close();
		if (hasData) {
			CarsLogger.logInfo(this, "Lookup data on device aborting request.");
			isFetching = false;
			return;
		}
		// Recorded only when a request is actually sent; onResponse measures the fetch time from
		// this value.
		startTime = System.nanoTime();
		CarsLogger.logInfo(this, "Attempting to obtain lookup data.");
		Request<JSONObject> lookupRequest = new LookupRequest().getRequest(this, this);
		VolleyManager.addRequest(lookupRequest);
	}

	private long startTime;

	/**
	 * CACHE_TIME is handed to the request builder, so responses are cached for the same seven days
	 * that hasData uses for the database.
	 */
	private static class LookupRequest extends SimpleJSONGet {
		// Responses are cached for seven days
		private static final long CACHE_TIME = TimeUnit.DAYS.toMillis(7);

		public LookupRequest() {
			super(UrlSettings.getLookupUrl());
		}

		@Override
		public Request<JSONObject> getRequest(Response.Listener<JSONObject> successListener, com.android.volley.Response.ErrorListener errorListener) {
			return new JSONObjectRequestBuilder().build(Request.Method.GET, searchUri.toString(), null, successListener, errorListener, CACHE_TIME);
		}

	}

	/**
	 * Gson target for the refinements object: its "category" array becomes the category list that
	 * updateLookupData walks.
	 */
	public class RefinementCategoryList {
		@SerializedName("category")
		public List<RefinementCategory> categories;
	}

	/**
	 * Gson uses the adapter registered below only where it meets exactly this ArrayList of
	 * Refinement type.
	 */
	private static Type refinementList = new TypeToken<ArrayList<Refinement>>() {
	}.getType();

	@Override
	public void onResponse(JSONObject response) {
		long estimatedTime = System.nanoTime() - startTime;
		CarsLogger.logInfo(this, "estimated lookup fetch time - " + String.valueOf(TimeUnit.NANOSECONDS.toSeconds(estimatedTime)) + " seconds");
		LookupDataHelper helper = new LookupDataHelper(this.getApplicationContext());
		try {
			// Any missing level on this path throws JSONException, which the catch below records
			// as a failed fetch.
			JSONObject refinements = response.getJSONObject("listings").getJSONObject("response").getJSONObject("queryResults")
					.getJSONObject("refinements");
			Gson gson = new GsonBuilder().registerTypeAdapter(refinementList, new GenericDefensiveAdapter<Refinement>(Refinement.class))
					.create();
			RefinementCategoryList refList = gson.fromJson(refinements.toString(), RefinementCategoryList.class);
			helper.updateLookupData(refList);
			helper.noteSuccessState();
		} catch (Exception e) {
			helper.noteFailState();
		}
		helper.close();
		isFetching = false;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		CarsLogger.logInfo(this, error.getMessage());
		// The fail flag is not set here, so the stored flag and sync date still decide the next
		// check.
		isFetching = false;
	}
}
