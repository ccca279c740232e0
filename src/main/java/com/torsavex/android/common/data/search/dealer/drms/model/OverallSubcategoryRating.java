/*
 * Models one dealer-wide rating for a single subcategory. DRMSResponseContent scans a list of
 * these, compares id.categoryTypeCode with a subcategory name and returns rating, falling back to
 * "0.0" when none matches.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

public class OverallSubcategoryRating {

    private Id id;
    private String rating;
    private CodeDescription type;
        
    public Id getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }

    public CodeDescription getType() {
        return type;
    }

    @Override
    public String toString() {
        return "OverallRating [id=" + id + ", rating=" + rating + ", type=" + type + "]";
    }

    /**
     * Non-static inner class holding the composite key; categoryTypeCode is the value compared
     * during the subcategory lookup.
     */
    class Id {
        private String categoryTypeCode;
        private String dealerId;

        public String getCategoryTypeCode() {
            return categoryTypeCode;
        }

        public String getDealerId() {
            return dealerId;
        }
        
        @Override
        public String toString() {
            return "Id [categoryTypeCode=" + categoryTypeCode + ", dealerId=" + dealerId + "]";
        }

    }
    
}
