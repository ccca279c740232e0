/*
 * A String-to-String HashMap that holds the values sent with one tracking hit. getDefaultMap fills
 * app version, OS release, device model, location, carrier, connection type, advertiser id, login
 * state and experiment name. Setters then add page and vehicle data under evar, prop or named
 * keys. Most setters overwrite their key, while the list-like setters append comma-separated
 * values. Keys are enum constant names, so renaming a constant changes the key that is sent.
 */
package com.torsavex.android.tracking.omniture;

import android.net.Uri;
import android.os.Build;

import com.torsavex.android.MainApplication;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.tracking.AdvertiserId;

import java.util.HashMap;
import java.util.Locale;

/**
 * Key/value map for one tracking hit, sent as the extras of a page view or link.
 */
public class OmnitureMap extends HashMap<String, String>
{
    public OmnitureMap() {
    }

    public OmnitureMap(String pageName) {
        setPageName(pageName);
    }

    /** An empty map for the values a screen adds to a hit. */
    public static OmnitureMap forAdditionalData() {
        return new OmnitureMap();
    }

    /**
     * A repeated key overwrites the earlier value. The map is returned so calls can be chained.
     */
    public OmnitureMap setMapValueWithKey(omnitureMapKeys key, String value) {
        put(key.name(), value);
        return this;
    }

    public void setMakeId(String makeId) {
        setMapValueWithKey(omnitureMapKeys.makeId, makeId);
    }

    public void setModelId(String modelId) {
        setMapValueWithKey(omnitureMapKeys.modelId, modelId);
    }

    /**
     * A null Uri throws NullPointerException from toString.
     */
    public void setDeepLink(Uri deepLink) {
        setMapValueWithKey(omnitureMapKeys.deepLink, deepLink.toString());
    }

    public OmnitureMap setGNCategories(String categories) {
        return setMapValueWithKey(omnitureMapKeys.gnCategories, categories);
    }

    public OmnitureMap setGNSelection(String selection) {
        return setMapValueWithKey(omnitureMapKeys.gnSelection, selection);
    }

    /** Each call adds one advanced search refinement used; sent comma-separated. */
    public void setAdvancedSearchParam(String param) {
        append(omnitureMapKeys.advancedSearch, param);
    }

    /** Each call adds one value; the values are sent comma-separated. */
    public void setUpsells(String upsell) {
        append(omnitureMapKeys.upsells, upsell);
    }

    /** Each call adds one value; the values are sent comma-separated. */
    public void setOfferCategories(String category) {
        append(omnitureMapKeys.offerCategories, category);
    }

    /**
     * The first value is stored as is, and later values are joined with commas. For example,
     * setUpsells("a") then setUpsells("b") leaves "a,b".
     */
    private void append(omnitureMapKeys key, String value) {
        String old = get(key.name());
        put(key.name(), old == null ? value : old + "," + value);
    }

    public static OmnitureMap getDefaultMap()
    {
        OmnitureMap map = new OmnitureMap();

        // evar11 and evar12 are always put. The values below are added only when non-null, so a
        // missing value is left out of the hit instead of being sent as null.
        map.put(evars.evar11.name(), MainApplication.getAppVersion());
        map.put(evars.evar12.name(), Build.VERSION.RELEASE);

        if (Build.MODEL != null) {
            map.put(evars.evar22.name(), Build.MODEL);
        }

        if (MainApplication.getServiceLatLongString() != null) {
            map.put(evars.evar21.name(), MainApplication.getServiceLatLongString());
        }

        if (MainApplication.getCarrierName() != null) {
            map.put(evars.evar20.name(), MainApplication.getCarrierName());
        }

        if (MainApplication.getConnectionType() != null) {
            map.put(evars.evar23.name(), MainApplication.getConnectionType());
        }

        if(AdvertiserId.get() != null) {
            map.put(evars.evar18.name(), AdvertiserId.get());

        }

        //check login state:
        if(ProfileManager.isLoggedIn()) {
            if (ProfileManager.isLoggedInWithGigya()) {
                map.put(evars.evar17.name(), "Logged In_Facebook");
            } else {
                map.put(evars.evar17.name(), "Logged In_Email");
            }
        } else {
            map.put(evars.evar17.name(),"null");
        }

        //If the user has been put into an experiment group, submit its name.
        if(MainApplication.getApptimizeExperimentName() != null) {
            map.put(evars.evar64.name(), MainApplication.getApptimizeExperimentName());
        }

        return map;
    }

