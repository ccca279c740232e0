package com.torsavex.android.profiles;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.profiles.api.ApigeeSavedVehicleResponseContainer;
import com.torsavex.android.profiles.api.ProfileFeatureConverter;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.volley.requestbuilder.profiles.favorites.DeleteFeatureRequest;
import com.torsavex.android.volley.requestbuilder.profiles.favorites.FavoriteCountRequest;
import com.torsavex.android.volley.requestbuilder.profiles.favorites.FavoriteVehicleUpdateRequest;
import com.torsavex.android.volley.requestbuilder.profiles.favorites.GetSavedSearchesRequest;
import com.torsavex.android.volley.requestbuilder.profiles.favorites.GetSavedVehiclesRequest;
import com.torsavex.android.volley.requestbuilder.profiles.favorites.SaveSearchRequest;
import com.torsavex.android.volley.requestbuilder.profiles.favorites.SaveVehicleRequest;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.ProfileFeatures;
import com.google.gson.JsonSyntaxException;

import me.drakeet.support.toast.ToastCompat;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide favorites cache. vehicleIds maps featureInstanceId to listingId, and searchStrings
 * maps featureInstanceId to the raw query, so lookups by listing or by query scan the values.
 */
public class FavoriteManager {

    public static String consumerId;
    public static HashMap<String,String> vehicleIds = new HashMap<String,String>();
    public static HashMap<String,String> searchStrings = new HashMap<String,String>();
    public static ArrayList<ApigeeSavedVehicle> savedApigeeVehicles = null;

    public static ArrayList<VehicleSearch> searchList;
    /**
     * The totals come from the server count request, not from the map sizes. They can differ from
     * vehicleIds and searchStrings until updateFavoriteCount answers.
     */
    public static int totalFavoriteVehicles = 0;
    public static int totalFavoriteSearches = 0;
    /**
     * Wraps a caller's callback for save requests. It merges the returned features into the cache,
     * then hands the caller the profileFeatures object, or null if the key was missing.
     */
    private static class SaveFavoriteListener implements Response.Listener<JSONObject> {

        public Response.Listener<JSONObject> listener;

