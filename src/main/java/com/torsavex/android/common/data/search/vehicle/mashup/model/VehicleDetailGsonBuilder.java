/*
 * Builds a Gson instance that reads every field declared as List<String> through
 * GenericDefensiveAdapter.
 */
package com.torsavex.android.common.data.search.vehicle.mashup.model;

import com.torsavex.android.common.gson.GenericDefensiveAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VehicleDetailGsonBuilder {
    
    /**
     * The TypeToken subclass keeps the generic List<String> type, which a plain List.class would
     * lose, so the adapter matches only that exact type.
     */
    static private Type stringListType;
    
    static {
        stringListType = new TypeToken<List<String>>(){}.getType();
    }
    
    /**
     * Each call builds and returns a new Gson instance.
     */
    public static Gson getGson() {
        return new GsonBuilder().registerTypeAdapter(stringListType, new GenericDefensiveAdapter<String>(String.class))
                .create();
    }

}
