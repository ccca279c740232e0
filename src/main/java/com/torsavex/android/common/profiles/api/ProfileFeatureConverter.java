/*
 * Turns a ProfileFeature into FavoriteManager registrations, chosen by its type string:
 * SAVEDVEHICLE, SAVEDSEARCH or SAVEDDEALER, with any other type ignored. Each instance is wrapped
 * in a SavedObject subclass whose constructor copies the instance's fields and then calls
 * processVariant to register it. Building the object is the side effect, and the object itself is
 * discarded.
 */
package com.torsavex.android.common.profiles.api;

import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.profiles.FavoriteManager;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstance;

public class ProfileFeatureConverter {

	public void processProfileFeature (ProfileFeature inboundFeature) {
		
		if ( inboundFeature.getType().equals("SAVEDVEHICLE")) {
			try {
			// A null instance list surfaces as a caught NullPointerException. A failing instance
			// is skipped and the ones after it are still registered.
			for(ProfileFeatureInstance pfi : inboundFeature.getProfileFeatureInstances().getProfileFeatureInstance()){
				try {
				new SavedVehicle(pfi);
				} catch (NullPointerException npe) {
					npe.printStackTrace();
				}
			}
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			}
		} else if ( inboundFeature.getType().equals("SAVEDSEARCH" ) ) {
			try {
			for (ProfileFeatureInstance pfi : inboundFeature.getProfileFeatureInstances().getProfileFeatureInstance()) {
				try {
				new SavedSearch(pfi);
				} catch (NullPointerException npe) {
					npe.printStackTrace();
				}
			}
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			}
			
		} else if ( inboundFeature.getType().equals("SAVEDDEALER")) {
			try {
			// Unlike the two branches above, there is no per-instance try here, so a
			// NullPointerException from one dealer ends the loop and skips the dealers after it.
			for(ProfileFeatureInstance pfi : inboundFeature.getProfileFeatureInstances().getProfileFeatureInstance()){
				new SavedDealer(pfi);
			}
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			}
			
			
		}
		
	}
	
	abstract class SavedObject extends ProfileFeatureInstance {
		
		/**
		 * processVariant runs from this superclass constructor, so it can only use the inherited
		 * fields copied just above; any field declared in a subclass would not be set yet.
		 */
		public SavedObject (ProfileFeatureInstance pfi) {
			id = pfi.getId();
			lastUpdatedTimestamp = pfi.getLastUpdatedTimestamp();
			params = pfi.getParams();
			createDate = pfi.getCreateDate();
			processVariant();
		}
		
		abstract void processVariant();
		
	}
	
	class SavedVehicle extends SavedObject {
		
		
		public SavedVehicle (ProfileFeatureInstance pfi) {
			 super(pfi);
	     }
		
		void processVariant() {
			if (params != null && params.getParam() != null) {
				// Every param keyed listingId is registered under the same instance id, so two
				// such params register two vehicles.
				for (Param p : params.getParam() ) {
					if ( p.getKey().equals("listingId")) {
						FavoriteManager.addVehicle(p.getValue(), id);
					} 
				}
			}
		}
	}
	
	class SavedSearch extends SavedObject {
		
		public SavedSearch (ProfileFeatureInstance pfi) {
			super(pfi);
		}
		
		void processVariant (){
			if ( params != null && params.getParam() != null ) {
				VehicleSearch search = new VehicleSearch(createDate, params);
				// Searches grouped by dealer are parsed but not registered.
				if ( !search.isDealerGrouping() ) {
					FavoriteManager.addSearch(search.getCPSStorableQuery(), id, search); 
				}
			}
		}
		
	}
	
	class SavedDealer extends SavedObject {
		
		public SavedDealer (ProfileFeatureInstance pfi) {
			super(pfi);
		}
		
		void processVariant() {
			if(params != null && params.getParam() != null){
				// The dealer is built from the create date and params and registered under its ref
				// source id.
				CSSDealer dealer = new CSSDealer(createDate, params);
				FavoriteManager.addDealerId( dealer.getRefSourceID() , id, dealer );
			}
		}
		
	}
	
}
