package com.torsavex.android.util;

import android.net.Uri;

import com.torsavex.android.utils.NameValuePair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UriUtils {

	/**
	 * Adds all the name/value pairs contained in the params Map to the provided existing url
	 *
	 * @param existingUrl
	 * @param params
	 * @return new Url
	 */
	public static String addParamMapToExistingUrl(String existingUrl, Map<String, String> params) {
		Uri newUri;

		Uri.Builder builder = Uri.parse(existingUrl).buildUpon();
		// Parameters are appended even when the url already has one with the same name, so
		// duplicates can result. A null params map throws.
		for (String key : params.keySet()) {
			builder = builder.appendQueryParameter(key, params.get(key));
		}

		newUri = builder.build();
		return newUri.toString();
	}

	/**
	 * Adds a name/value pair to the provided existing url
	 *
	 * @param existingUrl
	 * @param param
	 * @param value
	 * @return new Url with added param
	 */
	public static String addParamToExistingUrl(String existingUrl,
			String param, String value) {
		return Uri.parse(existingUrl).buildUpon()
				.appendQueryParameter(param, value).build().toString();
	}

	/**
	 * <p>
	 * Attempts to find the value of a query parameter within the provided url using the key.
	 * </p>
	 *
	 * @param url {@link String} url to be scanned for a query parameter
	 * @param key {@link String} query parameter name
	 * @return {@link String} query parameter value. If the url is null or the key is not found the value will be null.
	 */
	public static String findParamValueFromKey(String url, String key) {
		if (url != null) {
			Map<String, List<String>> mapOfParams = UriUtils.getMapOfParams(Uri.parse(url));

			if (mapOfParams.get(key) != null && !mapOfParams.get(key).isEmpty()) {
				// Only the first value of a repeated parameter is returned.
				return mapOfParams.get(key).get(0);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Given a URI & a list of whitelisted parameter names, return a map of whitelisted parameter names & values.
	 *
	 * @param uri    the Uri for which to obtain a map of parameter names/values
	 * @param filter a List of tokens to be applied that if present, whitelist the param.
	 * @return a Map of whitelisted param names to their values, or null if the uri is null.
	 */
	public static Map<String, List<String>> getMapOfParams(Uri uri, List<String> filter) {

		if (uri == null)
			return null;

		Map<String, List<String>> params = getMapOfParams(uri);

		// Removing inside this loop relies on getMapOfParams returning a ConcurrentHashMap, whose
		// key set may change while it is iterated. A HashMap here would throw
		// ConcurrentModificationException.
		for (String param : params.keySet()) {
			if (!filter.contains(param)) {
				params.remove(param);
			}
		}

		return params;
	}

	/**
	 * Creates and returns a new instance of the the given Uri that has added the given key-value pair to the uri
	 *
	 * This method will add the new parameter even if an existing parameter with the same key exists.
	 *
	 * @param uri
	 * @param key
	 * @param value
	 * @return
	 */
	public static Uri newInstanceAddQueryParameter(Uri uri, String key, String value) {

		Uri.Builder builder = uri.buildUpon();
		uri = builder.appendQueryParameter(key, value).build();

		return uri;
	}

	/**
	 * Add the query parameters in the supplied map to the supplied URI. If either is null
	 * the supplied URI is returned unchanged.
	 *
	 * @param uri
	 * @param params
	 * @return a new URI with the query string parameters in the supplied map
	 */
	public static Uri newInstanceAddQueryParameters(Uri uri,
													Map<String, List<String>> params) {

		if (uri != null && params != null) {

			Uri.Builder builder = uri.buildUpon();

			for (String keyName : params.keySet()) {

				// Each value in the list becomes its own repeated parameter. For example,
				// {a=[1,2]} appends a=1&a=2.
				for (String keyValue : params.get(keyName)) {
					builder.appendQueryParameter(keyName, keyValue);
				}
			}

			uri = builder.build();
		}
		return uri;
	}

	/**
	 * Creates a new instance of the Uri provided, with query name/value pairs sorted in alphabetical
	 * order. If they sort into the same order then the order in which the parameters are retrieved
	 * determines placement. The method starts with a sort on name (key name) and then if name is the
	 * same then it sorts on value.
	 */
	public static Uri newInstanceAlphabetize(Uri uri) {
		Uri newUri = uri;

		if (newUri != null) {
			Uri.Builder builder = Uri.parse(newUri.toString()).buildUpon();
			// The query is cleared so that the sorted pairs replace the original ones instead of
			// following them.
			builder.query(null);

			List<NameValuePair> pairs;
			try {
				// A parse failure returns null, not the original uri.
				pairs = parse(uri);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			// Now that we have them in a list of NameValuePairs, we can sort them..
			Collections.sort(pairs, new Comparator<NameValuePair>() {

				@Override
				public int compare(NameValuePair c1, NameValuePair c2) {

					// The comparison ignores case. Collections.sort is stable, so pairs that are
					// equal ignoring case keep the order parse gave them.
					if (c1.getName().compareToIgnoreCase(c2.getName()) == 0) {
						return (c1.getValue().compareToIgnoreCase(c2
								.getValue()));
					} else {
						return (c1.getName().compareToIgnoreCase(c2.getName()));
					}
				}

			});

			// Add them all to the end of the url.
			for (NameValuePair pair : pairs) {
				builder.appendQueryParameter(pair.getName(), pair.getValue());
			}

			newUri = builder.build();
		}

		return newUri;
	}

	/**
	 * Creates a new instance of the given Uri with every query parameter named key removed.
	 *
	 * @param uri a NonNullable Uri from which the parameter will be removed.
	 * @return a new instance of the uri with the parameter removed.
	 */
	public static Uri newInstanceRemoveQueryParameter(Uri uri, String key) {
		return newInstanceRemoveQueryParameterWithSpecificValue(uri, key, null);
	}

    /**
     * Remove a specific query param (determined by name and value)
     * from the uri; the remaining params are re-appended so that
     * the uri keeps the same order as the original.
     * 
     * @param uri 
     * 			a NonNullable Uri from which the parameter will be removed.
     * @param key
     * 			the key of the parameter to be removed.
     * @param value
     * 			the value associated with the key, or null to remove every value of the key
     * @return 
     * 			a new instance of the uri with the parameter removed.
     */ 
	public static Uri newInstanceRemoveQueryParameterWithSpecificValue(Uri uri, String key, String value) {

		Uri newUri = uri;
		if (newUri != null && key != null) {

			// When the key is absent, the same instance is returned without being rebuilt.
			if (newUri.getQueryParameters(key).size() == 0) {
				return newUri;
			}

			Uri.Builder builder = Uri.parse(newUri.toString()).buildUpon();
			builder.query(null);

			List<NameValuePair> pairs;
			try {
				pairs = parse(uri);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			// Pairs are re-appended grouped by name, in order of each name's first appearance. For
			// example, a=1&b=2&a=3 with key a and value 1 gives a=3&b=2.
			for (NameValuePair pair : pairs) {

				// A pair is kept when its name differs, or when a value was given and the pair's
				// value differs. Matching is exact and case-sensitive.
				if (!pair.getName().equals(key) || (value != null && !pair.getValue().equals(value))) {
					builder.appendQueryParameter(pair.getName(), pair.getValue());
				}
			}

			newUri = builder.build();
		}

		return newUri;
	}

	/**
	 * Remove the query parameters in the supplied map from the supplied Uri. If either is null
	 * the supplied Uri is returned unchanged.
	 *
	 * @param uri
	 * @param params
	 * @return a new URI without the query string parameters in the supplied map
	 */
	public static Uri newInstanceRemoveQueryParameters(Uri uri, Map<String, List<String>> params) {

		if (uri != null && params != null) {

			uri = uri.buildUpon().build();

			for (String paramName : params.keySet()) {
				List<String> paramValues = params.get(paramName);

				for (String value : paramValues) {
					// Each call parses the uri again. Values not present in the uri leave it
					// unchanged through the early return.
					uri = newInstanceRemoveQueryParameterWithSpecificValue(uri, paramName, value);
				}
			}
		}

		return uri;
	}

	/**
	 * Assists in the extraction of name value pairs associated with a given URI.
	 *
	 * @param uri
	 * @return list of pairs of name-value pairs associated with this URI
	 * @throws Exception
	 */
	public static List<NameValuePair> parse(final Uri uri) throws Exception {
		// Values come back decoded. Callers re-append them through Uri.Builder, which encodes them
		// again.
		List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();

		for (String queryParamName : uri.getQueryParameterNames()) {
			List<String> queryParamValues = uri
					.getQueryParameters(queryParamName);

			for (String queryParamValue : queryParamValues) {
				nameValuePairList.add(new NameValuePair(queryParamName, queryParamValue));
			}
		}

		return nameValuePairList;
	}

	/**
	 * Will return true if both parameters refer to the same query parameters with the same values
	 *
	 * @param queryString1 NULLABLE: a null String will return false
	 * @param queryString2 NULLABLE: a null String will return false
	 * @return true when both strings refer to the exact same parameters and their values.
	 */
	public static boolean queriesContainSameNameValuePairs(String queryString1, String queryString2){
		if (queryString1 != null && queryString2 != null) {

			// The fixed host only gives each query a Uri to parse. Both sides share it, so only
			// the queries can differ. encodedQuery takes the strings as already encoded.
			Uri uri1 = Uri.parse("http://test.com")
					.buildUpon()
					.encodedQuery(queryString1)
					.build();

			Uri uri2 = Uri.parse("http://test.com")
					.buildUpon()
					.encodedQuery(queryString2)
					.build();

			return uriStringsContainSameNameValuePairs(uri1, uri2);
		}

		return false;
	}

	/**
	 * used to sort the map according to the value passed in the keys
	 * so, it build the ordered map
	 * @param mapItems
	 * @param keys
	 */
	public static LinkedHashMap<String, List<String>> setPreOrderedMap(final Map<String, List<String>> mapItems, String[] keys) {
		LinkedHashMap<String,List<String>> sortMap = new LinkedHashMap<String,List<String>>();
		for(String subItem : keys) {
			// Keys missing from mapItems are skipped. The lists are shared, not copied, so a
			// change made through either map shows in the other.
			if(mapItems.get(subItem) != null){
				sortMap.put(subItem, mapItems.get(subItem));
			}
		}
		return sortMap;
	}

	/**
	 * Will return true if both parameters refer to the same query parameters with the same values
	 *
	 * @param uri1 NULLABLE: a null Uri will return false
	 * @param uri2 NULLABLE: a null Uri will return false
	 * @return true when both uris refer to the exact same parameters and their values.
	 */
	public static boolean uriStringsContainSameNameValuePairs(Uri uri1, Uri uri2){
		if (uri1 != null && uri2 != null) {
			String alphabatizedUri1 = newInstanceAlphabetize(uri1).toString();
			String alphabatizedUri2 = newInstanceAlphabetize(uri2).toString();

			// The whole strings are compared, so scheme, host and path must also match. Pair order
			// does not matter, but repeated pairs and the case of values do.
			return alphabatizedUri1.equals(alphabatizedUri2);
		}

		return false;
	}

	static public Map<String, List<String>> getMapOfParams(final Uri uri) {

		if(uri == null)
			return null;

		Uri newUri = Uri.parse(uri.toString());
		Uri.Builder builder = newUri.buildUpon();

		List<NameValuePair> pairs;
		try {
			pairs = parse(uri);
		} catch (Exception e) {
			e.printStackTrace();
			// A parse failure returns null, not an empty map.
			return null;
		}

		Map<String, List<String>> paramMap = new ConcurrentHashMap<>();
		// Values of a repeated name are grouped in parse order. For example, a=1&b=2&a=3 gives
		// {a=[1,3], b=[2]}.
		for (NameValuePair nvp : pairs) {
			List<String> values = paramMap.get(nvp.getName()) == null ? new ArrayList<String>()
					: paramMap.get(nvp.getName());
			values.add(nvp.getValue());
			paramMap.put(nvp.getName(), values);
		}

		return paramMap;
	}
}
