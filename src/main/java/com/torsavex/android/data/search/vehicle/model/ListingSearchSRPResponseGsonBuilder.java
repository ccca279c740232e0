/*
 * Builds the Gson instance that parses search-result responses. It registers custom deserializers
 * for breadcrumb containers, refinement containers and single vehicles, plus an adapter for lists
 * of vehicles. Each call to getGson makes a new builder and a new Gson, so callers share no parser
 * state.
 */
package com.torsavex.android.data.search.vehicle.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class ListingSearchSRPResponseGsonBuilder {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    public static Type vehicleListType = new TypeToken<List<Vehicle>>(){}.getType();

    // ----------------------------------------------------------------
    // Public METHODS
    // ----------------------------------------------------------------

    public static Gson getGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(BreadcrumbContainer.class, new BreadcrumbContainerDeserializer());
        builder.registerTypeAdapter(RefinementContainer.class, new RefinementContainerDeserializer());
        builder.registerTypeAdapter(Vehicle.class, new ListingSearchSRPVehicleDeserializer());
        // Gson matches a registered Type exactly, so the parameterized List<Vehicle> needs its own
        // registration keyed by the static vehicleListType token. Registering only Vehicle.class
        // would not reach this list adapter.
        builder.registerTypeAdapter(vehicleListType, new GenericDefensiveAdapter<Vehicle>(Vehicle.class));
        return builder.create();
    }

}
