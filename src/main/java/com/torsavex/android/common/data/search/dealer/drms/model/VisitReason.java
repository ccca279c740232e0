/*
 * Models one reason given for visiting the dealer, parsed from a review's visitReason list; code,
 * description and id stay null when absent from the JSON.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

public class VisitReason {

    private String code;
    private CodeDescription description;
    private String id;
    
    @Override
    public String toString() {
        return "VisitReason [code=" + code + ", description=" + description
                + ", id=" + id + "]";
    }

    public String getCode() {
        return code;
    }

    public CodeDescription getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }
}
