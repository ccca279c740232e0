/*
 * Top-level wrapper for the review response: Gson maps the JSON key dealerReview onto content,
 * which stays null if that key is absent.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

import com.google.gson.annotations.SerializedName;

public class DRMSResponse {
    
    @SerializedName("dealerReview")
    private DRMSResponseContent content;
    
    @Override
    public String toString() {
        return "DRMSResponse [content=" + content + "]";
    }

    public DRMSResponseContent getContent() {
        return content;
    }

}
