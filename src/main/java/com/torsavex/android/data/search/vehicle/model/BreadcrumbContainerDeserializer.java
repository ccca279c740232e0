/*
 * Turns a JSON object into a BreadcrumbContainer by handing it to a separate Gson. In that Gson,
 * list fields of BreadcrumbCategory and Breadcrumb go through GenericDefensiveAdapter. The two
 * static Types capture those list parameterizations so they can be registered.
 */
package com.torsavex.android.data.search.vehicle.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

/**
 * When json.isJsonObject() is false, the result is null rather than an exception.
 */
public class BreadcrumbContainerDeserializer implements JsonDeserializer<BreadcrumbContainer> {

    // generic type for deserializing fields that are List<BreadcrumbCategory>
    public static Type breadcrumbCategoryListType = new TypeToken<List<BreadcrumbCategory>>() {
    }.getType();

    // generic type for deserializing fields that are List<Breadcrumb>
    public static Type breadcrumbListType = new TypeToken<List<Breadcrumb>>() {
    }.getType();

    @Override
    public BreadcrumbContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BreadcrumbContainer container = null;
        if (json.isJsonObject()) {
            // A new Gson is built on every call. It does not have this deserializer registered, so
            // fromJson below reads the container reflectively instead of calling back into
            // deserialize.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(breadcrumbCategoryListType, new GenericDefensiveAdapter<BreadcrumbCategory>(BreadcrumbCategory.class));
            gsonBuilder.registerTypeAdapter(breadcrumbListType, new GenericDefensiveAdapter<Breadcrumb>(Breadcrumb.class));

            Gson gson = gsonBuilder.create();
            container = gson.fromJson(json, typeOfT);
        }

        return container;
    }
}
