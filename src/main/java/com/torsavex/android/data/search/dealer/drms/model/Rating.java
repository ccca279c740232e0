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
     * Every Rating gets an Id built from the dealer id and the rating date, so id starts non-null.
     */
    public Rating(String dealerID, String ratingDate)
    {
        id = new Id(dealerID, ratingDate);
    }

    public Id id;

    @Override
    public String toString() {
        return "Rating [id=" + id + "]";
    }


}
