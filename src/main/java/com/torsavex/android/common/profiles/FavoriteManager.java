/*
 * Keeps a static, in-memory record of the user's saved vehicles, searches and dealers, and
 * exchanges it with the server through Volley requests queued on VolleyManager. The three maps are
 * keyed by server feature instance id and hold the listing id, storable query or dealer id as
 * values, with parallel lists for searches and dealers. initWithIdAndData stores the parameter
 * name and id used for count requests, clears all state and hands each ProfileFeature to
 * ProfileFeatureConverter. Saves POST a payload and feed the returned features back the same way,
 * and removes send a DELETE and touch local state only on success. Both then refresh the totals,
 * which arrive later through a listener.
 */
package com.torsavex.android.common.profiles;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.profiles.api.ApigeeSavedVehicle;
import com.torsavex.android.common.profiles.api.ApigeeSavedVehicleResponseContainer;
import com.torsavex.android.common.profiles.api.ConsumerDeviceJSONPayload;
import com.torsavex.android.common.profiles.api.ProfileFeatureConverter;
import com.torsavex.android.common.request.SimpleJSONDelete;
import com.torsavex.android.common.request.SimpleJSONGet;
import com.torsavex.android.common.request.SimpleJSONPost;
import com.torsavex.android.common.request.SimpleStringGet;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.ProfileFeatures;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that manages the favorites from calling the CPS API.
 */
public class FavoriteManager {

    //Keys of the id maps are the feature instance ids.
	
	private static HashMap<String,String> vehicleIds=new HashMap<String, String>(); 
	/**
	 * Feature instance id to storable search query, filled by addSearch in step with searchList.
	 */
	private static HashMap<String,String> searchStrings=new HashMap<String, String>();
	/**
	 * Stays null until resetFavorites, refreshSearches or getSearches creates it, so addSearch
	 * depends on one of those having run first.
	 */
	private static ArrayList<VehicleSearch> searchList;
	private static HashMap<String,String> dealerIds=new HashMap<String,String>();
	private static ArrayList<CSSDealer> dealerList;
	/**
	 * Set only from the favorite count response, never from the map sizes, so they can differ from
	 * what the maps hold.
	 */
	private static int totalFavoriteVehicles,totalFavoriteSearches,totalFavoriteDealers;
	/**
	 * Query parameter name and value sent with every count request. Both are null until
	 * initWithIdAndData sets them.
	 */
	private static String profileOrDeviceIDParam;
	private static String profileOrDeviceID;
	
	/**
	 * Page identifiers that callers pass to saveVehicle as fromPage, which forwards them to the
	 * save URL builder.
	 */
	public static String PAGE_FROM_VDP="VDP";
	public static String PAGE_FROM_SRP="VEHICLE_SRP";
	public static String PAGE_FROM_COMPARE="VEHICLE_COMPARE";
	public static String PAGE_TO_SAVE_VEHICLE="SAVE_VEHICLE";
	public static String PAGE_TO_SAVE_SEARCH="SAVE_SEARCH";

	/**
	 * Starts at -1 so the first shouldShowLoginPrompt call raises it to 0, and 0 % 10 == 0 prompts
	 * at once.
	 */
	private static int saveCounter=-1;
	
	/**
	 * Each call counts one save and returns true on the 1st, 11th, 21st call and so on, and false
	 * in between. When the "fav_count_override" preference is set it always returns true, but the
	 * counter still advances.
	 */
	public static boolean shouldShowLoginPrompt(){
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance());
		boolean override=sp.getBoolean("fav_count_override", false);
		saveCounter++;
		if(override)
			return override;
		
