/*
 * Builds the Gson instance used to parse the search proxy responses, registering custom
 * deserializers for the breadcrumb and refinement containers, a GenericDefensiveAdapter for each
 * listed parameterized list type, and an inline deserializer for VehicleYear. The public Type
 * fields capture full generic types through anonymous TypeToken subclasses, because Gson matches
 * an adapter registered by Type only against that exact type. Each call to getGson creates a new
 * builder and a new Gson.
 */
package com.torsavex.android.carchemistry.gson;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.torsavex.android.data.search.enhancedoffers.CashOffer;
import com.torsavex.android.data.search.enhancedoffers.FinanceOffer;
import com.torsavex.android.data.search.enhancedoffers.LeaseOffer;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbContainer;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbContainerDeserializer;
import com.torsavex.android.data.search.vehicle.model.RefinementContainer;
import com.torsavex.android.data.search.vehicle.model.RefinementContainerDeserializer;
import com.torsavex.android.data.search.vehicle.model.VDPProduct;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.data.search.vehicle.model.VehicleYear;
import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ISSProxyResponseGsonBuilder {
	
	/**
	 * List<String> and ArrayList<String> are distinct Types to Gson, so each needs its own
	 * registration below even though both use the same String adapter.
	 */
	public static Type stringListType = new TypeToken<List<String>>(){}.getType();
	public static Type stringArrayListType = new TypeToken<ArrayList<String>>(){}.getType();
	public static Type vdpProductListType = new TypeToken<List<VDPProduct>>(){}.getType();
	public static Type esoCashOfferListType = new TypeToken<List<CashOffer>>(){}.getType();
	public static Type esoFinanceOfferListType = new TypeToken<List<FinanceOffer>>(){}.getType();
	public static Type esoLeaseOfferListType = new TypeToken<List<LeaseOffer>>(){}.getType();
	public static Type vehicleListType = new TypeToken<List<Vehicle>>(){}.getType();
	public static Type vehicleYearType = new TypeToken<VehicleYear>(){}.getType();

	public static Gson getGson() {
		
		// Set up the ISS-Proxy custom deserializers
		GsonBuilder gsonBuilder = new GsonBuilder();		
		// Adapters registered by Class apply to BreadcrumbContainer and RefinementContainer
		// wherever those types appear in a parsed tree, including as nested fields.
		gsonBuilder.registerTypeAdapter(BreadcrumbContainer.class, new BreadcrumbContainerDeserializer());	
		gsonBuilder.registerTypeAdapter(RefinementContainer.class, new RefinementContainerDeserializer());	

		gsonBuilder.registerTypeAdapter(stringListType, new GenericDefensiveAdapter<String>(String.class));
		gsonBuilder.registerTypeAdapter(stringArrayListType, new GenericDefensiveAdapter<String>(String.class));
		gsonBuilder.registerTypeAdapter(vdpProductListType, new GenericDefensiveAdapter<VDPProduct>(VDPProduct.class));
		gsonBuilder.registerTypeAdapter(esoCashOfferListType, new GenericDefensiveAdapter<CashOffer>(CashOffer.class));
		gsonBuilder.registerTypeAdapter(esoFinanceOfferListType, new GenericDefensiveAdapter<FinanceOffer>(FinanceOffer.class));
		gsonBuilder.registerTypeAdapter(esoLeaseOfferListType, new GenericDefensiveAdapter<LeaseOffer>(LeaseOffer.class));

		// Reads the "ID" and "value" members, so {"ID":"7","value":"2020"} yields id "7" and year
		// text "2020". JSON that is not an object gives a null VehicleYear rather than a parse
		// failure, and so does any exception, such as a missing member making get return null.
		gsonBuilder.registerTypeAdapter(vehicleYearType, (JsonDeserializer<VehicleYear>)(json, typeOfT, context) -> {
            try{
                if (json.isJsonObject()) {
                    JsonObject vehicleYearJSONObject = json.getAsJsonObject();
                    VehicleYear vehicleYear = new VehicleYear();
                    vehicleYear.setId(vehicleYearJSONObject.get("ID").getAsString());
                    vehicleYear.setYearText(vehicleYearJSONObject.get("value").getAsString());
                    return vehicleYear;
                }
            }catch(Exception e) {}
            return null;
        });


		gsonBuilder.registerTypeAdapter(vehicleListType, new GenericDefensiveAdapter<Vehicle>(Vehicle.class));
		return gsonBuilder.create();
	}
}
