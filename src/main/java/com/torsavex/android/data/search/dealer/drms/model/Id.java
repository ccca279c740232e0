package com.torsavex.android.data.search.dealer.drms.model;

/**
 * Identifies a rating by the dealer and the rating date.
 */
public class Id
{
    public Id(String dealerId, String ratingDate)
    {
        this.dealerId = dealerId;
        this.ratingDate = ratingDate;
    }

    public String dealerId;

    public String ratingDate;

    @Override
    public String toString() {
        return "Id [dealerId=" + dealerId + ", ratingDate=" + ratingDate + "]";
    }
}
