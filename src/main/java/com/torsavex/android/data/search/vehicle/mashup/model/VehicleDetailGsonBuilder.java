package com.torsavex.android.data.search.vehicle.mashup.model;

import c.g.e.c.a_2;
import c.g.e.q;
import c.g.e.r;

import com.torsavex.android.data.search.enhancedoffers.CashOffer;
import com.torsavex.android.data.search.enhancedoffers.FinanceOffer;
import com.torsavex.android.data.search.enhancedoffers.LeaseOffer;
import com.torsavex.android.data.search.vehicle.model.VDPProduct;
import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the generic list types used by getGson; each Type is paired there with a
 * GenericDefensiveAdapter built for the same element class.
 */
public class VehicleDetailGsonBuilder {

    // generic type for deserializing fields that are List<String>
    public static Type stringListType = new a_2<List<String>>() {
    }.getType();

    // generic type for deserializing fields that are ArrayList<String>:
    public static Type stringArrayListType = new a_2<ArrayList<String>>() {
    }.getType();

    // generic type for deserializing VDPProduct lists
    public static Type vdpProductListType = new a_2<List<VDPProduct>>() {
    }.getType();

    /**
     * generic type for deserializing CashOffer lists
     */
    public static Type esoCashOfferListType = new a_2<List<CashOffer>>() {
    }.getType();

    public static Type esoFinanceOfferListType = new a_2<List<FinanceOffer>>() {
    }.getType();

    public static Type esoLeaseOfferListType = new a_2<List<LeaseOffer>>() {
    }.getType();

    /**
     * Builds a fresh instance on every call. List<String> and ArrayList<String> are distinct Type
     * keys, so each one gets its own adapter.
     */
    public static q getGson() {
        r gsonBuilder = new r();
        gsonBuilder.a(stringListType, new GenericDefensiveAdapter<String>(String.class));
        gsonBuilder.a(stringArrayListType, new GenericDefensiveAdapter<String>(String.class));
        gsonBuilder.a(vdpProductListType, new GenericDefensiveAdapter<VDPProduct>(VDPProduct.class));
        gsonBuilder.a(esoCashOfferListType, new GenericDefensiveAdapter<>(CashOffer.class));
        gsonBuilder.a(esoFinanceOfferListType, new GenericDefensiveAdapter<>(FinanceOffer.class));
        gsonBuilder.a(esoLeaseOfferListType, new GenericDefensiveAdapter<>(LeaseOffer.class));

        return gsonBuilder.a();
    }
}
