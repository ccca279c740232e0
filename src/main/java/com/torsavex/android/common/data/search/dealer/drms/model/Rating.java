/*
 * Wraps the rating value of a CategoryRating, where the JSON nests a code and a ratingNumber under
 * id. Both are kept as strings, and nothing here converts ratingNumber to a number.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

public class Rating {

    private Id id;

    public Id getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Rating [id=" + id + "]";
    }

    class Id {
        private String code;
        private String ratingNumber;
        @Override
        public String toString() {
            return "Id [code=" + code + ", ratingNumber=" + ratingNumber + "]";
        }
        public String getCode() {
            return code;
        }
        public String getRatingNumber() {
            return ratingNumber;
        }
    }

}
