/*
 * Builds a Gson instance in which selected list types are read through GenericDefensiveAdapter
 * instead of Gson's default collection handling. Each static Type field captures one parameterized
 * list type through an anonymous TypeToken subclass, and getGson registers an adapter under each
 * of them. Only fields declared with exactly those parameterizations use the adapter. Every call
 * to getGson builds a fresh instance.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.torsavex.android.data.search.enhancedoffers.CashOffer;
import com.torsavex.android.data.search.enhancedoffers.FinanceOffer;
import com.torsavex.android.data.search.enhancedoffers.LeaseOffer;
import com.torsavex.android.data.search.vehicle.model.VDPProduct;
import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VehicleDetailGsonBuilder {

    // generic type for deserializing fields that are List<String>
    public static Type stringListType = new TypeToken<List<String>>() {
    }.getType();

    // generic type for deserializing fields that are ArrayList<String>:
    public static Type stringArrayListType = new TypeToken<ArrayList<String>>() {
    }.getType();

    // generic type for deserializing VDPProduct lists
    public static Type vdpProductListType = new TypeToken<List<VDPProduct>>() {
    }.getType();

    /**
     * Generic type for lists of CashOffer; the finance and lease offer types below follow the same
     * pattern.
     */
    public static Type esoCashOfferListType = new TypeToken<List<CashOffer>>() {
    }.getType();

    public static Type esoFinanceOfferListType = new TypeToken<List<FinanceOffer>>() {
    }.getType();

    public static Type esoLeaseOfferListType = new TypeToken<List<LeaseOffer>>() {
    }.getType();

    public static Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(stringListType, new GenericDefensiveAdapter<String>(String.class));
        // Gson matches registered adapters on the exact Type, so ArrayList<String> needs its own
        // registration; a field declared as ArrayList<String> would not use the List<String>
        // adapter.
        gsonBuilder.registerTypeAdapter(stringArrayListType, new GenericDefensiveAdapter<String>(String.class));
        gsonBuilder.registerTypeAdapter(vdpProductListType, new GenericDefensiveAdapter<VDPProduct>(VDPProduct.class));
        gsonBuilder.registerTypeAdapter(esoCashOfferListType, new GenericDefensiveAdapter<>(CashOffer.class));
        gsonBuilder.registerTypeAdapter(esoFinanceOfferListType, new GenericDefensiveAdapter<>(FinanceOffer.class));
        gsonBuilder.registerTypeAdapter(esoLeaseOfferListType, new GenericDefensiveAdapter<>(LeaseOffer.class));

        return gsonBuilder.create();
    }
}
