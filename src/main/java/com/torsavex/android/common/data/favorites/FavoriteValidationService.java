/*
 * Checks the user's saved favorite vehicles against a remote inventory service and marks each one
 * reported inactive as unavailable. onHandleIntent reads the stored ids through FavoritesHelper,
 * joins them with commas and queues one Volley request, with this service as both the success and
 * the error listener. onResponse parses the JSON with Gson and hands the results to
 * validateAndUpdateDatabase, which gathers the inactive ids and passes them to the helper in a
 * single call. The favHelper field is shared by the request and response paths, so onResponse
 * relies on onHandleIntent having set it first.
 */
package com.torsavex.android.common.data.favorites;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.data.inventoryvalidation.model.InventoryValidation;
import com.torsavex.android.common.data.inventoryvalidation.model.InventoryValidationResponse;
import com.torsavex.android.common.request.custom.InventoryValidationSearch;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedList;
import java.util.List;

public class FavoriteValidationService extends IntentService implements Response.Listener<String>, Response.ErrorListener {

	/**
	 * Filled on each onHandleIntent; a null or empty list means no request is sent.
	 */
	List<String> paIDList;

	private FavoritesHelper favHelper;

	public FavoriteValidationService() {
		super(FavoriteValidationService.class.getSimpleName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		favHelper = new FavoritesHelper(FavoriteValidationService.this);
		paIDList = favHelper.getFavoriteVehiclePaIDList();
		// Obtain the vehicle id's.
		if (paIDList != null && paIDList.size() > 0) {
			StringBuilder sb = new StringBuilder();
			// Joins the ids with no trailing comma, e.g. ["a","b","c"] becomes "a,b,c".
			for (int count = 0; count < paIDList.size(); ++count) {
				sb.append(paIDList.get(count));
				if (count != paIDList.size() - 1) {
					sb.append(",");
				}
			}
			// send the request
			Request<String> ivr = new InventoryValidationSearch(MainApplication.getAffiliateName(), sb.toString()).getRequest(this, this);
			// The request is only queued here; the reply arrives later through onResponse or
			// onErrorResponse.
			VolleyManager.addRequest(ivr);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Only the error's class is logged, and no favorite is changed.
		CarsLogger.logError(this, "Error in obtaining Favorite Vehicles Validation due to [" + error.getClass() + "]");
	}

	@Override
	public void onResponse(String response) {
		try {
			InventoryValidationResponse res = new Gson().fromJson(response, InventoryValidationResponse.class);
			List<InventoryValidation> inventoryResults = res.getInventoryValidations();
			validateAndUpdateDatabase(inventoryResults);
		} catch (JsonSyntaxException jse) {
			jse.printStackTrace();
		}
	}

	private void validateAndUpdateDatabase(List<InventoryValidation> inventoryResults) {
		if (inventoryResults != null && !inventoryResults.isEmpty()) {
			List<String> ids = new LinkedList<String>();
			for (InventoryValidation iv : inventoryResults) {
				// Only entries reported inactive are collected; active entries and ids absent from
				// the reply keep their current state.
				if (!iv.getActive()) {
					ids.add(iv.getId());
				}
			}
			// Skips the database call when every returned vehicle is still active.
			if (!ids.isEmpty()) {
				favHelper.markVehicleUnavailable(ids);
			}
		}
	}

}
