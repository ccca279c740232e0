/*
 * Public fields with no logic, filled from a URL translation response; slugType tells which group
 * of fields UrlTranslateResponse reads from a slug.
 */
package com.torsavex.android.data.urltranslate;

@SuppressWarnings("ALL")
public class Slug {
    public String slug;
    public String slugType;

    //------------- make/model/year ------------//
    public String makeModelYearProductId;
    public String year;

    public String makeModelProductId;

    /**
     * Ids are held as Number and become search parameters through toString(), so a null id on a
     * make, model or year slug throws at that point.
     */
    public Number yearId;
    public String yearProductId;
    public String yearCanonical;

    public Number makeId;
    public String makeProductId;
    public String makeName;

    public Number modelId;
    public String modelProductId;
    public String modelName;

    //---------- City State -------------//
    public String cityName;
    public String state;
    public String zip;

    public Number dealerRadius;
    public Number inventoryRadius;
    public Number serviceRadius;


    //------------- stkType ------------//
    public String stkType;
}
