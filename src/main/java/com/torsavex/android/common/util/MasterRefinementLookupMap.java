/*
 * Keeps one shared HashMap from refinement query-string additions to display names, filled once
 * from the refinements.json asset when the first getInstance call creates it. convert then splits
 * a saved search's encoded query on "&" and looks up each whole segment in this map. It writes
 * matched names into the FavoriteSearch, collects makes, models and all matches into separate
 * comma-joined builders, and passes them to FavoriteSearchParser.finishProcessing. If loading
 * failed and the map is empty, convert returns null.
 */
package com.torsavex.android.common.util;

import android.content.Context;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.data.favorites.FavoriteSearch;
import com.torsavex.android.common.data.search.vehicle.model.Refinement;
import com.torsavex.android.common.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.common.gson.GenericDefensiveAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class provides an object HashMap representing a list of all of the
 * refinements used in the application. Each entry in the list is a map of
 * refinement key and text of that refinement.
 * 
 */
public class MasterRefinementLookupMap extends HashMap<String , String> {

    private static final long          serialVersionUID = 1L;
    /**
     * Gson applies GenericDefensiveAdapter to every ArrayList<Refinement> it meets while parsing
     * the category list.
     */
    private static Type                refinementList   = new TypeToken<ArrayList<Refinement>>() { }.getType();
    private static MasterRefinementLookupMap instance;

    private Context                    context;

    private MasterRefinementLookupMap(Context context) {
        this.context = context;
        loadFromFile();
    }

    public static MasterRefinementLookupMap getInstance(Context context) {
        // Only the first call builds the map, so the context from that call is the one kept; later
        // contexts are ignored.
        if (instance == null) {
            instance = new MasterRefinementLookupMap(context);
        }
        return instance;
    } 
    private void loadFromFile() {
        CarsLogger.logInfo(this, "Loading refinement lookup map from file");
        Gson gson;
        Reader reader = null;
        try {
            // An IOException here is logged at the catch below, and the map stays empty or partly
            // filled.
            InputStream fileIn = context.getResources().getAssets().open("refinements.json");
            reader = new InputStreamReader(fileIn);
            gson = new GsonBuilder().registerTypeAdapter(refinementList, new GenericDefensiveAdapter<Refinement>(Refinement.class)).create();
            // The JSON root holds a "category" array, and each category holds its refinements.
            RefinementCategoryList refList = gson.fromJson(reader, RefinementCategoryList.class);
            
            for (RefinementCategory cat : refList.categories){
            
                for (Refinement ref : cat.getRefinements()) {
                    // Keys must equal whole query segments, because convert looks up each unsplit
                    // segment; a repeated key keeps the last display name.
                    put(ref.getQueryStringAddtion(), ref.getDisplayName());
                }
            }
            
        } catch (IOException e) {
            CarsLogger.logError(this, "Error obtaining refinement lookup map from file", e);
        } finally {
            // Closing the reader also closes the asset stream beneath it.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
    
    /**
     * Updates the passed object in place and returns it, or returns null when the map is empty.
     */
    public FavoriteSearch convert(FavoriteSearch fromDB) {
        StringBuilder fullBuilder = new StringBuilder();
        StringBuilder makeBuilder = new StringBuilder();
        StringBuilder modelBuilder = new StringBuilder();
        String maxPrice = null;
        String[] params;
        String p;
        int makeCount = 0, modelCount = 0;
        // Returns null for no refinements
        if (this.size() == 0)
            fromDB = null;
        else {
            // Segments are not URL-decoded, so only an exact text match with a key counts.
            params = getParamSegmentArray(fromDB.getEncodedQuery());

            for (int i = 0; i < params.length; i++) {
                p = params[i];
                
                // The price is taken before the lookup check, so it is kept even when the segment
                // has no map entry; "prMx=25000" gives "25000".
                if(p.startsWith("prMx"))
                    maxPrice = getParamValue(p);
                // Is it a dealer query? Then mark it with a generic dealer name
                if (p.startsWith("dlId") || p.startsWith("customerID")) {
                    // Dealer queries are marked whether or not the segment is in the map.
                    fromDB.setDealerName("Dealer");
                }
                if (this.containsKey(p)) {
                    // save make and models separately so we can insert in the correct order after looping.
                    if (p.startsWith("mkId")) {
                        makeCount++;
                        makeBuilder.append(this.get(p));
                        makeBuilder.append(", ");
                        fromDB.setMake(this.get(p));
                    }
                    if (p.startsWith("mdId")) {
                        modelCount++;
                        modelBuilder.append(this.get(p));
                        modelBuilder.append(", ");
                        fromDB.setModel(this.get(p));
                    }
                    // A matched cpo segment sets the stock type to the localized certified label.
                    if(p.startsWith("cpo"))
                        fromDB.setStockTypeString(context.getResources().getString(R.string.vehicle_stock_type_certified_label));
                    // Every matched segment, makes and models included, also goes into the full
                    // list.
                    fullBuilder.append(this.get(p));
                    fullBuilder.append(", ");

                }

            }
            // Each builder still ends with ", " when it is handed over.
            FavoriteSearchParser.finishProcessing(fromDB, fullBuilder, makeBuilder, modelBuilder, makeCount, modelCount, maxPrice);

        }
        return fromDB;
    }
    private String[] getParamSegmentArray(String query) {
        return query.split("&");
    }

    private String getParamValue(String querySegment) {
        // Returns the text between the first and second "=".
        return querySegment.split("=")[1];
    }
    /**
     * Gives Gson the shape of the JSON root.
     */
    class RefinementCategoryList {
        @SerializedName("category")
        public List<RefinementCategory> categories;
    }
}
