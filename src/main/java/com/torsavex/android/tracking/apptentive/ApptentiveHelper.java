/*
 * Opens the Apptentive message center with custom data that holds the device id, the advertiser id
 * and, when available, a dealer id.
 */
package com.torsavex.android.tracking.apptentive;

import android.content.Context;

import com.torsavex.android.data.otl.model.OtlData;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;

import org.koin.java.KoinJavaComponent;

/**
 * Helper functions to make working with Apptentive easier.
 */
public class ApptentiveHelper {

    public static void sendFeedback(Context context, OtlData otlData) {

        final ApptentiveMap customData = new ApptentiveMap().addPdid()
          .addAdvertiserId();
        // Only the first dealer id is sent; null otlData, a null list or an empty list leaves
        // dealer_id out of the map.
        if ( otlData != null && otlData.getDealerId() != null && !otlData.getDealerId().isEmpty() ) {
            customData.addDealerId( otlData.getDealerId().get( 0 ).longValue() );
        }

        KoinJavaComponent.<ApptentiveInterface>get(ApptentiveInterface.class).showMessageCenter( context, customData );
    }
}