        public SaveFavoriteListener(Response.Listener<JSONObject> listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(JSONObject response) {
            JSONObject consumerProfileFeatures = null;
            try {
                consumerProfileFeatures = response.getJSONObject("consumerDevice").getJSONObject("profileFeatures");
                Gson gson = new Gson();
                ProfileFeatures features = gson.fromJson(consumerProfileFeatures.toString(), ProfileFeatures.class);
                // Merging triggers updateFavoriteCount, so every save also refreshes the totals
                // and broadcasts.
                addToFavoriteData(features.getProfileFeature());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // The caller is notified even when parsing failed.
            if (null != this.listener) {
                this.listener.onResponse(consumerProfileFeatures);
            }
        }

    }

    /**
     * Created lazily so callers never get null. refreshApigeeVehicles replaces the instance, so an
     * old reference may go stale.
     */
    public static ArrayList<ApigeeSavedVehicle> getSavedApigeeVehicles() {
        if (savedApigeeVehicles == null) {
            savedApigeeVehicles = new ArrayList<ApigeeSavedVehicle>();
        }
        return savedApigeeVehicles;
    }

    public static ArrayList<VehicleSearch> getSearches() {
        if (searchList == null) {
            searchList = new ArrayList<VehicleSearch>();
        }
        return searchList;
    }

    public static int getTotalVehicles() {
        return totalFavoriteVehicles;
    }

    public static int getTotalSearches() {
        return totalFavoriteSearches;
    }

    public static int getFavoriteCount() {
        return totalFavoriteVehicles + totalFavoriteSearches;
    }


    /**
     * Initialize the user's profile ID for all future API calls. Also send along data to initialize
     * the vehicles they have saved.
     *
     * @param cpId   user's consumer profile ID
     * @param data   data containing ALL current favorites for the user
     */
    public static void initWithIdAndData(String cpId, List<ProfileFeature> data) {
        // consumerId must be set before addToFavoriteData, because the updateFavoriteCount it
        // triggers asks the server only when consumerId is non-null.
        consumerId = cpId;
        resetFavorites();
        addToFavoriteData(data);
    }


    /**
     * Clear out all favorites data
     */
    public static void purgeData() {
        // With consumerId null, updateFavoriteCount takes its local branch: both totals become
        // zero and a change broadcast is sent.
        consumerId = null;
        resetFavorites();
        updateFavoriteCount();
    }



    /**
     * Update our known count for favorites based on a fetch to the API
     */
    public static void updateFavoriteCount() {
        // Without a profile id the totals are zeroed locally and no request is made.
        if (consumerId != null) {
            FavoriteCountRequest request = new FavoriteCountRequest(consumerId);
            Request countReq = request.getRequestBuilder()
                    .listener(new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONArray favorites = response.getJSONObject("consumerProfile")
                                        .getJSONObject("favorites").getJSONArray("favorite");
                                for (int i = 0; i < favorites.length(); i++) {
                                    JSONObject favorite = favorites.getJSONObject(i);
                                    // Entries without type leave the previous totals unchanged,
                                    // and a missing count means zero. Unknown types are ignored.
                                    if (!favorite.has("type")) {
                                        // Counts aren't available
                                        continue;
                                    }
                                    if (!favorite.has("count")) {
                                        favorite.put("count", 0);
                                    }
                                    String type = favorite.getString("type");
                                    int newCount = -1;
                                    switch (type) {
                                        case "SAVEDSEARCH":
                                            newCount = favorite.getInt("count");
                                            if (newCount != totalFavoriteSearches) {
                                                totalFavoriteSearches = newCount;
                                            }
                                            break;
                                        case "SAVEDVEHICLE":
                                            newCount = favorite.getInt("count");
                                            if (newCount != totalFavoriteVehicles) {
                                                totalFavoriteVehicles = newCount;
                                            }
                                            break;
                                    }
                                }
                            } catch (Exception e) {
                                // Ignore refresh failure
                                e.printStackTrace();
                            }
                            // The broadcast goes out after success, after a parse failure and on a
                            // request error, so listeners hear back once per update.
                            sendFavoritesChangedBroadcast();
                        }
                    })
                    .errorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            sendFavoritesChangedBroadcast();
                        }
                    })
                    .build();
            ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(countReq);
        }else{
            totalFavoriteSearches = totalFavoriteVehicles = 0;
            sendFavoritesChangedBroadcast();
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The intent is built once and delivered 1000 ms later.
     */
    public static void sendFavoritesChangedBroadcast(){
        final Intent intent = new Intent();
        intent.setAction(FavoriteCountChangedBroadcastReceiver.ACTION_FAVORITE_COUNT_CHANGED);

        // The broadcast is sent after a 1 second delay
        new Handler().postDelayed(new Runnable() {
            public void run() {
                LocalBroadcastManager.getInstance(((Context)KoinJavaComponent.get(Context.class))).sendBroadcast(intent);
            }
        }, 1000);
    }

    /**
     * Refresh saved apigee vehicles. Set the variable and pass along the list in the callback.
     *
     * @param callback success callback
     * @param fallback error callback
     */
    public static void refreshApigeeVehicles(final Response.Listener<String> callback,
                                             final Response.ErrorListener fallback) {
        Request vs = new GetSavedVehiclesRequest(
                Long.toString(ProfileManager.getConsumerId())
        ).getRequestBuilder().listener(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ApigeeSavedVehicleResponseContainer container = gson.fromJson(response, ApigeeSavedVehicleResponseContainer.class);

                    try {
                        // A null container, saved-vehicle block or vehicle list all leave an
                        // empty list.
                        savedApigeeVehicles = container.getSavedVehicles().getVehicles();
                        if (savedApigeeVehicles == null) {
                            savedApigeeVehicles = new ArrayList<ApigeeSavedVehicle>();
                        }
                    } catch (NullPointerException e) {
                        savedApigeeVehicles = new ArrayList<ApigeeSavedVehicle>();
                    }
                    // Populate vehicleId hash
                    FavoriteManager.vehicleIds = new HashMap<>();
                    for (ApigeeSavedVehicle vehicle : savedApigeeVehicles) {
                        FavoriteManager.vehicleIds.put(
                                vehicle.getFeatureInstanceId(),
                                vehicle.getListingId()
                        );
                    }

                    // The callback gets the raw response string, not the parsed list.
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                } catch (JsonSyntaxException e) {
                    // On malformed JSON the list is emptied, a toast is shown and the callback
                    // still runs with null. Callers must handle a null response.
                    savedApigeeVehicles = new ArrayList<ApigeeSavedVehicle>();
                    e.printStackTrace();
                    ToastCompat.makeText(
                            (Context) KoinJavaComponent.get(Context.class),
                            "Something has gone wrong.  Can't display favorites.",
                            Toast.LENGTH_LONG
                    ).show();
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                }
            }
        }).errorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A lost connection gets its own message, and every other error shares one. The
                // fallback runs after the toast in both cases.
                if (error instanceof NoConnectionError) {
                    ToastCompat.makeText(
                            (Context) KoinJavaComponent.get(Context.class),
                            "No Connection. Try again later.",
                            Toast.LENGTH_LONG
                    ).show();
                } else {
                    ToastCompat.makeText(
                            (Context) KoinJavaComponent.get(Context.class),
                            "Sorry, couldn't refresh vehicle list.",
                            Toast.LENGTH_LONG
                    ).show();
                }
                if (fallback != null) {
                    fallback.onErrorResponse(error);
                }
            }
        }).build();
        ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(vs);
    }

    /**
     * Refresh saved searches.
     *
     * @param callback success callback
     * @param fallback error callback
     */
    public static void refreshSearches(final Response.Listener<String> callback,
                                       final Response.ErrorListener fallback) {
        Request ss = new GetSavedSearchesRequest(
                Long.toString(ProfileManager.getConsumerId())
        ).getRequestBuilder().listener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Two response shapes are accepted: consumerProfile.summaryProfileFeatures and
                    // consumerDevice.profileFeatures. A response with neither key is parsed as it
                    // is. A present outer key with a missing inner object gives null.
                    JSONObject profile = response;
                    if (response != null && response.has("consumerProfile")) {
                        try {
                            profile = response.getJSONObject("consumerProfile").getJSONObject("summaryProfileFeatures");
                        } catch (JSONException e) {
                            profile = null;
                        }
                    } else if (response != null && response.has("consumerDevice")) {
                        try {
                            profile = response.getJSONObject("consumerDevice").getJSONObject("profileFeatures");
                        } catch (JSONException e) {
                            profile = null;
                        }

                    }
                    if (null != profile) {
                        try {
                            Gson gson = new Gson();
                            ProfileFeatures features = gson.fromJson(profile.toString(), ProfileFeatures.class);
                            // The search map and list are replaced only when features are present.
                            // An empty or failed parse keeps the previous searches.
                            if (features.getProfileFeature() != null) {
                                searchStrings = new HashMap<>();
                                searchList = new ArrayList<>();
                                addToFavoriteData(features.getProfileFeature());
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }

                    if (callback != null) {
                        // The callback receives the chosen features object as a string, or null.
                        callback.onResponse(profile == null ? null : profile.toString());
                    }
                } catch (JsonSyntaxException e) {
                    savedApigeeVehicles = new ArrayList<ApigeeSavedVehicle>();
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                }
            }
        }).errorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (fallback != null) {
                    fallback.onErrorResponse(error);
                }
            }
        }).build();
        ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(ss);
    }

    /**
     * Check to see if vehicle is in favs
     *
     * @param listingId id of the vehicle to check
     * @return true if exists in favs, otherwise false
     */
    public static boolean hasVehicle(String listingId) {
        // Scans the values, so the cost grows with the number of saved vehicles.
        if (listingId != null) {
            return vehicleIds.containsValue(listingId);
        }
        return false;
    }

    /**
     * Get the feature instance ID for a given listing ID
     * @param listingId ID of the listing
     * @return featureInstanceId or null
     */
    public static String getFeatureInstanceId(String listingId) {
        // Returns the first match in HashMap iteration order. A null listingId never matches and
        // gives null.
        for(Map.Entry<String, String> entry : vehicleIds.entrySet()) {
            if (entry.getValue().equals(listingId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Check to see if search is in favs
     *
     * @param search id of the search to check
     * @return true if exists in favs, otherwise false
     */
    public static boolean hasSearch(String search) {
        if (search != null && searchStrings != null) {
            return searchStrings.containsValue(search);
        }
        return false;
    }

    /**
     * Clear out the vehicle and search favorites
     */
    public static void resetFavorites() {
        // New instances rather than clear(), so holders of the old maps keep their old content.
        // The totals are zeroed here without a broadcast.
        vehicleIds = new HashMap<>();
        searchStrings = new HashMap<>();
        searchList = new ArrayList<>();
        totalFavoriteVehicles = 0;
        totalFavoriteSearches = 0;
    }

    /**
     * A null list does nothing and skips the count refresh. Any other list, even an empty one,
     * ends with a count request.
     */
    public static void addToFavoriteData(List<ProfileFeature> profileFeatures) {
        if (profileFeatures == null)
            return;

        ProfileFeatureConverter converter = new ProfileFeatureConverter();

        for (ProfileFeature feature : profileFeatures) {
            converter.processProfileFeature(feature);
        }

        updateFavoriteCount();
    }

    /**
     * Add a saved vehicle's featureInstanceId->listingId mapping to the known IDs.
     *
     * @param vehicleId         vehicle listing ID
     * @param featureInstanceId featureInstanceId associated with the listing
     */
    public static void addVehicle(String vehicleId, String featureInstanceId) {
        // A null instance id is ignored. A repeated id overwrites its listing.
        if (featureInstanceId != null) {
            vehicleIds.put(featureInstanceId, vehicleId);
        }
    }

    /**
     * Add a saved search's featureInstanceId->searchString mapping to the known IDs.
     *
     * @param featureInstanceId featureInstanceId associated with the listing
     */
    public static void addSearch(String rawQuery, String featureInstanceId, VehicleSearch search) {
        // The map and the list change together, so only searches with an instance id appear in
        // either.
        if (featureInstanceId != null) {
            searchStrings.put(featureInstanceId, rawQuery);
            searchList.add(search);
        }
    }

    /**
     * Removes a feature from favorites
     *
     * @param featureInstanceId given ID to remove
     * @param callback          handle the response
     * @param fallback          handle the server error
     */
    public static void removeFeature(String featureInstanceId, final Response.Listener<JSONObject> callback,
                                     Response.ErrorListener fallback) {
        // Any exception while building or queuing is swallowed, and then neither callback runs.
        try {
            DeleteFeatureRequest request = new DeleteFeatureRequest(
                    DeviceManager.getDeviceId(),
                    featureInstanceId
            );

            Request deleteReq = request.getRequestBuilder()
                    .listener(callback)
                    .errorListener(fallback)
                    .build();
            ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(deleteReq);

        } catch (Exception e) {
            // Failures while building or queuing the request are ignored
        }
    }

    /**
     * Removes a search from favorites
     *
     * @param search   query of the search to remove from favorites
     * @param callback handle the response
     * @param fallback handle server error
     */
    public static void removeSearch(final String search,
                                    final Response.Listener<JSONObject> callback, final Response.ErrorListener fallback) {
        // An unknown query gives an empty id, which is passed to removeFeature unchanged.
        String searchFeatureId = keyForValue(searchStrings, search);
        Response.Listener<JSONObject> swapCallback = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // We got the ID, so let's remove the search/featureid association now.
                removeInternalSearch(search);
                // Local state changes only after the server confirms the delete. On error, the
                // maps and the list are left as they were.
                updateFavoriteCount();
                int index = -1;
                // Only one list entry is removed, even if several have the same stored query.
                for (VehicleSearch s : searchList) {
                    if (s.getCPSStorableQuery().equals(search)) {
                        index = searchList.indexOf(s);
                    }
                }
                if (index != -1) {
                    searchList.remove(index);
                }

                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        };
        removeFeature(searchFeatureId, swapCallback, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (fallback != null) {
                    fallback.onErrorResponse(error);
                }
            }
        });
    }

    /**
     * Remove search-featureId association from favorites
     *
     * @param searchQuery search to remove
     */
    public static void removeInternalSearch(String searchQuery) {
        String searchFeatureId = keyForValue(searchStrings, searchQuery);
        searchStrings.remove(searchFeatureId);
    }

    /**
     * Remove a vehicle from favorites
     *
     * @param listingId listingId of the vehicle to remove from favorites
     * @param callback  handle the response
     * @param fallback  handle server errors
     */
    public static void removeVehicle(final String listingId,
                                     final Response.Listener<JSONObject> callback, final Response.ErrorListener fallback) {
        // An unknown listing gives an empty id, which is passed to removeFeature unchanged.
        String vehicleFeatureId = keyForValue(vehicleIds, listingId);
        Response.Listener<JSONObject> swapCallback = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // We got the ID, so let's remove the listing/featureid association now.
                removeInternalVehicle(listingId);
                updateFavoriteCount();
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        };
        removeFeature(vehicleFeatureId, swapCallback, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (fallback != null) {
                    fallback.onErrorResponse(error);
                }
            }
        });
    }

    /**
     * Remove an vehicle-listingId association from favorites
     *
     * @param vehicleListingId listing to remove
     */
    public static void removeInternalVehicle(String vehicleListingId) {
        String vehicleFeatureId = keyForValue(vehicleIds, vehicleListingId);
        vehicleIds.remove(vehicleFeatureId);
    }

    /**
     * Remove a vehicle from favorites with a known featureInstanceId
     *
     * @param featureInstanceId instanceId of the feature in favorites
     * @param listingId         id of the vehicle to remove
     * @param callback          fallback: success
     * @param fallback          fallback: server error
     */
    public static void removeVehicleByFeatureInstanceId(String featureInstanceId, final String listingId,
                                                        final Response.Listener<JSONObject> callback, final Response.ErrorListener fallback) {
        // The caller supplies the instance id, so this works even when vehicleIds lacks the
        // listing.
        Response.Listener<JSONObject> swapCallback = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                removeInternalVehicle(listingId);
                updateFavoriteCount();
                // Removes an element equal to a vehicle built from the listing id alone, so
                // matching depends on ApigeeSavedVehicle.equals. The list is created if it was
                // never refreshed.
                getSavedApigeeVehicles().remove(new ApigeeSavedVehicle(listingId));
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        };
        removeFeature(featureInstanceId, swapCallback, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (fallback != null) {
                    fallback.onErrorResponse(error);
                }
            }
        });
    }

    /**
     * Check the vehicle-listingId associations for given listing
     *
     * @param dict      hash containing values to check
     * @param listingId search for the feature ID associated with this listing ID
     * @return featureInstanceId if it exists, or an empty string
     */
    public static String keyForValue(HashMap<String, String> dict, String listingId) {
        // Returns "" rather than null on a miss, giving the first matching key in HashMap order.
        // The containsValue check means a miss costs a full scan before the loop.
        if (dict != null && dict.size() > 0 && dict.containsValue(listingId)) {
            for (String key : dict.keySet()) {
                String tmpValue = dict.get(key);
                if (tmpValue.equals(listingId)) {
                    return key;
                }
            }
        }
        return "";
    }

    /**
     * Adds a vehicle to the list of favorite vehicles
     *
     * @param vehicle    vehicle to favorite
     * @param listingId  stub string/unique ID of the vehicle
     * @param responseCb request callback
     * @param errorCb    server error callback
     */
    public static void saveVehicle(Vehicle vehicle, String listingId, Response.Listener<JSONObject>
            responseCb, Response.ErrorListener errorCb) {
        // Delegates with a null acquisition date.
        saveVehicle(vehicle, listingId, null, responseCb, errorCb);
    }

    /**
     * Adds a vehicle to the list of favorite vehicles
     *
     * @param vehicle      vehicle to favorite
     * @param listingId    stub string/unique ID of the vehicle
     * @param acquisitiond Date the user purchased/leased the vehicle
     * @param responseCb   request callback
     * @param errorCb      server error callback
     */
    public static void saveVehicle(Vehicle vehicle, String listingId, Date acquisitiond, Response.Listener<JSONObject>
            responseCb, Response.ErrorListener errorCb) {
        try {
            // Build or queue failures are printed and swallowed, and then neither callback fires.
            Request swr = new SaveVehicleRequest(vehicle, acquisitiond, listingId, MainApplication.getVehicleSearchId())
                    .getRequestBuilder()
                    .listener(new SaveFavoriteListener(responseCb))
                    .errorListener(errorCb).build();
            ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(swr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateVehicle(Vehicle vehicle, String featureInstanceId, String listingId, Date acquisitionDate,
                                     String nickname, Response.Listener<JSONObject> responseCb, Response.ErrorListener errorCb) {
        try {
            // Uses the caller's callback directly, not SaveFavoriteListener, so the cache and
            // totals are not refreshed here.
            FavoriteVehicleUpdateRequest request = new FavoriteVehicleUpdateRequest(vehicle,
                    featureInstanceId, acquisitionDate, nickname, MainApplication.getVehicleSearchId());

            Request swr = request.getRequestBuilder()
                    .listener(responseCb)
                    .errorListener(errorCb).build();
            ((RequestQueue) KoinJavaComponent.get(RequestQueue.class)).add(swr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a search to saved search list
     *
     * @param searchQuery the search string to see
     * @param responseCb  callback for success
     * @param errorCb     callback for error
     */
    public static void saveSearch(VehicleSearch searchQuery, Response.Listener<JSONObject> responseCb,
                                  Response.ErrorListener errorCb) {
        try {
            // Goes through SaveFavoriteListener, which merges the returned features and refreshes
            // the totals before the caller's callback.
            SaveSearchRequest request = new SaveSearchRequest(searchQuery, MainApplication.getVehicleSearchId());
            Request swr = request.getRequestBuilder()
                    .listener(new SaveFavoriteListener(responseCb))
                    .errorListener(errorCb).build();
            RequestQueue rq = KoinJavaComponent.get(RequestQueue.class);
            rq.add(swr);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
