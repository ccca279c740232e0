package com.torsavex.android.common.util;

import android.location.Location;

public class LocationUtils {
	private static final String LOG_TAG = LocationUtils.class.getSimpleName();
	
	 /** Determines whether one Location reading is better than the current Location fix
	  * @param location  The new Location that you want to evaluate
	  * @param currentBestLocation  The current Location fix, to which you want to compare the new one
	  */
	
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        boolean retVal = false;

        // A new location is always better than no location
        if (currentBestLocation == null) {
        	retVal = true;
        } else {
            // Check whether the new location fix is newer or older
	        long timeDelta = location.getTime() - currentBestLocation.getTime();
	        // Times are in milliseconds, so 3600000 is one hour; a fix 90 minutes newer (5400000)
	        // wins outright whatever its accuracy.
	        boolean isSignificantlyNewer = timeDelta > 3600000L;
	        boolean isSignificantlyOlder = timeDelta < -3600000L;
	        boolean isNewer = timeDelta > 0;
	        
	        // If it's been more than an hour since the current location, use the new location
	        // because the user has likely moved
	        if (isSignificantlyNewer) {
	        	retVal = true;
	            // If the new location is more than an hour older, it must be worse
	        } else if (isSignificantlyOlder) {
	        	retVal = false;
	        } else {
		        // Check whether the new location fix is more or less accurate
		        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
		        // Accuracy is a radius, so a larger value is worse; the int cast truncates, so a
		        // 0.9 m difference counts as neither better nor worse.
		        boolean isLessAccurate = accuracyDelta > 0;
		        boolean isMoreAccurate = accuracyDelta < 0;
		        // More than 200 m worse still passes below, but only when newer and from the same
		        // provider.
		        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
		
		        // Check if the old and new location are from the same provider
		        boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
		
		        // Determine location quality using a combination of timeliness and accuracy
		        if (isMoreAccurate) {
		        	// Within the hour window, better accuracy wins even if the new fix is older.
		        	retVal = true;
		        } else if (isNewer && !isLessAccurate) {
		        	retVal = true;
		        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
		        	retVal = true;
		        }
	        }
        }
        // False when no rule matched, such as an older fix that is not more accurate.
        return retVal;
    }

    /** Checks whether two providers are the same */
    private static boolean isSameProvider(String provider1, String provider2) {
        // A null provider matches only another null provider.
        if (provider1 == null) {
          return provider2 == null;
        }
        return provider1.equals(provider2);
    }
}
