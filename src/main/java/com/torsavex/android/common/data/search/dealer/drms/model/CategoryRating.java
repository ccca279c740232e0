/*
 * Holds one per-category rating inside a dealer review, filled by Gson from the categoryRatings
 * list. Any key missing from the JSON leaves its field null, and the class offers read access
 * only.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

public class CategoryRating {

    private CodeDescription categoryType;
    private String id; 
    private Rating rating;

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
        return "CategoryRating [categoryType=" + categoryType + ", id=" + id
                + ", rating=" + rating + "]";
    }

}
