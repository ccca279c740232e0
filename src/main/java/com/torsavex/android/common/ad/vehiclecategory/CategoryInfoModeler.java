/*
 * Turns a category response string into a CategoryInfo, trying JSON first and falling back to XML.
 * JSON is read directly into CategoryInfo with a Gson whose List<VehicleCategory> adapter is
 * GenericDefensiveAdapter. XML is walked with a pull parser: the CategoryInfo root supplies make
 * and model attributes. Each Category child adds a VehicleCategory built from its child and parent
 * attributes, and other elements are skipped.
 */
package com.torsavex.android.common.ad.vehiclecategory;

import android.util.Xml;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.gson.GenericDefensiveAdapter;
import com.torsavex.android.common.util.XMLUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CategoryInfoModeler
{
    private static Type vehicleCategoryListType = new TypeToken<List<VehicleCategory>>() {}.getType();

    /**
     * Returns null when both parses fail. The XML path yields a CategoryInfo whose category list
     * is non-null but possibly empty.
     */
    public CategoryInfo modelResponse(String in)
    {
        CategoryInfo response = null;

        try
        {
            CarsLogger.logInfo(this, "Attempting to parse category as JSON");
            response = modelJsonResponse(in);
        }
        catch (JsonParseException e)
        {
            CarsLogger.logInfo(this, "Failed to parse category as JSON, attempting XML");

            try
            {
                response = modelXMLResponse(in);
                return response;
            }
            catch (XmlPullParserException e1)
            {
                CarsLogger.logInfo(this, "Failed to category zone as XML");
                e1.printStackTrace();
            }
            catch (IOException e1)
            {
                CarsLogger.logInfo(this, "Failed to category zone as XML");
                e1.printStackTrace();
            }
        }

        return response;
    }

    public CategoryInfo modelJsonResponse(String in) throws JsonParseException
    {
        // There is no wrapper object here: the top-level JSON object maps straight onto
        // CategoryInfo, and empty input gives null.
        CategoryInfo response = getCustomGson().fromJson(in, CategoryInfo.class);
        return response;
    }

    private Gson getCustomGson()
    {
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(vehicleCategoryListType, new GenericDefensiveAdapter<>(VehicleCategory.class));
        return gb.create();
    }

    public CategoryInfo modelXMLResponse(String in) throws XmlPullParserException, IOException
    {
        CategoryInfo response = new CategoryInfo();
        // The list is created up front so the loop below can add to getCategory() without a null
        // check.
        response.setCategory(new ArrayList<VehicleCategory>());

        StringReader strReader = new StringReader(in);

        try
        {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(strReader);

            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "CategoryInfo");

            // Attributes are read while the parser still sits on the root start tag; a missing
            // attribute leaves its field null.
            response.setMake(parser.getAttributeValue(null, "make"));
            response.setModel(parser.getAttributeValue(null, "model"));

            while (parser.next() != XmlPullParser.END_TAG)
            {
                if (parser.getEventType() != XmlPullParser.START_TAG)
                {
                    continue;
                }

                if (parser.getName().equals("Category"))
                {
                    response.getCategory().add(readCategory(parser));
                }
                else
                {
                    XMLUtils.skip(parser);
                }
            }
        }
        finally
        {
            strReader.close();
        }

        return response;
    }

    private VehicleCategory readCategory(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        VehicleCategory category = new VehicleCategory();

        parser.require(XmlPullParser.START_TAG, null, "Category");

        category.setChild(parser.getAttributeValue(null, "child"));
        category.setParent(parser.getAttributeValue(null, "parent"));

        // Category is expected to be empty: nextTag must land on its end tag, otherwise require
        // throws and the whole XML parse fails.
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, null, "Category");
        return category;
    }
}
