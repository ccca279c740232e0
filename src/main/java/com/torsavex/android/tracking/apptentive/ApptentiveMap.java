package com.torsavex.android.tracking.apptentive;

import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.tracking.AdvertiserId;
import com.torsavex.ss.cp.client.api.ConsumerProfile;

import java.util.HashMap;

/**
 * Convenience type for creating the custom data map for the Apptentive engage function.
 * There are helper methods here for supported custom data types.
 * When using, it's a good idea to only add non-null items.
 */
public final class ApptentiveMap extends HashMap<String, Object> {

    /**
     * @return the map with the pcid, if user is logged in
     */
    public ApptentiveMap addPcIdIfLoggedIn() {

        // A logged-out user, or a profile without a pcid, leaves the map unchanged.
        ConsumerProfile profile = ProfileManager.getProfile();
        if (profile != null) {
            String pcid = profile.getPcid();
            if (pcid != null) {
                put("pcid", pcid);
            }
        }
        // we return `this` so we can chain together builder methods
        return this;
    }

    /**
     * adds the pdid of the current device
     * @return the map with the pdid.
     */
    public ApptentiveMap addPdid() {
        // Stored as returned, without the null check that addPcIdIfLoggedIn applies. HashMap
        // accepts null values, and a repeated call overwrites the key.
        put("pdid", DeviceManager.getDeviceId());
        return this;
    }

    /**
     * Associate the advertiser ID with the event.
     * @return the map with the advertiser ID.
     */
    public ApptentiveMap addAdvertiserId() {
        put("advertiser_id", AdvertiserId.get());
        return this;
    }

    /**
     * Add the dealer id of the vehicle with the event.
     *
     * @return the map with the dealer id
     */
    public ApptentiveMap addDealerId(long dealerId) {
        // The primitive is boxed to Long, so this key never holds null.
        put("dealer_id", dealerId);
        return this;
    }

}
