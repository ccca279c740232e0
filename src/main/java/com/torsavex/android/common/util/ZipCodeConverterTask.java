/*
 * Reverse-geocodes a Location into a postal code off the main thread and stores the result in
 * MainApplication. doInBackground asks the platform Geocoder for one address. It takes that
 * address's postal code or, failing that, the first address line ending in five digits.
 * onPostExecute then publishes the result on the UI thread.
 */
package com.torsavex.android.common.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An Async thread for geocoding a latitude/longitude into a postal code 
 * 
 */
public class ZipCodeConverterTask extends AsyncTask<Location, Void, String>{
	
	private Context context; 

	public ZipCodeConverterTask(Context context){
		this.context = context;
	}
	
	@Override
	protected String doInBackground(Location... inboundLocation) {
		final String LOG_TAG = this.getClass().getSimpleName();
		String resultZip = null;
		
		// Only the first Location is used, so execute must be given at least one.
		Location location = inboundLocation[0];
		CarsLogger.logLocationInfo(LOG_TAG, "Geocoding location");
		CarsLogger.logLocationInfo(LOG_TAG, "lat = " + location.getLatitude());
		CarsLogger.logLocationInfo(LOG_TAG, "long = " + location.getLongitude());

		Geocoder geocoder = new Geocoder(context, Locale.getDefault());
		List<Address> addressList = null;
		try {
			// Asks for at most one result; an IOException is logged and leaves the list null, so
			// the task returns null.
			addressList = geocoder.getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);
		} catch (IOException e) {
			CarsLogger.logLocationError(LOG_TAG,
					"Error obtaining address list", e);
		}
		
		CarsLogger.logLocationInfo(this, "AddressList : " + addressList);

		if (addressList != null && addressList.size() > 0) {
			resultZip = addressList.get(0).getPostalCode();

			//If there's no postal code result, look through the address lines 
			// for a 5-digit zip code pattern, using regex to extract
			if (resultZip == null) {

				for (Address a : addressList) {
					for (int x = 0; x <= a.getMaxAddressLineIndex(); x++) {
						CarsLogger.logLocationInfo(this, "address line : "
								+ x + " : " + a.getAddressLine(x));

						// The digits must end the line, so a ZIP+4 line such as "12345-6789" does
						// not match.
						Pattern p = Pattern.compile("\\d{5}$");
						Matcher m = p.matcher(a.getAddressLine(x));

						if (m.find()) {
							resultZip = m.group();
							CarsLogger.logLocationInfo(this, 
												"regex zip = "+ resultZip);
						}

						if (resultZip != null) {
							break;
						}
					}
				}
			}
		}
		
		return resultZip;
	}
	
	@Override
	protected void onPostExecute(String zipCode) {
		super.onPostExecute(zipCode);
		// Runs on the UI thread and stores the result even when it is null.
		MainApplication.setLocationZipCode(zipCode);
	}


}
