/*
 * Keeps one process-wide consumer device record, persisted as JSON in shared preferences, and
 * syncs it with the server through Volley requests. ensureDevice either posts a create request
 * when nothing is stored, or restores the stored device and, when not logged in, reads it back
 * from the server by its id. Both requests share one success listener, which replaces the static
 * device, saves a stripped copy holding only id and type, initializes FavoriteManager with the
 * device id and profile features, then starts the favorites migration service. resetDevice clears
 * both the field and the stored copy, so the next ensureDevice creates a new device.
 */
package com.torsavex.android.common.profiles;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.data.favorites.FavoriteMigrationService;
import com.torsavex.android.common.profiles.api.ConsumerDeviceJSONPayload;
import com.torsavex.android.common.request.SimpleJSONGet;
import com.torsavex.android.common.request.SimpleJSONPost;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.ss.cp.client.api.ConsumerDevice;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles device create + favorite initialization 
 */
public class DeviceManager
{
    private static final Object DEVICE_MANAGER_TAG  = DeviceManager.class.getSimpleName();
    public static final String DEVICE_KEY          = "com.torsavex.android.common.DEVICE";
    /**
     * Shared static state set by ensureDevice, the response listener and getCreateDevicePayload,
     * and cleared by resetDevice; null until one of the first three runs.
     */
    private static ConsumerDevice device;
    
    public static final String DEVICE_ID_PARAM = "deviceId";
    
    /**
     * Shared by both the create and the read request; it converts the Volley error to a Status and
     * tests only for code 600, leaving device and the stored copy unchanged.
     */
    private static Response.ErrorListener createDeviceErrorListener = new Response.ErrorListener()
    {
        @Override
        public void onErrorResponse(VolleyError error)
        {
            Status s = StatusConverter.newStatusFromError( error);
            if( s != null )
            {
                if( s.getCode() == 600)
                {
                    // TODO handle the create has failed on CPS
                }
            }


        }
    };

    /**
     * With loggedin false, a stored device is also read back from the server; with true, the
     * restored copy is kept as is.
     */
    public static void ensureDevice( boolean loggedin)
    {
        SharedPreferences prefs = MainApplication.getSharedPreferences();
        String deviceCreated = prefs.getString(DEVICE_KEY, null);

        // A missing key means no device has been saved yet, or resetDevice removed it.
        if(deviceCreated == null)
        {
            createDevice();
        }
        else
        {
            CarsLogger.logProfiles(DEVICE_MANAGER_TAG, "Device already created : "+deviceCreated);
            // Restores only what saveDevice stored, id and type without profile features, so
            // getProfileFeatures returns null until a response arrives.
            device = new Gson().fromJson(deviceCreated, ConsumerDevice.class);
            if( ! loggedin )
            {
                // Relies on device having been set by the line above, since refreshDevice reads
                // its id.
                refreshDevice();
            }
        }
    }

    private static void migrateFavorites()
    {
        Intent favMigration = new Intent(MainApplication.getInstance().getApplicationContext(), FavoriteMigrationService.class);
        MainApplication.getInstance().startService(favMigration);
    }
    
    public static void resetDevice()
    {
        device = null;
        SharedPreferences.Editor ed = MainApplication.getSharedPreferences().edit();
        ed.remove(DEVICE_KEY);
        // commit writes synchronously, so the key is gone before the method returns.
        ed.commit();
    }

    private static void createDevice()
    {
        // Constructing the request calls getCreateDevicePayload, which replaces device with a new
        // object holding only a type.
        Request<JSONObject> req = new CreateDeviceRequest().getRequest( new DeviceListener(), createDeviceErrorListener );
        VolleyManager.addRequest( req );
    }

    static void refreshDevice()
    {
        Request<JSONObject> req = new ReadDeviceRequest( device.getDeviceId())
                .getRequest( new DeviceListener(), createDeviceErrorListener );
        VolleyManager.addRequest( req );
    }

    private static class DeviceListener implements Response.Listener<JSONObject>
    {
        public DeviceListener( )
        {
        }


        @Override
        public void onResponse( JSONObject response )
        {
            CarsLogger.logProfiles( DEVICE_MANAGER_TAG, "Received CPS:device response : " + response.toString());
            ConsumerDeviceJSONPayload handler;
            try
            {
                // A malformed body throws JsonSyntaxException before device is reassigned, so the
                // previous device stays in place.
                handler = new Gson().fromJson(response.toString(), ConsumerDeviceJSONPayload.class );
                device = handler.consumerDevice;
                // Saved before favorites are initialized, so the stored copy is already updated if
                // a later step throws.
                saveDevice();
                if( device.getProfileFeatures() != null )
                {
                    FavoriteManager.initWithIdAndData( DEVICE_ID_PARAM, device.getDeviceId(), device.getProfileFeatures().getProfileFeature());
                }
                else
                {
                    // A device without a features wrapper still initializes favorites, with null
                    // data.
                    FavoriteManager.initWithIdAndData( DEVICE_ID_PARAM, device.getDeviceId(), null );
                }
                // Runs after every successful create or read response, not only the first.
                migrateFavorites();
            }
            catch(JsonSyntaxException jse)
            {
                jse.printStackTrace();
            }
        }
    }

    private static JSONObject getCreateDevicePayload()
    {
        JSONObject object;
        // No id is set here; the id held afterwards comes from the listener's response.
        device = new ConsumerDevice();
        device.setDeviceType(MainApplication.getCPSDeviceType());
        ConsumerDeviceJSONPayload payload = new ConsumerDeviceJSONPayload( device);
        try
        {
            object  = new JSONObject(new Gson().toJson( payload ));

        }
        catch(JSONException e)
        {
            e.printStackTrace();
            CarsLogger.logProfiles(DEVICE_MANAGER_TAG, "Could not build ConsumerDeviceJSONPayload");
            object = null;
        }
        
        
        return object;
    }

    private static void saveDevice()
    {
        String deviceJSON = new Gson().toJson(getStrippedDevice());
        SharedPreferences.Editor ed = MainApplication.getSharedPreferences().edit();
        ed.putString(DEVICE_KEY, deviceJSON );
        ed.commit();
    }
    
    public static List<ProfileFeature> getProfileFeatures()
    {
        List<ProfileFeature> features = null;
        
        try
        {
            // A null device or null features wrapper raises NullPointerException here, which turns
            // into a null return.
            features = device.getProfileFeatures().getProfileFeature();
        }
        catch(NullPointerException e)
        {
            // don't log
        }
        
        return features;
    }
    
    /**
     * Builds a fresh object with only id and type, dropping profile features; returns null when no
     * device is held.
     */
    public static ConsumerDevice getStrippedDevice()
    {
        ConsumerDevice strippedDevice = null;
        if( device != null )
        {
            strippedDevice = new ConsumerDevice();
            strippedDevice.setDeviceId( device.getDeviceId() );
            strippedDevice.setDeviceType( device.getDeviceType() );
        }
        return strippedDevice;
    }


    private static class CreateDeviceRequest extends SimpleJSONPost
    {
        public CreateDeviceRequest()
        {
            // The payload is built while the request object is constructed, so creating this
            // request changes the static device.
            super( UrlSettings.getCreateDeviceUrl(), DeviceManager.getCreateDevicePayload() );
        }
    }
    
    private static class ReadDeviceRequest extends SimpleJSONGet
    {

        public ReadDeviceRequest(String deviceId)
        {
            super( UrlSettings.getReadDeviceUrl());
            // Uses the same parameter name that the listener passes to FavoriteManager as the id
            // key.
            overwriteParameter(DEVICE_ID_PARAM, deviceId);
        }
        
    }
}
