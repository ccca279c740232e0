package com.torsavex.android.data.search.dealer.drms.model;

/**
 * VisitReason util class with Service Repair, New Car and Used Car
 */
public class VisitReason {
    public String code;

    public CodeDescription description;

    public String id = "0";

    // need enum constants to match and
    // specify the REASON CODE in public constructor
    public VisitReason(String id) {
        // The argument is stored in code, not in id. id keeps its default "0" and description
        // stays null.
        this.code = id;
    }

    // Factory methods returning a new instance for each reason code
    public static final VisitReason SERVICE() {
        return new VisitReason(REASON_CODES.SVCREPAIR.name());
    }

    public static final VisitReason SHOPNEW() {
        return new VisitReason(REASON_CODES.SHOPNEW.name());
    }

    public static final VisitReason SHOPUSED() {
        return new VisitReason(REASON_CODES.SHOPUSED.name());
    }

    /**
     * @return The code
     */
    public String getCode()
    {
        return code;
    }

    /**
     * @return The description
     */
    public CodeDescription getDescription()
    {
        return description;
    }

    /**
     * @return The id
     */
    public String getId()
    {
        return id;
    }

    @Override
    public String toString() {
        return "VisitReason [code=" + code + ", description=" + description + ", id=" + id + "]";
    }

    // class specific ENUM
    public enum REASON_CODES {
        SVCREPAIR, SHOPNEW, SHOPUSED;
    }
}
