/*
 * Holds one category-specific rating, pairing a CodeDescription category with a Rating. Its
 * factories take the category names from the DRMSContent.ReviewSubcategory constants, so the codes
 * stay in step with the subcategory lookups there.
 */
package com.torsavex.android.data.search.dealer.drms.model;

import com.torsavex.android.utils.StringExtensionsKt;

public class CategoryRating {

	public CodeDescription categoryType;
	/**
	 * Starts as "0" and nothing here changes it; the payload builder likewise writes "0" as the id
	 * of each category rating.
	 */
	public String id = "0";
	public Rating rating;
    /**
     * Example: forBuyingProcess("5") builds a rating whose category code is "BuyingProcess", the
     * enum constant's name.
     */
    public static final CategoryRating forBuyingProcess(String rating) {
        return new CategoryRating(DRMSContent.ReviewSubcategory.BuyingProcess.name(), rating);
    }
    public static final CategoryRating forCustomerService(String rating) {
        return new CategoryRating(DRMSContent.ReviewSubcategory.CustomerService.name(), rating);
    }
    public static final CategoryRating forFacilities(String rating) {
        return new CategoryRating(DRMSContent.ReviewSubcategory.OverallFacilities.name(), rating);
    }
    public static final CategoryRating forQualityOfRepairs(String rating) {
        return new CategoryRating(DRMSContent.ReviewSubcategory.QualityOfRepair.name(), rating);		
    }

	public CategoryRating(String category, String rating) {
		this.categoryType = new CodeDescription(category);
		// A rating that hasText rejects is replaced by "0", so Rating always receives a value.
		if (!StringExtensionsKt.hasText(rating)) {
			rating = "0";
		}
		this.rating = new Rating(category, rating);
	}
	
	public CodeDescription getCategoryType() {
		return categoryType;
	}
	
	public String getId() {
		return id;
	}
	
	public Rating getRating() {
		return rating;
	}
	
	@Override
	public String toString() {
		return "CategoryRating [categoryType=" + categoryType + ", id=" + id + ", rating=" + rating + "]";		
	}
}
