package com.torsavex.android.util;

import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class builds a Map for a BreadcrumbCategory and RefinementCategory
 * making it easier to work with filters.
 * 
 * findBreadCrumbCategoryByKey(String key)
 * Returns a BreadcrumbCategory for a name. For example,
 * 
 *    findBreadCrumbCategoryByKey("stkTyp");
 *    
 *    
 * findRefinementCategoryByKey(String key) 
 * Returns a RefinementCategory for a provided name. For example,
 *  
 *    findRefinementCategoryByKey("clrId");
 */
public class FilterHolder {
	public static final String PRIVATE_PARTY_CLASSIFIED_ID = "28879";
	
	/**
	 * The list is kept by reference. Items added to it after the setter ran do not reach the
	 * lookup map.
	 */
	public ArrayList<BreadcrumbCategory> breadcrumbCategoryList;
	public ArrayList<RefinementCategory> refinementCategoryList;
	
	public Map<String, BreadcrumbCategory> breadcrumbCategoryMap;
	public Map<String, RefinementCategory> refinementCategoryMap;
	
	/**
	 * Finds a BreadcrumbCategory by name
	 * <p> 
	 * Example usage
	 * 	<br>
	 * BreadcrumbCategory category = filterHolder.findBreadCrumbCategoryByKey("zipCode");
	 * 
	 * @param key
	 * @return BreadcrumbCategory
	 */
	public  BreadcrumbCategory findBreadCrumbCategoryByKey(final String key) {
		// A null result means either that the key is absent or that no breadcrumbs were set.
		if ( breadcrumbCategoryMap != null && !breadcrumbCategoryMap.isEmpty()) {
			return breadcrumbCategoryMap.get(key);
		}
		
		return null;
	}
	
	/**
	 * Finds a RefinementCategory by name
	 * <p>
	 * Example usage
	 * 	<br>
	 * RefinementCategory category = filterHolder.findRefinementCategoryByKey("clrId");
	 * 
	 * 
	 * @param key
	 * @return RefinementCategory
	 */
	public  RefinementCategory findRefinementCategoryByKey( final String key) {
		
		if ( refinementCategoryMap != null && !refinementCategoryMap.isEmpty()) {
			return refinementCategoryMap.get(key);
		}
		
		return null;

	}

	/**
	 * Finds either a refinement or breadcrumb category by passing the name
	 * of the refinement/breadcrumb category
	 * 
	 * @param key - name of the refinement or breadcrumb category
	 * @return Object - the breadcrumb or refinement found, null if not found
	 */
	public Object findRefinementOrBreadcrumb(final String key){
		// Breadcrumbs take precedence. When a breadcrumb and a refinement share a name, the
		// refinement is never returned.
		Object category = findBreadCrumbCategoryByKey(key);
		if(category == null){
			category = findRefinementCategoryByKey(key);
		}
		
		return category;
	}
	
	/**
	 * Returns the list of breadcrumbs in this filter
	 * 
	 * @return ArrayList<BreadcrumbCategory> 
	 */
	public ArrayList<BreadcrumbCategory> getBreadcrumbCategoryList() {
		return breadcrumbCategoryList;
	}
	
	/**
	 * Returns the list of refinements in this filter
	 * 
	 * @return ArrayList<RefinementCategory>
	 */
	public ArrayList<RefinementCategory> getRefinementCategoryList() {
		return refinementCategoryList;
	}
	
	/**
	 * Sets the breadcrumb category and builds a Map
	 * internally
	 * 
	 * @param breadcrumbs
	 */
	public void setBreadcrumbCategory (final ArrayList<BreadcrumbCategory> breadcrumbs) {
		// Each call replaces the map, so the list and the map describe the same elements. For
		// duplicate names the list keeps every entry, but the map holds only the last one.
		breadcrumbCategoryList = breadcrumbs;
		breadcrumbCategoryMap = new HashMap<String, BreadcrumbCategory>();
		if ( breadcrumbs != null) {
			for (BreadcrumbCategory current : breadcrumbs ) {
				breadcrumbCategoryMap.put(current.getName(), current);
			}
		}
	}
	
	/**
	 * Sets the refinement category and builds a Map
	 * internally
	 * 
	 * @param refinements
	 */
	public void setRefinementCategory (final ArrayList<RefinementCategory> refinements) {
		refinementCategoryList = refinements;
		// As with breadcrumbs, a null list leaves an empty map, and for a duplicate name only the
		// last refinement can be found by key.
		refinementCategoryMap = new HashMap<String, RefinementCategory>();
		
		if ( refinements != null ) {
			for (RefinementCategory category : refinements ) {
				refinementCategoryMap.put(category.getName(), category);
			}
		}
	}


}
