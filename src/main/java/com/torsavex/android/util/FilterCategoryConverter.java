package com.torsavex.android.util;

import android.os.Parcelable;

import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;

import java.util.ArrayList;

/**
 * FilterCategoryConverter is a class to parse a Parcelable array
 * and build a Filter out of it
 * <p>
 * Filter is an internal class that makes it more convenient
 * to work with refinements and breadcrumb util
 */
public class FilterCategoryConverter {

	/**
	 * Method to parse a Parcelable array and builds
	 * a Filter object
	 * 
	 * @param parcelables
	 * @return FilterHolder object
	 * @see FilterHolder
	 */
	public static FilterHolder getFilterHolder(Parcelable[] parcelables) {
		FilterHolder filter = null;

		// A null array gives a null holder rather than an empty one, so callers must check for
		// null.
		if (parcelables == null) {
			return filter;
		}

		filter = new FilterHolder();
		ArrayList<BreadcrumbCategory> breadcrumbs = new ArrayList<BreadcrumbCategory>();
		ArrayList<RefinementCategory> refinements = new ArrayList<RefinementCategory>();

		// Elements of any other type, and null elements, are dropped. Both lists are always set,
		// so the holder's maps end up empty rather than null.
		for (Parcelable p : parcelables) {
			if (p instanceof BreadcrumbCategory) {
				BreadcrumbCategory bc = (BreadcrumbCategory) p;
				breadcrumbs.add(bc);
			} else if (p instanceof RefinementCategory) {
				RefinementCategory rc = (RefinementCategory) p;
				refinements.add(rc);
			}
		}

		filter.setBreadcrumbCategory(breadcrumbs);
		filter.setRefinementCategory(refinements);

		return filter;
	}
}