    public void setPageName(String pageName)
    {
        put(keys.pageName.name(), pageName);
    }

    public void setMake(String make)
    {
        put(evars.evar2.name(), make);
    }

    public void setModel(String model)
    {
        put(evars.evar3.name(), model);
    }

    public void setZip(String zip)
    {
        put(evars.evar6.name(), zip);
    }

    public OmnitureMap setStockTypeCategory(String stockTypeCategory)
    {
        // Uppercases the first character and lowercases the rest, so "NEW" becomes "New" and
        // "used" becomes "Used". An empty string throws StringIndexOutOfBoundsException, and null
        // throws NullPointerException.
        put(evars.evar1.name(), stockTypeCategory.toUpperCase(Locale.US).substring(0, 1) + stockTypeCategory.toLowerCase(Locale.US).substring(1));
        return this;
    }

    public void setMakeAndModel(String makeAndModel)
    {
        put(evars.evar4.name(), makeAndModel);
    }

    /**
     * Writes make and model to separate keys (evar2, evar3), while the one-argument overload
     * writes the combined value to evar4.
     */
    public OmnitureMap setMakeAndModel(String make, String model)
    {
        setMake(make);
        setModel(model);
        return this;
    }

    /** The 1-based position of a recommended vehicle in its list, as the link's position. */
    public OmnitureMap setRecommendedVehicleLinkPostion(int position)
    {
        return setMapValueWithKey(omnitureMapKeys.linkposition, String.valueOf(position));
    }

    public void setSellerID(String sellerID)
    {
        put(evars.evar5.name(), sellerID);
    }

    public void setYear(String year)
    {
        put(evars.evar7.name(), year);
    }

    public void setEvar10(String pageName, String linkName)
    {
        put(evars.evar10.name(), pageName + "|" + linkName);
    }

    public void setKeywords(String keyWordString) {
        put(evars.evar13.name(), keyWordString);
    }

    public void setCompareSet(String delimitedYMMSet) {
        put(evars.evar14.name(), delimitedYMMSet);
    }

    public void setVDPCallDetails(String details) {
        put(evars.evar15.name(), details);

    }

    public void setSwipeActionTracking(String swiped) {
        put(evars.evar16.name(), swiped);
    }


    public void setEventInfo(String eventInfo) {
        put(evars.evar17.name(), eventInfo);
    }

    public void setDealerSMSOnVDP(String dealerSMSOnVDP){
        put(props.prop67.name(), dealerSMSOnVDP);
    }

    /**
     * Its only constant is pageName, the key used by setPageName.
     */
    private enum keys
    {
        pageName,
    }

    /**
     * Public keys for callers using setMapValueWithKey; each constant's name() is the key sent.
     */
    public enum omnitureMapKeys
    {
        activityName, advancedSearch, comparedVehicles, dealerID, deepLink, dfpPlacement, downloadSource,
        gnCategories, gnSelection, isActive, keyword, linkposition, make, makeId, mileage, model, modelId,
        offerCategories, pageNameLinkName, pagevariation, photoUrl, searchPrice, searchRadius,
        searchZip, srpLayout, stockSubStock, textOnline, tradeInLead, trimId, trimName, upsells,
        valuePresent, via, VDPprice, VDPvehicle_id, year
    }

    /**
     * Each constant's name is used directly as a map key.
     */
    private enum props
    {
        prop1,
        prop2,
        prop3,
        prop4,
        prop5,
        prop6,
        prop7,
        prop8,
        prop9,
        prop10,
        prop11,
        prop12,
        prop13,
        prop14,
        prop15,
        prop16,
        prop17,
        prop18,
        prop19,
        prop20,
        prop21,
        prop22,
        prop23,
        prop64,
        prop67
    }

    /**
     * Each constant's name is used directly as a map key; the setters above map each field to its
     * evar.
     */
    private enum evars
    {
        evar1,
        evar2,
        evar3,
        evar4,
        evar5,
        evar6,
        evar7,
        evar8,
        evar9,
        evar10,
        evar11,
        evar12,
        evar13,
        evar14,
        evar15,
        evar16,
        evar17,
        evar18,
        evar19,
        evar20,
        evar21,
        evar22,
        evar23,
        evar64,
    }
}
