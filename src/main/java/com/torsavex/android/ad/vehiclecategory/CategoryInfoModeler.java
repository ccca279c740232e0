/*
 * Parses a JSON string into a CategoryInfo, reading lists of VehicleCategory through a
 * GenericDefensiveAdapter registered for that list type. modelResponse is the form that does not
 * throw.
 */
package com.torsavex.android.ad.vehiclecategory;

import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CategoryInfoModeler {
    /**
     * The type token keeps the generic List<VehicleCategory> type so the adapter registration
     * matches fields of exactly that type.
     */
    public static Type vehicleCategoryListType = new TypeToken<List<VehicleCategory>>() {
    }.getType();

    private Gson getCustomGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(vehicleCategoryListType, new GenericDefensiveAdapter<VehicleCategory>(VehicleCategory.class));
        return gsonBuilder.create();
    }

    public CategoryInfo modelJsonResponse(String jsonString) throws JsonParseException {
        Gson gson = getCustomGson();
        // There is no wrapper object here: the JSON root maps directly to CategoryInfo, and a null
        // result from Gson on empty input is returned as it is.
        CategoryInfo response = gson.fromJson(jsonString, CategoryInfo.class);
        return response;
    }

    /**
     * Catches JsonParseException, prints it and returns null, so callers must handle null both for
     * bad input and for empty input.
     */
    public CategoryInfo modelResponse(String jsonString) {
        CategoryInfo res = null;
        try{
            res = modelJsonResponse(jsonString);
        } catch(JsonParseException e) {
            e.printStackTrace();
        }
        return res;
    }
}
