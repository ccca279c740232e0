package com.torsavex.android.common.util;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class UriUtils {
	/**
	 * If the transform actually was able to transform the url (meaning an early
	 * return did not occur), will return a new Uri instance that has had the
	 * specified query parameter removed. This method has no side effects.
	 * 
	 * @param original
	 * @param queryParam
	 * @return
	 */
	public static Uri newInstanceRemoveQueryParameter(Uri original, String queryParam) {
		return newInstanceRemoveQueryParameterWithSpecificValue(original, queryParam, null);
	}

	/**
	 * If the transform actually was able to transform the url (meaning an early
	 * return did not occur), will return a new Uri instance that has had the
	 * specified query parameter removed. This method has no side effects.<br>
	 * If you pass in null for the queryValue then any parameter with the query name will
	 * be removed. If you specify a query value then only parameters with that query name and
	 * query value will be removed. Returns null if the uri cannot be parsed.
	 * 
	 * @param original
	 * @param queryParam
	 * @param queryValue
	 * @return
	 */
	public static Uri newInstanceRemoveQueryParameterWithSpecificValue(Uri original, String queryParam, String queryValue) {
		// When nothing matches, the same instance is returned rather than a copy.
		if(original == null || queryParam == null || original.getQueryParameters(queryParam).size() == 0) return original;
		
		boolean keepParameter = true;
		// The query is rebuilt from decoded pairs and re-encoded on append, so the encoding of
		// kept parameters may differ from the input.
		Uri.Builder b = Uri.parse(original.toString()).buildUpon();
		//clear the url so that we can re-add the non-removed parameters
		b.query(null);

		//get all of the parameters as name value pairs
		List<NameValuePair> params;
		try {
			params = URLEncodedUtils.parse(new URI(original.toString()), "UTF-8");
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
		for(NameValuePair nvp : params) {
			keepParameter = true;
			
			//if the query name matches the current parameter's query name then we check if the value matches as well.
			//only if the value matches do we skip adding it back to the url (this is an intersection of parameters)
			if(nvp.getName().equals(queryParam) && (queryValue == null || queryValue.equals(nvp.getValue()))){
				keepParameter = false;
			}
			
			if(keepParameter) {
				b.appendQueryParameter(nvp.getName(), nvp.getValue());
			}
		}

		return b.build();
	}
	
	/**
	 * Returns a new Uri instance whose query parameters are sorted by name and,
	 * for equal names, by value. Returns null if the uri cannot be parsed.
	 * This method has no side effects
	 * 
	 * @param original
	 * @return
	 */
	public static Uri newInstanceAlphabetize(Uri original) {
		if(original == null) return original;
		
		Uri.Builder b = Uri.parse(original.toString()).buildUpon();
		//clear the url so that we can re-add the sorted parameters
		b.query(null);

		//get all of the parameters as name value pairs
		List<NameValuePair> params;
		try {
			params = URLEncodedUtils.parse(new URI(original.toString()), "UTF-8");
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
		//sort by to normalize the query, if the names are equal then sort by the values
		Collections.sort(params, new Comparator<NameValuePair>(){
			@Override
			public int compare(NameValuePair lhs, NameValuePair rhs) {
				// Names are compared ignoring case, then values; Collections.sort is stable, so
				// equal pairs keep their order.
				return lhs.getName().compareToIgnoreCase(rhs.getName()) == 0 ? lhs.getValue().compareToIgnoreCase(rhs.getValue()) : lhs.getName().compareToIgnoreCase(rhs.getName());
			}});
		for(NameValuePair nvp : params) {
			b.appendQueryParameter(nvp.getName(), nvp.getValue() == null ? "" : nvp.getValue());
		}

		return b.build();
	}
	
	/**
	 * Takes two uris and check to see if they contain the same name
	 * value pairs
	 * 
	 * @param first
	 * @param second
	 * @return
	 */
	public static boolean uriStringsContainSameNameValuePairs(Uri first, Uri second) {
		boolean isMatch = false;
		//null checks, if either of the uris are null just return false
		if(first == null || second == null) return isMatch;
		
		//normalize the query strings
		Uri tempFirst = newInstanceAlphabetize(first);
		Uri tempSecond = newInstanceAlphabetize(second);
		while(true) {//not really a looping structure, just a trick to allow breaking out of the if statements in a cleaner way
			// Uri.equals compares the full strings, so names differing only in case still do not
			// match, even though sorting ignored case.
			if(tempFirst == null || !tempFirst.equals(tempSecond)) break; 
			
			isMatch = true;
			break;
		}

		return isMatch;
	}
	
	/**
	 * Takes two query strings and check to see if they contain the same name value pairs
	 * @param first
	 * @param second
	 * @return
	 */
	public static boolean queriesContainSameNameValuePairs(String first, String second) {
		boolean isMatch = false;
		//null checks, if either of the uris are null just return false
		if(first == null || second == null) return isMatch;
		
		//Put a bogus url on there so that when we parse the query strings we don't blow 
		//up with a relative path exception
		Uri firstU = Uri.parse("http://test.com").buildUpon().encodedQuery(first).build();
		Uri secondU = Uri.parse("http://test.com").buildUpon().encodedQuery(second).build();

		isMatch = uriStringsContainSameNameValuePairs(firstU, secondU);

		return isMatch;
	}
	
	/**
	 * Returns a new Uri instance with the given parameter added to it. This method has no side effects.
	 * 
	 * @param originalUri
	 * @param name
	 * @param value
	 * @return
	 */
	public static Uri newInstanceAddQueryParameter(Uri originalUri, String name, String value) {
		// Appends even when the name already exists, which yields a repeated parameter.
		return originalUri.buildUpon().appendQueryParameter(name, value).build();
	}

	public static Uri newInstanceAddQueryParameters(Uri original, Map<String, List<String>> parameters) {
		if(original == null || parameters == null) return original;
		Uri.Builder out = original.buildUpon();
		
		for(String param : parameters.keySet()) {
			for(String val : parameters.get(param)) {
				out.appendQueryParameter(param, val);
			}
		}
		
		return out.build();
	}

	public static Uri newInstanceRemoveQueryParameters(Uri original, Map<String, List<String>> parameters) {
		Uri out;
		if(original == null || parameters == null) return original;
		out = original.buildUpon().build();
		
		for(String param : parameters.keySet()) {
			for(String val : parameters.get(param)) {
				// Each pass reparses the Uri and removes only pairs matching both name and value.
				out = UriUtils.newInstanceRemoveQueryParameterWithSpecificValue(out, param, val);
			}
		}
		
		return out;
	}

	public static Map<String, List<String>> getMapOfParams(Uri original, List<String> paramWhiteList) {
		if(original == null) return null;
		Map<String, List<String>> out = getMapOfParams(original);
		// the uri could not be parsed
		if(out == null) return null;
		
		// ConcurrentHashMap allows removing keys while iterating its key set without
		// ConcurrentModificationException; the whitelist must not be null.
		for(String key : out.keySet()) {
			if(!paramWhiteList.contains(key)) {
				out.remove(key);
			}
		}
		
		return out;
	}

	public static Map<String, List<String>> getMapOfParams(Uri original) {
		if(original == null) return null;
		
		Uri.Builder b = Uri.parse(original.toString()).buildUpon();
		//get all of the parameters as name value pairs
		List<NameValuePair> params;
		try {
			params = URLEncodedUtils.parse(new URI(original.toString()), "UTF-8");
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
		Map<String, List<String>> out = new ConcurrentHashMap<String,List<String>>();
		
		for(NameValuePair nvp : params) {
			// A repeated name collects all of its values in query order.
			List<String> paramList = out.get(nvp.getName()) == null ? new ArrayList<String>() : out.get(nvp.getName()); 
			paramList.add(nvp.getValue());
			out.put(nvp.getName(), paramList);
		}
		
		return out;
	}
}
