/*
 * Holds the parameters of a dealer search and turns them into a Volley POST request with a JSON
 * body. The public constructor sets the filters and the starting index, and setSortColumns
 * optionally adds sorting. getRequest builds the body at call time through
 * getSRPPayloadJSONObject, which parses getSRPPayloadJSON. getSRPPayloadJSON fills a
 * CustomerSearchPostRequestBody with these fields plus session values from MainApplication.
 * nextPage advances the index and marks the search as a continuation, and the instance survives a
 * Parcel round trip with all its fields.
 */
package com.torsavex.android.common.data.search.dealer;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.data.search.dealer.json.request.CustomerSearchPostRequestBody;
import com.torsavex.android.common.request.Indexer;
import com.torsavex.android.common.request.JSONObjectRequestBuilder;
import com.torsavex.android.common.request.RequestProvider;
import com.torsavex.android.common.request.WidgetSearch;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CSSDealerSearch extends Search implements Indexer, WidgetSearch, RequestProvider<JSONObject>, Parcelable
{
    /**
     * The page size, sent as the result set size and used as the step in nextPage.
     */
    public final static int PAGE_QTY = 50;
    
    public final static String RESULTS_PER_PAGE_KEY = "resultSetSize";
    public final static String STARTING_INDEX_KEY = "resultSetStart";
    public final static String RADIUS_KEY = "radius";
    public final static String ZIP_KEY = "zip";
    public final static String KEYWORDS = "keyWords";
    public final static String MAKEIDS = "makes";
    public static final String PAID_DEALER = "paidDealer";
    public static final String REFSOURCE_ID = "refSourceID";
    public static final String KEYWORD_MOD = "keyWordMod";
    public static final String NEW_CAR_QUOTE_ENABLED = "newCarQuoteEnabled";

    private String makeName;
    /**
     * Starts as "Y" for the first page. nextPage sets it to "N" so later pages keep the same
     * search id.
     */
    private String newSearch = "Y";
    /**
     * Stored as a string but parsed as an int by nextPage, so it must hold a number there. A null
     * or non-numeric value throws NumberFormatException.
     */
    private String startingIndex;
    private String zip;
    private String radius;
    private String keyWords;
    private String makeIds;
    private String sortColumn1;
    private String sortColumn2;
    private String sortDirection1;
    private String sortDirection2;
    
    /**
     * Sets only the endpoint taken from UrlSettings. The public constructor chains to it.
     */
    private CSSDealerSearch() {
        super(UrlSettings.getCssDealerSearch());
    }
    
    public void setMakeName(String make){
        makeName = make;
    }
    
    /**
     * Falls back to "All Makes" when no make name has text.
     */
    public String getMakeName(){
        return StringUtils.hasText(makeName) ? makeName: "All Makes";
    }
    
    public String getNewSearch() {
        return newSearch;
    }

    public void setNewSearch(String newSearch) {
        this.newSearch = newSearch;
    }
        
    /**
     * The affiliate, search id and session id are read from MainApplication on each call, so every
     * page request carries their current values. Radius and zip are set even when null.
     */
    public String getSRPPayloadJSON(){
        
        String cssJSONPayload;
        CustomerSearchPostRequestBody post = new CustomerSearchPostRequestBody();
        post.setSortColumn(sortColumn1);
        post.setSecondarySortColumn(sortColumn2);
        post.setSortDirection(sortDirection1);
        post.setSecondarySortDirection(sortDirection2);
        post.setFrontDoorAff(MainApplication.getAffiliateName());
        post.setSearchId(MainApplication.getDealerSearchId());
        post.setuId(MainApplication.getSessionId());
        post.setResultSetSize(Integer.toString(PAGE_QTY));
        post.setResultSetStart(getStartingIndex());
        post.setNewSearch(newSearch);
       
        // Optional filters are only sent when set
        if (StringUtils.hasText(makeIds))
        {
            // makeIds holds at most one id, so it is sent as a single-element list.
            ArrayList<String> makeList = new ArrayList<String>();
            makeList.add(makeIds);
            post.setMakes(makeList);
        }
        
        if (StringUtils.hasText(keyWords))
        {
            post.setKeyword(keyWords);
        }
        
        post.setRadius(getRadius());
        post.setZip(getZip());
        
        try
        {
            // The body is parsed into a JSONObject so that MainApplication can add its extra data.
            // On JSONException, the raw body is sent without that data.
            JSONObject postJO = new JSONObject(post.asJson());
            MainApplication.addALS32DataTOJSONObject(postJO, "CustomerSearchRequest");
            cssJSONPayload = postJO.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            cssJSONPayload = post.asJson();
        }
        return cssJSONPayload;
        
    }
    
    
    /**
     * Returns null if the payload cannot be parsed. getRequest passes that null on as the request
     * body.
     */
    private JSONObject getSRPPayloadJSONObject()
    {
        JSONObject payload = null;
        
        try
        {
            payload = new JSONObject(getSRPPayloadJSON());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            CarsLogger.logInfo(this, "Unable to create JSONObject payload : " + e.getMessage());
        }
        return payload;
    }
    
    
    public void nextPage()
    {
        CarsLogger.logIds(this, "Pagination triggered : maintaining search id");
        setNewSearch("N");
        // For example, an index of "0" becomes "50", and "50" becomes "100".
        int newIndex = Integer.parseInt(startingIndex) + CSSDealerSearch.PAGE_QTY;
        startingIndex = Integer.toString(newIndex);
        
    }


    /*****************************************************
     * Parcelable Implementation
     ******************************************************/

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The endpoint goes first because the Parcel constructor must hand it to super before
        // reading anything else. The rest of the order must match the reads exactly.
        parcel.writeString(searchUri.toString());
        parcel.writeString(makeName);
        parcel.writeString(sortColumn1);
        parcel.writeString(sortDirection1);
        parcel.writeString(sortColumn2);
        parcel.writeString(sortDirection2);
        parcel.writeString(newSearch);
        parcel.writeString(startingIndex);
        parcel.writeString(zip);
        parcel.writeString(radius);
        parcel.writeString(makeIds);
        parcel.writeString(keyWords);
    }

    /**
     * Reads in the same order writeToParcel writes, starting with the endpoint string.
     */
    public CSSDealerSearch(Parcel in)
    {
        super(in.readString());
        this.makeName = in.readString();
        this.sortColumn1 = in.readString();
        this.sortDirection1 = in.readString();
        this.sortColumn2 = in.readString();
        this.sortDirection2 = in.readString();
        this.newSearch = in.readString();
        this.startingIndex = in.readString();
        this.zip = in.readString();
        this.radius = in.readString();
        this.makeIds = in.readString();
        this.keyWords = in.readString();
    }

    /**
     * @param makeId make to filter on, or 0 for all makes
     * @param radius
     * @param zipcode
     * @param keywords
     * @param currentResultsIndex starting index of the results
     */
    public CSSDealerSearch(int makeId, String radius, String zipcode, String keywords, int currentResultsIndex)
    {
        this();
        keyWords = keywords;
        // A makeId of 0 becomes an empty string rather than "0". For example, 12 becomes "12".
        makeIds = makeId == 0 ? "": Integer.toString(makeId); 
        setRadius(radius);
        setZip(zipcode);
        setStartingIndex(Integer.toString(currentResultsIndex));
    }

    public static final Parcelable.Creator<CSSDealerSearch> CREATOR = new Parcelable.Creator<CSSDealerSearch>()
    {
        @Override
        public CSSDealerSearch createFromParcel(Parcel in)
        {
            return new CSSDealerSearch(in);
        }

        @Override
        public CSSDealerSearch[] newArray(int size)
        {
            return new CSSDealerSearch[size];
        }
    };

    /**
     * The arguments come in column, direction pairs: the first pair is the primary sort and the
     * second pair is the secondary sort.
     */
    public void setSortColumns(String column1, String direction1, String column2, String direction2)
    {
        this.sortColumn1 = column1;
        this.sortColumn2 = column2;
        this.sortDirection1 = direction1;
        this.sortDirection2 = direction2;
    }

    @Override
    public Request<JSONObject> getRequest(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener)
    {
        // The body is built now from the current fields, so calling this after nextPage fetches
        // the next page.
        return new JSONObjectRequestBuilder().build(Request.Method.POST, searchUri.toString(), getSRPPayloadJSONObject(),
                successListener, errorListener);
    }

    @Override
    public void setStartingIndex(String startingIndex)
    {
        this.startingIndex = startingIndex;
    }

    @Override
    public String getStartingIndex()
    {
        return startingIndex;
    }

    @Override
    public void setRadius(String radius)
    {
        this.radius = radius;
    }

    @Override
    public String getRadius()
    {
        return radius;
    }

    @Override
    public void setZip(String zip)
    {
        this.zip = zip;
    }

    @Override
    public String getZip()
    {
        return zip;
    }

}
