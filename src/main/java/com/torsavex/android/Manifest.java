/*
 * Exposes the app's maps-receive permission name as a string constant.
 */
package com.torsavex.android;

public final class Manifest
{
    public static final class permission
    {
        public static final String MAPS_RECEIVE = "com.torsavex.android.permission.MAPS_RECEIVE";
    }
}
