package com.torsavex.android.data.search.dealer.drms.model;

/**
 * Identifies a category rating by the category code and the rating number.
 */
public class Id
{
    public Id(String code, String ratingNumber)
    {
        this.code = code;
        this.ratingNumber = ratingNumber;
    }

    public String code;

    public String ratingNumber;

    public String getRatingNumber() {
        return ratingNumber;
    }

    @Override
    public String toString() {
        return "Id [code=" + code + ", ratingNumber=" + ratingNumber + "]";
    }
}
