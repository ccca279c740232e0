/*
 * Holds one rating for a category: a composite Id made of a category type code and a dealer id, a
 * rating kept as text, and a CodeDescription type, each readable through a getter or the public
 * field.
 */
package com.torsavex.android.data.search.dealer.drms.model;

public class OverallSubcategoryRating {

    /**
     * @return The id
     */
    public Id getId()
    {
        return id;
    }

    /**
     * @return The rating
     */
    public String getRating()
    {
        return rating;
    }

    /**
     * @return The type
     */
    public CodeDescription getType()
    {
        return type;
    }

    //---------------------- instance variables ----------------------------
    public Id id;

    public String rating;

    public CodeDescription type;


        // ------- internal class for ID ---------------
        class Id
        {
            /**
             * Id is an inner, non-static class, so each instance belongs to an enclosing
             * OverallSubcategoryRating; both of its fields start null.
             */
            public Id()
            {
                super();
            }

            /**
             * @return The category_type_code
             */
            public String getCategoryTypeCode()
            {
                return categoryTypeCode;
            }

            /**
             * @return The dealer_id
             */
            public String getDealerId()
            {
                return dealerId;
            }

            @Override
            public String toString() {
                return "Id [categoryTypeCode=" + categoryTypeCode + ", dealerId=" + dealerId + "]";
            }

            // --------------- instance variables ----------------------
            public String categoryTypeCode;

            public String dealerId;


        };

        @Override
        public String toString() {
            // Concatenation calls Id's own toString for id, so the output nests the Id [...] form;
            // a null id, rating or type prints as null.
            return "OverallRating [id=" + id + ", rating=" + rating + ", type=" + type + "]";
        }

};
