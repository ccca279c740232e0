package com.torsavex.android.data.search.dealer.drms.model;

public class Rating
{
    /**
     * @return The id
     */
    public Id getId()
    {
        return id;
    }

    /**
     * Every Rating gets an Id built from the category code and the rating number, so id starts
     * non-null.
     */
    public Rating(String code, String ratingNumber)
    {
        id = new Id(code, ratingNumber);
    }

    public Id id;

    @Override
    public String toString() {
        return "Rating [id=" + id + "]";
    }


}