		return (saveCounter%10==0);
		
	}
	
	/**
	 * Assigns new objects instead of clearing the old ones, so a list a caller got earlier from
	 * getSearches or getDealers no longer receives updates. Totals drop to 0 until the next count
	 * response arrives.
	 */
	private static void resetFavorites(){
		vehicleIds=new HashMap<String,String>();
		searchStrings=new HashMap<String,String>();
		searchList=new ArrayList<VehicleSearch>();
		dealerIds=new HashMap<String,String>();
		dealerList=new ArrayList<CSSDealer>();
		
		totalFavoriteVehicles=0;
		totalFavoriteSearches=0;
		totalFavoriteDealers=0;
		
	}
	
	/**
	 * A null instance id is ignored. Reusing an instance id overwrites its listing, while one
	 * listing id may sit under several instance ids.
	 */
	public static void addVehicle(String paID,String slInstanceID){
		if(slInstanceID!=null)
			vehicleIds.put(slInstanceID, paID);
	}
	
	/**
	 * Checks the map's values, so the cost grows with the number of saved vehicles.
	 */
	public static boolean hasVehicle(String paID){
		if(paID!=null)
			return vehicleIds.containsValue(paID);
		else
			return false;
	}
	
	/**
	 * The map entry and the list item are added together. The same instance id overwrites the map
	 * entry but still appends another list item.
	 */
	public static void addSearch(String cpsStorableQuery,String slInstanceID,VehicleSearch vs){
		if(slInstanceID!=null){
			searchStrings.put(slInstanceID, cpsStorableQuery);
			searchList.add(vs);
		}
	}
	
	public static boolean hasSearch(String cpsStorableQuery){
		if(cpsStorableQuery!=null)
			return searchStrings.containsValue(cpsStorableQuery);
		else
			return false;
	}
	
	public static void addDealerId(String dealerId,String slInstanceID,CSSDealer dealer){
		if(slInstanceID!=null){
			dealerIds.put(slInstanceID, dealerId);
			dealerList.add(dealer);
		}
		
	}
	
	public static boolean hasDealer(String dealerId){
		if(dealerId!=null)
			return dealerIds.containsValue(dealerId);
		else
			return false;
	}
	
	
	/**
	 * The id is stored before the features are added because addToFavoriteData triggers
	 * updateFavoriteCount, which builds its URL from these fields.
	 */
	public static void initWithIdAndData(String paramName,String deviceId,List<ProfileFeature> data){
		profileOrDeviceIDParam=paramName;
		profileOrDeviceID=deviceId;
		resetFavorites();
		addToFavoriteData(data);
	}
	
	/**
	 * Runs asynchronously: the totals change only when the response arrives. An error response
	 * leaves them as they were, because the error listener does nothing.
	 */
	private static void updateFavoriteCount(){
		FavoriteCountRequest fcr=new FavoriteCountRequest(profileOrDeviceIDParam,profileOrDeviceID);
		Request<JSONObject> favoritecountRequest=fcr.getRequest(new Listener<JSONObject>(){ 
			public void onResponse(JSONObject favCountJSON) {
				try {
					
					//json would be in the format
					/*
					 * {"consumerProfile": {"profileStatus": "ACTIVE","userType": "U","favorites": {"favorite": [{"count": 2,"type": "SAVEDVEHICLE"},
					 * {"type": "SAVEDSEARCH"},{"count": 0,"type": "SAVEDDEALER"}],"totalCount": 2}}}
					 */
							
					JSONArray favecouuntarray=favCountJSON.getJSONObject("consumerProfile").getJSONObject("favorites").getJSONArray("favorite");
					
					// Entries without a type are skipped, and a missing count is treated as 0. In
					// the sample, SAVEDVEHICLE sets vehicles to 2, the count-less SAVEDSEARCH sets
					// searches to 0 and SAVEDDEALER sets dealers to 0. Unknown types are ignored,
					// and a type absent from the array keeps its previous total.
					for(int i=0; i<favecouuntarray.length(); i++){
						
						JSONObject favcount=favecouuntarray.getJSONObject(i);
						if(!favcount.has("type"))
							continue;
						if(!favcount.has("count"))
							favcount.put("count", 0);
						
						String type=favcount.getString("type");
						switch(type){
						case "SAVEDVEHICLE":
							totalFavoriteVehicles=favcount.getInt("count");
							break;
						case "SAVEDSEARCH":
							totalFavoriteSearches=favcount.getInt("count");
							break;
						case "SAVEDDEALER":
							totalFavoriteDealers=favcount.getInt("count");
							break;
						default:
							break;
						}
						
					}
										
				} catch (Exception e) {
					// A parse failure partway through the array keeps any totals already assigned
					// before it.
					e.printStackTrace();
				}
				
			}
			},new ErrorListener(){
		
		@Override
		public void onErrorResponse(VolleyError arg0) {
			
		}});	
			VolleyManager.addRequest(favoritecountRequest);
			}
	
	
	/**
	 * Null data skips both the conversion and the count refresh. Any non-null list, even an empty
	 * one, triggers a count request.
	 */
	private static void addToFavoriteData(List<ProfileFeature> data) {
		
		if(data!=null){
			ProfileFeatureConverter pfc=new ProfileFeatureConverter();
			for(ProfileFeature pfi : data){
				pfc.processProfileFeature(pfi);
			}
			updateFavoriteCount();
		}
	}
	
	
	/**
	 * Method to save a vehicle to CPS.  May include a listener and error listener.
	 * @param v vehicle to save
	 * @param fromPage page the save was started from
	 * @param listener returns the profile feature result of the new save
	 * @param errorListener reutrns the volley error
	 */
	
	public static void saveVehicle(Vehicle v,String fromPage,Listener<JSONObject> listener,ErrorListener errorListener){
		// "N" or "U" is picked from the vehicle's isNew flag. A JSONException from building the
		// payload or request is only printed, and neither listener is called.
		try{
			ConsumerDeviceJSONPayload cdjp=SaveBuilder.getSavePayloadForVehicle(v);
			
			String url=null;
			
			if(v.isNew())
				url=UrlSettings.getVehicleSaveUrl("N",fromPage);
			else
				url=UrlSettings.getVehicleSaveUrl("U",fromPage);
			
		Request<JSONObject> saveRequest=getSaveRequest(cdjp,url, listener, errorListener);
		VolleyManager.addRequest(saveRequest);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Gson serializes the payload, and the result is parsed into a JSONObject as the POST body. On
	 * success the body's consumerDevice.profileFeatures is parsed into ProfileFeatures and added
	 * to local state. The caller's listener is then called with that inner object, or with null
	 * when either key is missing, even if Gson parsing failed.
	 */
	private static Request<JSONObject> getSaveRequest(ConsumerDeviceJSONPayload cdjp,String url, final Listener<JSONObject> listener,final ErrorListener errorListener) throws JSONException{
		SimpleJSONPost sjp=new SimpleJSONPost(url,new JSONObject(new Gson().toJson(cdjp)));
		Request<JSONObject> saveRequest=sjp.getRequest(new Listener<JSONObject>(){
			public void onResponse(JSONObject response) {
				JSONObject features = null;
				try {
					features = response.getJSONObject("consumerDevice").getJSONObject("profileFeatures");
					ProfileFeatures f=new Gson().fromJson((features.toString()),ProfileFeatures.class);
					addToFavoriteData(f.getProfileFeature());

				} catch (JSONException e) {
					e.printStackTrace();
				}
                catch (JsonSyntaxException jse) {
                    jse.printStackTrace();
                }
				
				if(listener!=null)
					listener.onResponse(features);
				
			}
			}, new ErrorListener(){
			@Override
			public void onErrorResponse(VolleyError arg0) {
				
				if(errorListener!=null)
					errorListener.onErrorResponse(arg0);
				
			}});
		return saveRequest;
	}
	
	/*
	 * Returns the key (feature instance id) mapped to the given value, or an empty string if there is none.
	 */
	private static String keyForValue(HashMap<String,String> map,String value){
		
		
		// The containsValue check lets a missing value return "" without walking the keys. For
		// {"a":"x"}, "x" gives "a" and "y" gives "". When several keys share a value, the first
		// key reached in HashMap iteration order wins.
		if(map!=null && map.size()>0 && map.containsValue(value)){
			for(String s : map.keySet()){
				if(map.get(s).equals(value)){
					return s;
				}
			}
		}
		
		
		
		return "";
	}
	
	
	/**
	 * Finds the instance id from the listing id; an unknown listing yields "", which is still
	 * passed to removeFeature. On success it drops the local entry, requests fresh totals and then
	 * calls the caller's listener. On failure local state is left unchanged.
	 */
	public static void removeVehicle(final String listingId, final Listener<JSONObject> listener, final ErrorListener errorListener){
		String featureInstanceId=keyForValue(vehicleIds, listingId);
		removeFeature(featureInstanceId, new Listener<JSONObject>(){
			@Override
			public void onResponse(JSONObject arg0) {
				FavoriteManager.removeInternalVehicle(listingId);
				updateFavoriteCount();
				if(listener!=null)
					listener.onResponse(arg0);
				
			}},new ErrorListener(){

				@Override
				public void onErrorResponse(VolleyError arg0) {
					if(errorListener!=null)
						errorListener.onErrorResponse(arg0);
					
				}});
	}
	
	/**
	 * Takes the instance id from the caller instead of looking it up, so it also works for
	 * listings that are not in vehicleIds. The local removal then finds no matching key.
	 */
	public static void removeVehicleByFeatureInstanceId(String featureInstanceId,final String listingId, final Listener<JSONObject> listener, final ErrorListener errorListener){
		removeFeature(featureInstanceId, new Listener<JSONObject>(){
			@Override
			public void onResponse(JSONObject arg0) {
				FavoriteManager.removeInternalVehicle(listingId);
				updateFavoriteCount();
				if(listener!=null)
					listener.onResponse(arg0);
				
			}},new ErrorListener(){

				@Override
				public void onErrorResponse(VolleyError arg0) {
					if(errorListener!=null)
						errorListener.onErrorResponse(arg0);
					
				}});
	}
	
	/*
	 * Method will send a delete request with a featureinstanceID and then use the listeners passed in to act at the end.
	 */
	private static void removeFeature(String featureinstanceId, Listener<JSONObject> listener,ErrorListener errorListener){
		
		// The caller's listeners are attached as given, so any local cleanup must already be
		// wrapped inside them.
		DeleteFeatureRequest dfr=new DeleteFeatureRequest(featureinstanceId);
		Request<JSONObject> deleteRequest=dfr.getRequest(listener, errorListener);
		VolleyManager.addRequest(deleteRequest);
	}
	
	public static void removeSearch(final String cpsStorableQuery, final Listener<JSONObject> listener, final ErrorListener errorListener){
		String featureInstanceId=keyForValue(searchStrings, cpsStorableQuery);
		removeFeature(featureInstanceId, new Listener<JSONObject>(){
			@Override
			public void onResponse(JSONObject arg0) {
				FavoriteManager.removeInternalSearch(cpsStorableQuery);
				updateFavoriteCount();
				// Scans the whole list without breaking, and at most one list entry is removed per
				// successful delete, even if several share the query.
				int idx=-1;
				for(VehicleSearch s : searchList){
					if(s.getCPSStorableQuery().equals(cpsStorableQuery))
						idx=searchList.indexOf(s);
				}
				
				if(idx!=-1)
					searchList.remove(idx);
				
				
				if(listener!=null)
					listener.onResponse(arg0);
				
			}},new ErrorListener(){

				@Override
				public void onErrorResponse(VolleyError arg0) {
					if(errorListener!=null)
						errorListener.onErrorResponse(arg0);
					
				}});
	}

	/**
	 * New searches use the "N" URL and others the "U" URL. The payload carries the search's CPS
	 * parameters and name.
	 */
	public static void saveSearch(VehicleSearch search, Listener<JSONObject> listener,ErrorListener errorListener){
		try {
			ConsumerDeviceJSONPayload cdjp=SaveBuilder.getSavePayloadForSearch(search.getCPSParams(), search.getSearchName());
			String url=null;
			
			if(search.isNewSearch())
				url=UrlSettings.getSaveSearchUrl("N");
			else
				url=UrlSettings.getSaveSearchUrl("U");
			
			Request<JSONObject> saveRequest=getSaveRequest(cdjp,url, listener, errorListener);
			VolleyManager.addRequest(saveRequest);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The dealer is looked up by legacyID in dealerIds and matched in dealerList by
	 * getRefSourceID. Totals are requested only after both are updated.
	 */
	public static void removeDealer(final String legacyID, final Listener<JSONObject> listener,final ErrorListener errorListener){
		String featureInstanceId=keyForValue(dealerIds, legacyID);
		removeFeature(featureInstanceId, new Listener<JSONObject>(){
			@Override
			public void onResponse(JSONObject arg0) {
				FavoriteManager.removeInternalDealer(legacyID);
				
				int idx=-1;
				for(CSSDealer s : dealerList){
					if(s.getRefSourceID().equals(legacyID))
						idx=dealerList.indexOf(s);
				}
				
				if(idx!=-1)
					dealerList.remove(idx);
				
				updateFavoriteCount();
				if(listener!=null)
					listener.onResponse(arg0);
				
			}},new ErrorListener(){

				@Override
				public void onErrorResponse(VolleyError arg0) {
					if(errorListener!=null)
						errorListener.onErrorResponse(arg0);
					
				}});
	}
	
	/**
	 * Dealers use a single save URL with no new or used distinction.
	 */
	public static void saveDealer(CSSDealer dealer, Listener<JSONObject> listener,ErrorListener errorListener){
		try {
			ConsumerDeviceJSONPayload cdjp=SaveBuilder.getSavePayloadForDealer(dealer);
			
			String url=UrlSettings.getNonLoggingSaveUrl();
			Request<JSONObject> saveRequest=getSaveRequest(cdjp,url, listener, errorListener);
			VolleyManager.addRequest(saveRequest);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	
	
	
	/**
	 * Sum of the last server-reported totals. It is 0 before the first count response and after
	 * resetFavorites.
	 */
	public static int getFavoriteCount(){
		return totalFavoriteVehicles + totalFavoriteSearches + totalFavoriteDealers;
	}
	
	/**
	 * Returns the live list, so callers see in-place changes until a reset or refresh assigns a
	 * new list.
	 */
	public static ArrayList<VehicleSearch> getSearches(){
		if(searchList==null)
			searchList=new ArrayList<>();
		
		return searchList;
	}
	
	public static ArrayList<CSSDealer> getDealers(){
		if(dealerList==null)
			dealerList=new ArrayList<>();
		
		return dealerList;
	}

    /**
     * Replaced as a whole on every refreshApigeeVehicles response and never merged.
     */
    private static ArrayList<ApigeeSavedVehicle> savedApigeeVehicles=null;

    public static ArrayList<ApigeeSavedVehicle> getSavedApigeeVehicles(){
        if(savedApigeeVehicles==null)
            savedApigeeVehicles=new ArrayList<>();

        return savedApigeeVehicles;
    }

	/**
	 * The body is parsed with Gson as a string, and vehicleIds is rebuilt from scratch as instance
	 * id to listing id. The listener then gets the raw body. Malformed JSON empties the list,
	 * shows a toast and calls the listener with null, leaving vehicleIds as it was. On a network
	 * error a toast is picked by error type and then the error listener is called.
	 */
	public static void refreshApigeeVehicles(final Listener<String> listener,final ErrorListener errorListener){
		
		Request<String> req=(new ReadSavedVehiclesRequest()).getRequest(new Listener<String>(){
			@Override
			public void onResponse(String response) {
				try{
					ApigeeSavedVehicleResponseContainer res = new Gson().fromJson(response,ApigeeSavedVehicleResponseContainer.class);

                    try{
                        // A null container, saved-vehicle block or vehicle list all leave an
                        // empty list instead of null.
                        savedApigeeVehicles = res.getSavedVehicles().getVehicles();
                        if(savedApigeeVehicles == null)
                            savedApigeeVehicles = new ArrayList<>();
                    } catch (NullPointerException npe){
                        savedApigeeVehicles = new ArrayList<>();
                    }

					// Rebuilt only from this response; the totals are not refreshed here.
					vehicleIds=new HashMap<String, String>();
					for(ApigeeSavedVehicle asv : savedApigeeVehicles)
						vehicleIds.put(asv.getFeatureInstanceId(), asv.getListingId());
					
					if(listener!=null)
						listener.onResponse(response);

				} catch (JsonSyntaxException jse){
					savedApigeeVehicles=new ArrayList<>();
                    jse.printStackTrace();
                    Toast.makeText(MainApplication.getInstance().getApplicationContext(),"Something has gone wrong.  Can't display favorites.", Toast.LENGTH_LONG).show();
                    if(listener!=null)
						listener.onResponse(null);
				}
				
			}},new ErrorListener(){

				@Override
				public void onErrorResponse(VolleyError error) {
					if(error instanceof NoConnectionError)
						Toast.makeText(MainApplication.getInstance().getApplicationContext(),"No Connection. Try again later.", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(MainApplication.getInstance().getApplicationContext(),"Sorry, couldn't refresh vehicle list.", Toast.LENGTH_LONG).show();
					
					
					if(errorListener!=null)
						errorListener.onErrorResponse(error);
					
				}
				
			}
				);
		VolleyManager.addRequest(req);
	}
	
	/**
	 * A profile reply is unwrapped at consumerProfile.summaryProfileFeatures and a device reply at
	 * consumerDevice.profileFeatures. A missing inner object makes it null, and a reply with
	 * neither key is parsed as it is. The search map and list are cleared only when features are
	 * present and are then refilled through addToFavoriteData, which also refreshes the totals.
	 * The listener gets the unwrapped JSON string or null.
	 */
	public static void refreshSearches(final Listener<String> listener,final ErrorListener errorListener){
		
		Request<JSONObject> req=(new ReadSavedSearchesRequest()).getRequest(new Listener<JSONObject>(){
			@Override
			public void onResponse(JSONObject reponse) {
				try{
					if(reponse!=null && reponse.has("consumerProfile")){
					try{
						reponse=reponse.getJSONObject("consumerProfile").getJSONObject("summaryProfileFeatures");
					}catch (JSONException e){
						reponse=null;
					}
					}else if(reponse!=null && reponse.has("consumerDevice")){
						try{
							reponse=reponse.getJSONObject("consumerDevice").getJSONObject("profileFeatures");
						}catch (JSONException e){
							reponse=null;
						}
					}
					
					if(reponse!=null){
					try{
					
					ProfileFeatures f=new Gson().fromJson((reponse.toString()),ProfileFeatures.class);
					if(f.getProfileFeature()!=null){
						searchStrings=new HashMap<String, String>();
						searchList = new ArrayList<>();
						addToFavoriteData(f.getProfileFeature());
					}
					}
                    catch (JsonSyntaxException jse) {
                       jse.printStackTrace();
                    }
					}
					if(listener!=null)
						listener.onResponse(reponse==null ? null:reponse.toString());
                } catch (JsonSyntaxException jse){
                    savedApigeeVehicles=new ArrayList<>();
                    jse.printStackTrace();

                    if(listener!=null)
                        listener.onResponse(null);
                }

				
			}},new ErrorListener(){

				@Override
				public void onErrorResponse(VolleyError error) {
					
					if(errorListener!=null)
						errorListener.onErrorResponse(error);
					
				}
				
			}
				);
		VolleyManager.addRequest(req);
	}
	
	/**
	 * Same unwrapping and listener contract as refreshSearches, but clears and refills dealerIds
	 * and dealerList instead.
	 */
	public static void refreshDealers(final Listener<String> listener,final ErrorListener errorListener){
		
		Request<JSONObject> req=(new ReadSavedDealersRequest()).getRequest(new Listener<JSONObject>(){
			@Override
			public void onResponse(JSONObject reponse) {
				try{
					if(reponse!=null && reponse.has("consumerProfile")){
					try{
						reponse=reponse.getJSONObject("consumerProfile").getJSONObject("summaryProfileFeatures");
					} catch(JSONException e){
						reponse=null;
					}
					
					}else if(reponse!=null && reponse.has("consumerDevice")){
						try{
							reponse=reponse.getJSONObject("consumerDevice").getJSONObject("profileFeatures");
						} catch(JSONException e){
							reponse=null;
						}
					}
					
					if(reponse!=null){
						try{
					ProfileFeatures f=new Gson().fromJson((reponse.toString()),ProfileFeatures.class);
					
					if(f.getProfileFeature()!=null){
						dealerIds=new HashMap<String, String>();
						dealerList = new ArrayList<>();
						addToFavoriteData(f.getProfileFeature());
					}
						}
                        catch (JsonSyntaxException jse) {
                            jse.printStackTrace();
                        }
					}
					if(listener!=null)
						listener.onResponse(reponse==null ? null: reponse.toString());

                } catch (JsonSyntaxException jse){
                    savedApigeeVehicles=new ArrayList<>();
                    jse.printStackTrace();

                    if(listener!=null)
                        listener.onResponse(null);
                }

				
			}},new ErrorListener(){

				@Override
				public void onErrorResponse(VolleyError error) {
					
					if(errorListener!=null)
						errorListener.onErrorResponse(error);
					
				}
				
			}
				);
		VolleyManager.addRequest(req);
	}
	
	/**
	 * Each request class fixes its URL from UrlSettings when it is built. This one reads a String
	 * because its body is parsed with Gson rather than as a JSONObject.
	 */
	private static class ReadSavedVehiclesRequest extends SimpleStringGet{

		public ReadSavedVehiclesRequest() {
			super(UrlSettings.getApigeeSavedVehicleUrl());
		}
		
	}
	
	private static class ReadSavedSearchesRequest extends SimpleJSONGet{

		public ReadSavedSearchesRequest() {
			super(UrlSettings.getSavedSearchFetchUrl());
		}
		
	}
	
	private static class ReadSavedDealersRequest extends SimpleJSONGet{

		public ReadSavedDealersRequest() {
			super(UrlSettings.getSavedDealerFetchUrl());
		}
		
	}
	
	/**
	 * Built from profileOrDeviceIDParam and profileOrDeviceID, which are null if initWithIdAndData
	 * has not run.
	 */
	private static class FavoriteCountRequest extends SimpleJSONGet{

		public FavoriteCountRequest(String nameOfParameter,String idOfParameter) {
			super(UrlSettings.getCPSFavoriteCountWithID(nameOfParameter, idOfParameter));
		}
		
	}
	
	private static class DeleteFeatureRequest extends SimpleJSONDelete{

		public DeleteFeatureRequest(String featureInstanceId) {
			super(UrlSettings.getRemoveFeatureUrl(featureInstanceId));
		}
		
	}
	
	/**
	 * Removes only the map entry; removeSearch trims searchList separately. An unknown query looks
	 * up "" and removes nothing unless that key exists.
	 */
	public static void removeInternalSearch(String cpsStorableQuery){
		String k = keyForValue(searchStrings, cpsStorableQuery);
		searchStrings.remove(k);
	}
	
	public static void removeInternalVehicle(String listingId){
		String k = keyForValue(vehicleIds, listingId);
		vehicleIds.remove(k);
	}
	
	public static void removeInternalDealer(String legacyId){
		String k = keyForValue(dealerIds,legacyId);
		dealerIds.remove(k);
	}
	/**
	 * Server-reported total from the last count response, not the size of vehicleIds.
	 */
	public static int getTotalVehicles(){
		return totalFavoriteVehicles;
	}
	
	public static int getTotalSearches(){
		return totalFavoriteSearches;
	}
	
	public static int getTotalDealers(){
		return totalFavoriteDealers;
	}
	
	
}
