/*
 * Small HTTP helpers: read a stream into a string, format an AQuery AjaxStatus for logging, and
 * check URL syntax.
 */
package com.torsavex.android.common.util;

import com.androidquery.callback.AjaxStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

public class HttpUtils {
	
	public final static int HTTP_OK = 200;

	public static String inputStreamToString(InputStream in) throws IOException {
		// The reader uses the platform default charset; lines are rejoined with \n and the result
		// trimmed, so leading and trailing blank lines are lost.
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		StringBuilder buff = new StringBuilder();
		do {
			String line = br.readLine();
			if (line == null)
				break;
			
			buff.append(line + "\n");
		} while (true);
		// Closing the reader also closes the input stream passed in.
		br.close();
		
		return buff.toString().trim();
	}
	
	public static String ajaxStatusToString(AjaxStatus status) {
		String out = null;
		try {
			String format = "AjaxStatus { code [%s] message [%s] truncated [%s] error [%s] }";
			String message = (status.getMessage() == null) ? "NULL" : status.getMessage();
			String error = (status.getError() == null) ? "NULL" : status.getError();
			
			boolean truncated = false;
			int maxLength = 200;
			if (error != null) {
				if (error.length() > maxLength) {
					// An error longer than 200 characters is cut to its first 199.
					error = error.substring(0, maxLength-1);
					truncated = true;
				}
			}
			out = String.format(format, status.getCode(), message, truncated, error);
		} catch (Exception e) {
			//Preserve NULL
		}
		// Null if formatting threw, for example when status itself is null.
		return out;
	}
	
	/**
	 * @param url url to test
	 * @return true if url is valid, false otherwise
	 */
	public static boolean isValidURL( String url ) {
		boolean retVal = true;
		try {
			// A string is valid only if it both parses as a URL and converts to a URI; either
			// exception maps to false.
			final URL parsed = new URL( url );
			parsed.toURI();
		} catch ( MalformedURLException ex ) {
			retVal = false;
		} catch ( URISyntaxException ex ) {
			retVal = false;
		}
		return retVal;
	}

}
