/*
 * Turns a saved vehicle search's CPS parameters into display text for the same VehicleSearch
 * object. parseParams walks the parameters once. It resolves each one as a "key=value" query
 * through MasterRefinementLookupMap and collects make names, model names and other resolved labels
 * into separate comma-separated builders. finishProcessing then trims the trailing separators and
 * writes the make, model and filter-summary display strings back onto the search.
 */
package com.torsavex.android.common.util;

import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.ss.cp.client.api.Param;

/**
 * Helps Convert data for Vehicle Search Saving
 * 
 */
public class VehicleSearchSaveHelper {
	
	private static final String COMMA_SPACE = ", ";
	private static final String BLENDED_FILTER_SUMMARY_PREFIX = "New, Used";
	
	public VehicleSearchSaveHelper(){
	}
	
	/**
	 * Returns the same object, now filled in, or null when the search has no CPS parameters, so
	 * callers must handle a null result.
	 */
	public VehicleSearch convert(VehicleSearch vehicleSearch) {
		if(vehicleSearch.getCPSParams() != null){
			vehicleSearch = parseParams(vehicleSearch);
		}else{
			vehicleSearch = null;
		}
		
		return vehicleSearch;
	}
	
	/**
	 * Makes are counted and also fall through to the filter-summary lookup below, whereas models
	 * hit continue and never reach the summary.
	 */
	private VehicleSearch parseParams(VehicleSearch vehicleSearch){
		MasterRefinementLookupMap mrlm = MasterRefinementLookupMap.getInstance(MainApplication.getInstance().getApplicationContext());
		StringBuilder filterSummary = new StringBuilder();
		StringBuilder makeBuilder = new StringBuilder();
		StringBuilder modelBuilder = new StringBuilder();
		boolean stkTypPresent = false;
		int makeCount = 0, modelCount = 0;
		String maxPrice = null;
		
		for(Param p :vehicleSearch.getCPSParams()){
			if(p.getKey().equals("mkId")){
				makeCount++;
				String makeName = mrlm.get(getMapQuery(p));
				makeBuilder.append(makeName);
				makeBuilder.append(COMMA_SPACE);
				// Overwritten on each make, so with exactly one make the last name set here is
				// what finishProcessing leaves in place.
				vehicleSearch.setMakeDisplay(makeName);
			}
			
			if(p.getKey().equals("mdId")){
				modelCount++;
				String modelName = mrlm.get(getMapQuery(p));
				modelBuilder.append(modelName);
				modelBuilder.append(COMMA_SPACE);
				vehicleSearch.setModelDisplay(modelName);
				continue;
			}
			
			// Once any "stkTyp" parameter is seen the flag stays true for the rest of the loop.
			if(stkTypPresent || p.getKey().equals("stkTyp")){
				stkTypPresent = true;
			}else{
				stkTypPresent = false;
			}
			
			// Parameters the lookup map cannot resolve are left out of the summary entirely.
			if(mrlm.get(getMapQuery(p))!=null){
				filterSummary.append(mrlm.get(getMapQuery(p)));
				filterSummary.append(COMMA_SPACE);
			}
		}
		
		// With no stock-type filter the summary gets "New, Used, " in front, so even an otherwise
		// empty summary ends up as "New, Used".
		if(!stkTypPresent){
			filterSummary.insert(0, BLENDED_FILTER_SUMMARY_PREFIX + COMMA_SPACE);
		}
		
		finishProcessing(vehicleSearch, filterSummary, makeBuilder, modelBuilder, makeCount, modelCount, maxPrice);
		
		return vehicleSearch;
	}
	
	/**
	 * Builds the lookup key, e.g. key "mkId" and value "20" give "mkId=20".
	 */
	private String getMapQuery(Param p){
		return String.format("%s=%s", p.getKey(), p.getValue());
	}
	
	private static void finishProcessing(VehicleSearch vehicleSearch,
			StringBuilder filterSummary, StringBuilder makeBuilder,
			StringBuilder modelBuilder, int makeCount, int modelCount,
			String maxPrice) {
		// The builders are only empty when no matching parameter was seen; otherwise each ends in
		// ", ", which stripTrailingCommaSpace relies on.
		if (makeBuilder.length() > 0) {
			stripTrailingCommaSpace(makeBuilder);
		}
		if (modelBuilder.length() > 0) {
			stripTrailingCommaSpace(modelBuilder);
		}

		// format make listing
		if (makeCount > 3 || makeCount == 0) {
			// Zero or more than three makes collapse to "All Makes"; one make keeps the name set
			// in the loop.
			vehicleSearch.setMakeDisplay("All Makes");
		} else if (makeCount == 2) {
			// Two names: "A, B" becomes "A and B" by swapping the only ", " for " and ".
			int start = makeBuilder.indexOf(COMMA_SPACE);
			makeBuilder.replace(start, start + 2, " and ");
			vehicleSearch.setMakeDisplay(makeBuilder.toString());
		} else if (makeCount == 3){
			// Three names are shown as a plain list, "A, B, C", without "and".
			vehicleSearch.setMakeDisplay(makeBuilder.toString());
		}

		// format model listing
		if (modelCount > 3 || modelCount == 0) {
			vehicleSearch.setModelDisplay("All Models");
		} else if (modelCount == 2) {
			int start = modelBuilder.indexOf(COMMA_SPACE);
			modelBuilder.replace(start, start + 2, " and ");
			vehicleSearch.setModelDisplay(modelBuilder.toString());
		} else if (modelCount == 3){
			vehicleSearch.setModelDisplay(modelBuilder.toString());
		}
		
		//set filter summary
		if(filterSummary.length() > 0){
			// If the summary is empty, setFilterSummary is not called and the search keeps its
			// previous value.
			stripTrailingCommaSpace(filterSummary);
			vehicleSearch.setFilterSummary(filterSummary.toString());
		}
	}
	
	/**
	 * Drops the last two characters, so callers must only pass a builder that is non-empty and
	 * ends in ", ".
	 */
	private static void stripTrailingCommaSpace(StringBuilder sb) {
		sb.replace(sb.length() - 2, sb.length(), "");
	}

}
