/*
 * Turns a JSON string into a ZoneInfo by reading the top-level ZoneInfoResponse wrapper and
 * unwrapping it. Lists of Zone are read through a GenericDefensiveAdapter registered for the
 * List<Zone> type.
 */
package com.torsavex.android.ad.localzone;

import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ZoneInfoModeler {

    /**
     * The type token keeps the generic List<Zone> type, so the adapter applies to exactly that
     * field type.
     */
    public static Type zoneListType = new TypeToken<List<Zone>>() {
    }.getType();

    private Gson getCustomGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(zoneListType, new GenericDefensiveAdapter<Zone>(Zone.class));
        return gsonBuilder.create();
    }

    public ZoneInfo modelJsonResponse(String jsonString) throws JsonParseException {
        Gson gson = getCustomGson();
        ZoneInfoResponse response = gson.fromJson(jsonString, ZoneInfoResponse.class);
        // Gson returns null for empty input, so null is handed back here instead of being
        // dereferenced.
        return response == null ? null : response.getZoneInfo();
    }

    /**
     * Non-throwing form: parse failures print a stack trace and return null, so callers get null
     * for both bad and empty input.
     */
    public ZoneInfo modelResponse(String jsonString) {
        ZoneInfo res = null;
        try{
            res = modelJsonResponse(jsonString);
        } catch(JsonParseException e) {
            e.printStackTrace();
        }
        return res;
    }
}
