package com.torsavex.android.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import com.torsavex.android.StockType;
import com.torsavex.android.data.search.vehicle.model.Refinement;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.StringExtensionsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MasterRefinementLookupMap maps refinement parameters ("name=value") found on a URL
 * to their display text, as loaded from the refinements asset.
 */
public class MasterRefinementLookupMap extends HashMap<String, String> {
	
	public static final long serialVersionUID = 1L;
	/**
	 * Set only by getInstance. Calling the constructor directly does not cache the new map.
	 */
	public static MasterRefinementLookupMap instance;
	
	public Context context;
	/**
	 * This set is static and shared, yet each constructor call replaces it. It holds the category
	 * names read from the asset.
	 */
	public static Set<String> validParamNames;
	// Refinement keys in the order they are displayed
	public static String[] OtlOrderedListKeys = { "stkTyp", "mkId", "mdId",
			"prcId", "yrId", "clrId", "intClrId", "cylCntId", "transTypeId",
			"drvTrnId", "fuelTypeId", "enhancedSpecialOffersId", "bsId",
			"drCntId" };

	/**
	 * Keys here that getFilterNamesFromSearchUrl does not handle, such as mlgId, fall to its
	 * default case and are skipped. stkTyp is not in this list, so no stock type is shown.
	 */
	public static String[] recentSearchListKeys = { "clrId", "intClrId",
			"cylCntId", "transTypeId", "drvTrnId", "fuelTypeId",
			"enhancedSpecialOffersId", "bsId", "drCntId", "mlgId", "cpoId",
			"photoId", "slrTypeId", "kw", "normFeatureId", "dlrRvwId",
			"ldId", "carsPriceBadgeV1Id", "vehHistFeatureId" };

	/**
	 * Construct an instance of the MasterRefinementLookupMap in order to provide
	 * mapping for refinement values to usable display strings.
	 */
	public MasterRefinementLookupMap(Context context) {
		// The context must be set before loadFromFile, which reads the asset through it.
		this.context = context;
		validParamNames = new HashSet<String>();
		loadFromFile();
	}
	
	/**
	 * Builds a display string of the search filters contained in a search url.
	 * 
	 * @param context Context to get the instance of MasterRefinementLookupMap
	 * @param otlUrl the search url
	 * @param filterOrder String containing the filter names in an array, in the order you want them to appear in the String
	 *		(for example {@link #OtlOrderedListKeys})
	 *		
	 * @return String containing a list search criteria used to create url
	 */
	static public String getFilterNamesFromSearchUrl(Context context,
			String otlUrl, String[] filterOrder) {
		// Only the context of the first call ever loads the asset; later contexts are ignored.
		MasterRefinementLookupMap lookupMap = getInstance(context);
	    
		Map<String, List<String>> valuesMap = UriUtils.getMapOfParams(Uri.parse(otlUrl));
		// Only keys named in filterOrder survive, in that order. Other parameters in the url are
		// ignored.
		LinkedHashMap<String, List<String>> orderedMap = UriUtils
				.setPreOrderedMap(valuesMap, filterOrder);
		
		String stocktype= "";
		StringBuilder sb = new StringBuilder();
		
		boolean isCpo = false;
		
		// cpo is read from the full parameter map because it is not one of the ordered keys.
		if( valuesMap.containsKey("cpo")){
			List<String> values = valuesMap.get("cpo");
			if( values != null && values.size() > 0) {
				isCpo = StringExtensionsKt.parseBoolean(values.get(0));
			}
		}
		
		for (String key : orderedMap.keySet()) {			
			switch (key) {
			case "stkTyp":
				// Only the first stkTyp value counts: "n" in any case gives New, and anything else
				// gives Used. cpo=true overrides either with Certified. No " | " is written before
				// it, so it reads correctly only as the first key, as in OtlOrderedListKeys.
				stocktype = StringExtensionsKt.capitalizeFirstLetter(orderedMap.get(key).get(0).equalsIgnoreCase("n") ? StockType.NEW.name():StockType.USED.name());

				if ( isCpo ) {
					stocktype = StringExtensionsKt.capitalizeFirstLetter(StockType.CERTIFIED.name());
				}
				
				sb.append(stocktype);
				break;
			case "mkId":
			case "mdId":
			case "prcId":
			case "yrId":
			case "clrId":
			case "intClrId":
			case "cylCntId":
			case "transTypeId":
			case "drvTrnId":
			case "fuelTypeId":
			case "enhancedSpecialOffersId":
			case "bsId":	
			case "drCntId":
			case "cpoId":
			case "photoId":
			case "slrTypeId":
			case "dlrRvwId":
			case "normFeatureId":
			case "ldId":
			case "carsPriceBadgeV1Id":
			case "vehHistFeatureId":
				List<String> innerSet = orderedMap.get(key);
				if (sb.length() > 0) {
					sb.append(" | ");
				}
				String upTo = "";
				int before = sb.length();
				
				if ( key.equalsIgnoreCase("prcId")) {
					// This reverses in place the list that valuesMap also holds, because
					// setPreOrderedMap shares the lists.
					Collections.reverse(innerSet);
				}
				
				for (String value : innerSet) {
					// The lookup key "name=value" must match a query string addition stored by
					// loadFromFile. Values with no display text are skipped.
					String name = lookupMap.get(key + "=" + value);						
					if (StringExtensionsKt.hasText(name)) {
						if ( key.equalsIgnoreCase("prcId")) {								
							// "Up to" prices go in front of the other price names
							if ( name.contains("Up to ")) {
								upTo = name + ", " + upTo;
							} else {
								upTo += name + ", ";
							}
						} else {

							sb.append(name);
							sb.append(", ");
						}
					}
				}
				
				if ( !upTo.isEmpty() ) {
					sb.append(upTo);	
				}
				
				// Removes the last two characters, which are the ", " after the last name when at
				// least one name was appended.
				if ( sb.length() > before) {
					sb.delete(sb.length() - 2, sb.length());
				}
				
				break;
			case "kw":
				List<String> keywords = orderedMap.get(key);
				
				
				if (sb.length() > 0) {
					sb.append(" | ");
				}
				
				// Keywords are shown as they appear in the url, with no lookup.
				for (String keyword : keywords) {
					sb.append(keyword);
					sb.append(", ");
				}
				
				if ( sb.length() > 1) {
					sb.delete(sb.length() - 2, sb.length());
				}
				
				break;
			default:
				break;
			}
		}

		valuesMap.clear();
		orderedMap.clear();
		return sb.toString();
	}
		
