/*
 * Turns page-view and custom-link intents into Adobe measurement hits. onCreate configures the
 * shared ADMS_Measurement instance with the account, server, currency, logging, SSL and zip.
 * onHandleIntent runs for each queued intent on the IntentService worker thread. It fetches the
 * advertising id once, starts from OmnitureMap.getDefaultMap, copies each extra that is present,
 * and then calls track or trackLink depending on the action. The static startActivity and
 * stopActivity methods wrap lifecycle measurement for activities. The advertising-id state is
 * static, so it outlives a single service instance.
 */
package com.torsavex.android.common.tracking.omniture;

import com.torsavex.android.tracking.omniture.OmnitureMap;
import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class OmnitureService extends IntentService
{
    public static final String ACTION_TRACK_PAGE_VIEW = "com.torsavex.android.track_page_view";
    public static final String ACTION_TRACK_CUSTOM_LINK = "com.torsavex.android.track_custom_link";
    /**
     * Set in onCreate, which runs before onHandleIntent, so it is non-null for every hit.
     */
    private ADMS_Measurement omniture;
    /**
     * Holds the advertising id only while limited ad tracking is off; otherwise it stays null.
     */
    private static String AD_ID;
    private static boolean AD_ID_ENABLED;
    /**
     * Set after the first lookup whether it succeeded or failed, so the lookup is attempted once
     * per process.
     */
    private static boolean AD_ID_INITIALIZED;
    /**
     * Prepended to every page name and link name that is sent.
     */
    private String SORE_THUMB_PREFIX = "";

    public OmnitureService()
    {
        super(OmnitureService.class.getSimpleName());
    }

    /** Called when the service is created.
     *
     */
    @Override
    public void onCreate()
    {
        super.onCreate();

        omniture = ADMS_Measurement.sharedInstance();

        boolean isBloodHoundActive = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("bh_active", false);
        String bloodhoundAddr = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("bh_addr", null);

        isBloodHoundActive = false;
        if(isBloodHoundActive) {
            omniture.configureMeasurement(getResources().getString(R.string.omniture_account_id), bloodhoundAddr);
        } else {
            omniture.configureMeasurement(getResources().getString(R.string.omniture_account_id), getResources().getString(R.string.omniture_server));
        }
        // These settings go on the shared instance and apply to every later hit.
        omniture.setCurrencyCode("USD");
        omniture.setDebugLogging(CarsLogger.LOG_OMNITURE);
        omniture.setSSL(!isBloodHoundActive);
        // The zip is set again before each hit, because the service zip can change after onCreate.
        omniture.setGeoZip(MainApplication.getServiceZipCodeOrNull());
    }

    /**
     * Enables Omniture Mobile Lifecycle Measurement.
     *
     * @param context The context in which you call this method.
     */
    public static void startActivity(Activity context)
    {
        // Takes the Activity so the shared instance is obtained with a context before lifecycle
        // measurement starts.
        ADMS_Measurement instance = ADMS_Measurement.sharedInstance(context);
        instance.startActivity(context);
    }

    /**
     * Disables Omniture Mobile Lifecycle Measurement.
     */
    public static void stopActivity()
    {
        ADMS_Measurement instance = ADMS_Measurement.sharedInstance();
        instance.stopActivity();
    }

    public static String getOmnitureVisitorId()
    {
        return ADMS_Measurement.sharedInstance().getVisitorID();
    }

    /**
     * Each constant's name() is an intent extra key. The intent builders and onHandleIntent both
     * use name(), so renaming a constant changes the key on both sides.
     */
    public enum extras
    {
        pageName,
        make,
        model,
        zip,
        stockTypeCategory,
        makeAndModel,
        sellerID,
        year,
        linkName,
        keyWords,
        compareSet,
        vdpCallDetails,
        swipeAction,
        event,
        eventInfo,
        dealerSMSOnVDP
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        // AdvertisingIdClient.getAdvertisingIdInfo must not run on the main thread. Here it runs
        // on the IntentService worker thread.
        if(!AD_ID_INITIALIZED)
        {
            initAdId();
        }

        OmnitureMap map = OmnitureMap.getDefaultMap();
        // If the pageName extra is missing, getStringExtra returns null and the concatenation
        // yields the prefix followed by "null".
        String pageName = SORE_THUMB_PREFIX + intent.getStringExtra(extras.pageName.name());
        map.setPageName(pageName);
        omniture.setGeoZip(MainApplication.getServiceZipCodeOrNull());

        // Each extra is copied only when present, so the values from getDefaultMap are not
        // replaced with null.
        if (intent.hasExtra(extras.make.name()))
        {
            map.setMake(intent.getStringExtra(extras.make.name()));
        }

        if (intent.hasExtra(extras.model.name()))
        {
            map.setModel(intent.getStringExtra(extras.model.name()));
        }

        if (intent.hasExtra(extras.zip.name()))
        {
            map.setZip(intent.getStringExtra(extras.zip.name()));
        }

        if (intent.hasExtra(extras.stockTypeCategory.name()))
        {
            map.setStockTypeCategory(intent.getStringExtra(extras.stockTypeCategory.name()));
        }

        if (intent.hasExtra(extras.makeAndModel.name()))
        {
            map.setMakeAndModel(intent.getStringExtra(extras.makeAndModel.name()));
        }

        if (intent.hasExtra(extras.sellerID.name()))
        {
            map.setSellerID(intent.getStringExtra(extras.sellerID.name()));
        }

        if (intent.hasExtra(extras.year.name()))
        {
            map.setYear(intent.getStringExtra(extras.year.name()));
        }

        if(intent.hasExtra(extras.keyWords.name())) {
            map.setKeywords(intent.getStringExtra(extras.keyWords.name()));
        }

        if(intent.hasExtra(extras.compareSet.name())) {
            map.setCompareSet(intent.getStringExtra(extras.compareSet.name()));
        }

        if(intent.hasExtra(extras.vdpCallDetails.name())) {
            map.setVDPCallDetails(intent.getStringExtra(extras.vdpCallDetails.name()));
        }

        if(intent.hasExtra(extras.swipeAction.name())) {
            map.setSwipeActionTracking(intent.getStringExtra(extras.swipeAction.name()));
        }

        // Events are stored on the shared measurement instance and persist between hits. Clearing
        // them when absent keeps one hit's events from being sent with the next.
        if(intent.hasExtra(extras.event.name())) {
            omniture.setEvents(intent.getStringExtra(extras.event.name()));
        } else {
            omniture.setEvents(null);
        }

        if(intent.hasExtra(extras.eventInfo.name())) {
            map.setEventInfo(intent.getStringExtra(extras.eventInfo.name()));
        }

        if(intent.hasExtra(extras.dealerSMSOnVDP.name())) {
            map.setDealerSMSOnVDP(intent.getStringExtra(extras.dealerSMSOnVDP.name()));
        }

        // A null action would throw here. Both intent builders set an action, and intents with any
        // other action send no hit.
        if (intent.getAction().equals(ACTION_TRACK_PAGE_VIEW))
        {
            omniture.track(null, map);
        }
        else if (intent.getAction().equals(ACTION_TRACK_CUSTOM_LINK))
        {
            String linkName = SORE_THUMB_PREFIX + intent.getStringExtra(extras.linkName.name());
            // evar10 gets page and link joined by "|". For example, page "Home" and link "Search"
            // give "Home|Search". The link is then tracked with link type "o", a custom link.
            map.setEvar10(pageName, linkName);
            omniture.trackLink(null, "o", linkName, null, map);
        }
    }

    public static String getAdID(){
        return AD_ID;
    }

    /**
     * Each listed failure is printed and swallowed, leaving AD_ID as it was, which is null on a
     * first attempt. The initialized flag is still set.
     */
    public void initAdId(){
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
            // isLimitAdTrackingEnabled returning true means the user opted out, so the id is
            // stored only when it returns false.
            AD_ID_ENABLED = !adInfo.isLimitAdTrackingEnabled();
            if(AD_ID_ENABLED)
                AD_ID = adInfo.getId();
            CarsLogger.logIds(this, "AD_ENABLED : " + AD_ID_ENABLED);
            CarsLogger.logIds(this, "Ad ID : " + AD_ID);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }catch (IllegalStateException e){
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
        AD_ID_INITIALIZED = true;
    }
}
