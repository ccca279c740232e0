/*
 * Parses a refinement container by handing the JSON to a separate Gson that registers
 * GenericDefensiveAdapter for the category list and refinement list types. The two static type
 * tokens must match the declared field types exactly for those adapters to apply.
 */
package com.torsavex.android.data.search.vehicle.model;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RefinementContainerDeserializer implements JsonDeserializer<RefinementContainer> {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    public static Type refinementCategoryListType = new TypeToken<List<RefinementCategory>>(){}.getType();
    /**
     * ArrayList rather than List, matching the declared type of RefinementCategory.refinements,
     * since Gson looks up adapters by exact type.
     */
    public static Type refinementListType = new TypeToken<ArrayList<Refinement>>(){}.getType();

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    @Override
    public RefinementContainer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonContext) throws JsonParseException {
        RefinementContainer refinementContainer = null;
        // A JSON value that is not an object yields null rather than an exception.
        if (jsonElement.isJsonObject()) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(refinementCategoryListType, new GenericDefensiveAdapter<RefinementCategory>(RefinementCategory.class));
            builder.registerTypeAdapter(refinementListType, new GenericDefensiveAdapter<Refinement>(Refinement.class));
            // The inner Gson has no deserializer for RefinementContainer, so it parses the
            // container reflectively instead of calling this method again. That avoids endless
            // recursion.
            refinementContainer = builder.create().fromJson(jsonElement, type);
        }
        return refinementContainer;
    }

}
