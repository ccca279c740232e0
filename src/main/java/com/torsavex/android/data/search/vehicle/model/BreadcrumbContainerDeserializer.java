package com.torsavex.android.data.search.vehicle.model;

import c.g.e.c.a_2;
import c.g.e.q;
import c.g.e.r;
import c.g.e.u;
import c.g.e.v;
import c.g.e.w;

import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

/**
 * When json.m() is false, the result is null rather than an exception.
 */
public class BreadcrumbContainerDeserializer implements v<BreadcrumbContainer> {

    // generic type for deserializing fields that are List<BreadcrumbCategory>
    public static Type breadcrumbCategoryListType = new a_2<List<BreadcrumbCategory>>() {
    }.getType();

    // generic type for deserializing fields that are List<Breadcrumb>
    public static Type breadcrumbListType = new a_2<List<Breadcrumb>>() {
    }.getType();

    @Override
    public BreadcrumbContainer deserialize(w json, Type typeOfT, u context) throws JsonParseException {
        BreadcrumbContainer container = null;
        // The builder and adapters are created again on every call. Nothing is cached between
        // calls.
        if (json.m()) {
            r gsonBuilder = new r();
            gsonBuilder.a(breadcrumbCategoryListType, new GenericDefensiveAdapter<BreadcrumbCategory>(BreadcrumbCategory.class));
            gsonBuilder.a(breadcrumbListType, new GenericDefensiveAdapter<Breadcrumb>(Breadcrumb.class));

            q gson = gsonBuilder.a();
            // The local instance registers only the two list adapters and not this class, so this
            // call cannot re-enter deserialize through it.
            container = gson.a(json, typeOfT);
        }

        return container;
    }
}