	/**
	 * Creates a new instance of the MasterRefinementLookupMap if it has not yet been created,
	 * otherwise it re-uses the previously created instance.
	 * 
	 * @param context Context from which to extract the assets folder.
	 * @return a new (first time) or cached (all the rest) instance of MasterRefinementLookupMap
	 */
	static public MasterRefinementLookupMap getInstance(Context context) {
		// If this is the first time, then create it
		if (instance == null) {
			instance = new MasterRefinementLookupMap(context);
		}
		
		return instance;
	}
	
	/**
	 * Returns the refinements of the year ("yrId") category from the refinements asset.
	 * @param context
	 * @return the year refinements, or null if they could not be found
	 */
	static public ArrayList<Refinement> getMapOfCategory(Context context) {
		// Used in order to properly instantiate a list of refinements
		Type refinementListType = new TypeToken<ArrayList<Refinement>>() {
		}.getType();

		try {
			// Opening from assets to obtain our refinement map
			AssetManager manager = context.getResources().getAssets();
			// Returns the refinements of the first category named yrId, in any case. Null
			// categories are skipped. The result is null when no category matches or the asset
			// cannot be read.
			String filename = "refinements.json";
			InputStream is = manager.open(filename);
			InputStreamReader isr = new InputStreamReader(is);
			GsonBuilder gson = new GsonBuilder();
			gson.registerTypeAdapter(refinementListType, new GenericDefensiveAdapter(Refinement.class));
			RefinementCategoryList container;
			try {
				container = gson.create().fromJson(isr, RefinementCategoryList.class);
			} finally {
				isr.close();
			}

			for (RefinementCategory refinementCategory : container.categories) {
				if (refinementCategory != null) {
					if (refinementCategory.getName().equalsIgnoreCase("yrId")) {
						return refinementCategory.getRefinements();
					}
				}
			}
		} catch (IOException e) {
			SimpleLogger.INSTANCE.log(context,
					"Error obtaining refinement lookup map from file", e);
		}

		return null;
	}
	
	/**
	 * Split the defined query string into its segments.
	 * 
	 * @param param
	 *            the query string to be split into a string array
	 * 
	 * @return the string array where each element is one
	 *         <code>name=value</code> segment.
	 */
	private String[] getParamSegmentArray(String param) {
		return param.split("&");
	}
	
	/**
	 * From the defined param segment retrieve only the value of the param name.
	 * 
	 * It should be assumed that the segment will be in this format exactly:
	 * <code>segment=valueXasdfasdfsdf</code>
	 * 
	 * @param segment
	 *            the input segment from which to grab the value (anything after
	 *            the <code>=</code>)
	 * 
	 * @return the sub-string that follows the <code>=</code> sign in the
	 *         defined segment.
	 */
	private String getParamValue(String segment) {
		// With no "=" this throws ArrayIndexOutOfBoundsException. With several, only the text
		// between the first and second "=" is returned.
		return segment.split("=")[1];
	}

	/**
	 * Loads the valid param names and the refinement display names from the refinements asset
	 */
	private void loadFromFile() {
		// Used in order to properly instantiate a list of refinements
		Type refinementListType = new TypeToken<ArrayList<Refinement>>() {
		}.getType();

		InputStreamReader isr = null;
		try {
			// Opening from assets to obtain our refinement map
			AssetManager manager = context.getResources().getAssets();
			String filename = "refinements.json";
			InputStream is = manager.open(filename);
			isr = new InputStreamReader(is);
			GsonBuilder gson = new GsonBuilder();
			gson.registerTypeAdapter(refinementListType, new GenericDefensiveAdapter(Refinement.class));
			RefinementCategoryList container = gson.create().fromJson(isr, RefinementCategoryList.class);

			// Each category name joins the whitelist, and each refinement maps its query string
			// addition to its display name. A repeated addition keeps the last display name.
			for (RefinementCategory refinementCategory : container.categories) {
				validParamNames.add(refinementCategory.getName());

				for (Refinement refinement : refinementCategory.getRefinements()) {
					put(refinement.getQueryStringAddtion(), refinement.getDisplayName());
				}
			}

		} catch (IOException e) {
			// After a read failure the map and whitelist keep whatever was added before it, which
			// may be nothing.
			SimpleLogger.INSTANCE.log(this,
					"Error obtaining refinement lookup map from file", e);
		} finally {
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException ignored) {
				}
			}
		}
	}	
	
	/**
	 * Returns the whitelist of names for finding the corresponding refinements.
	 * @return
	 */
	public Set<String> getRefinementWhiteList() {
		return validParamNames;
	}
	
	/**
	 * This class will cause GSON to deserialize the JSON object into a list of RefinementCategories.  
	 *
	 */
	class RefinementCategoryList {

		@SerializedName(value = "category")
		public List<RefinementCategory> categories;

		public RefinementCategoryList() {}
	}


}
