/*
 * Turns a zone response string into a ZoneInfo, trying JSON first and falling back to XML. JSON
 * goes through a Gson instance whose List<Zone> adapter is GenericDefensiveAdapter, and the result
 * is unwrapped from the top-level ZoneInfo wrapper. XML is walked with a pull parser: the ZoneInfo
 * root, then each LocalZone with its zip attribute, then each Zone element built from its
 * attributes. Unknown elements are skipped at every level.
 */
package com.torsavex.android.common.ad.localzone;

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

public class ZoneInfoModeler {
    /**
     * Generic type key for List<Zone>, built once and matched by Gson when the defensive list
     * adapter is registered.
     */
    private static Type zoneListType = new TypeToken<List<Zone>>(){}.getType();
    
    private Gson getCustomGson() {
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(zoneListType, new GenericDefensiveAdapter<>(Zone.class));
        return gb.create();
    }
    
	
	/**
	 * Returns null when JSON fails and XML also throws; an XML result is returned straight from
	 * the inner try. If JSON parsing yields no wrapper, that null is returned without trying XML.
	 */
	public ZoneInfo modelResponse(String in) {
		ZoneInfo response = null;
		
		try {
			CarsLogger.logInfo(this, "Attempting to parse zone as JSON");
			response = modelJsonResponse(in);
		} catch (JsonParseException jpe) {
			jpe.printStackTrace();
			CarsLogger.logInfo(this, "Failed to parse zone as JSON, attempting XML");
		
			try {
				response = modelXMLResponse(in);
				return response;
			} catch (XmlPullParserException e) {
				CarsLogger.logInfo(this, "Failed to parse zone as XML");
				e.printStackTrace();
			} catch (IOException e) {
				CarsLogger.logInfo(this, "Failed to parse zone as XML");
				e.printStackTrace();
			}
		}
		
		return response;
	}
	
	
    public ZoneInfo modelJsonResponse(String in) throws JsonParseException {
    	ZoneInfo response = null;
        ZoneInfoResponse r =
        		getCustomGson().fromJson(in,
        				ZoneInfoResponse.class);
        // Gson returns null for empty input, so the wrapper is checked before it is unwrapped.
        response = (r != null) ? r.zoneInfo : null;
        return response;
    }
    
   public ZoneInfo modelXMLResponse(String in) throws XmlPullParserException, IOException {
		ZoneInfo response = new ZoneInfo();

		StringReader strReader = new StringReader(in);

		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(strReader);

			parser.nextTag();
			// The root must be ZoneInfo, or require throws XmlPullParserException, which
			// modelResponse catches.
			parser.require(XmlPullParser.START_TAG, null, "ZoneInfo");

			// Loops until the root's closing tag; nested elements are consumed by readLocalZone or
			// skip, so the first END_TAG seen here belongs to ZoneInfo. A later LocalZone replaces
			// an earlier one.
			while (parser.next() != XmlPullParser.END_TAG) {
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}

				if (parser.getName().equals("LocalZone")) {
					response.setLocalZone(readLocalZone(parser));
				} else {
					XMLUtils.skip(parser);
				}
			}
		} finally {
			strReader.close();
		}

		return response;
	}

	private LocalZone readLocalZone(XmlPullParser parser)
			throws XmlPullParserException, IOException {
		LocalZone localZone = new LocalZone();
		localZone.setZoneList( new ArrayList<Zone>());

		parser.require(XmlPullParser.START_TAG, null, "LocalZone");
		localZone.setZip(parser.getAttributeValue(null, "zip"));

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}

			if (parser.getName().equals("Zone")) {
				Zone zone = readZone(parser);
				localZone.getZoneList().add(zone);
			} else {
				XMLUtils.skip(parser);
			}
		}

		return localZone;
	}

	private Zone readZone(XmlPullParser parser) throws XmlPullParserException,
			IOException {
		Zone zone = new Zone();

		parser.require(XmlPullParser.START_TAG, null, "Zone");
		zone.setDmaKey(parser.getAttributeValue(null, "dmaKey"));
		zone.setZoneId(parser.getAttributeValue(null, "zoneId"));
		zone.setMarket(parser.getAttributeValue(null, "market"));
		zone.setName(parser.getAttributeValue(null, "name"));

		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, null, "Zone");
		return zone;
	}	
}
