/*
 * Extracts the save outcome from the XML returned after a review submission, using a pull parser
 * with namespace processing off, so names are compared as written. getSaveStatus scans the root's
 * direct children for returnCode and skips any other child's whole subtree. readReturnCode then
 * collects the code and message into a DRMSReviewSubmissionStatus.
 */
package com.torsavex.android.data.search.dealer.drms.model;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DRMSReviewSubmissionResponseParser {
	
	/**
	 * Returns null when parsing fails or no returnCode is a direct child of the root, since deeper
	 * ones sit inside skipped subtrees.
	 */
	public DRMSReviewSubmissionStatus getSaveStatus(String response) {
		try {
			XmlPullParser parser = Xml.newPullParser();
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		    parser.setInput(new StringReader(response));
		    parser.nextTag();
		    
		    while(parser.next() != XmlPullParser.END_DOCUMENT) {
	    		if(parser.getEventType() == XmlPullParser.START_TAG) {
	    			String name = parser.getName();
	    			if(name.equals("returnCode")) {
	    				return readReturnCode(parser);
	    			} else {
	    				skip(parser);
	    			}
	    		} 
 	    	}
		} catch(XmlPullParserException | IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private DRMSReviewSubmissionStatus readReturnCode(XmlPullParser parser) throws XmlPullParserException, IOException {
		String code = null;
		String message = null;
		
		parser.require(XmlPullParser.START_TAG, null, "returnCode");
	    // Loops until the end tag closing returnCode; readText and skip each leave the parser on
	    // their element's own end tag, so this loop never sees those.
	    while (parser.next() != XmlPullParser.END_TAG) {
	        if (parser.getEventType() != XmlPullParser.START_TAG) {
	            continue;
	        }
	        String name = parser.getName();
	        if (name.equals("code")) {
	            code = readText(parser, "code");
	        } else if (name.equals("message")) {
	        	message = readText(parser, "message");
	        } else { 
	            skip(parser);
	        }
	    }  
	    return new DRMSReviewSubmissionStatus(code, message);
	}
	
	private String readText(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, null, tag);
	    String text = readText(parser);
	    parser.require(XmlPullParser.END_TAG, null, tag);
	    
	    return text;
	}
	
	/**
	 * Example: for <code>SAVE_SUCCESSFUL</code> the text is read and nextTag moves onto </code>.
	 * For an empty <code/>, next already lands on the end tag and "" is returned.
	 */
	private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
	    String text = "";
	    if (parser.next() == XmlPullParser.TEXT) {
	        text = parser.getText();
	        parser.nextTag();
	    }
	    return text;
	}
	
	private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
	    if (parser.getEventType() != XmlPullParser.START_TAG) {
	        throw new IllegalStateException();
	    }
	    // Counts nesting so the whole subtree is consumed, leaving the parser on the element's own
	    // end tag.
	    int depth = 1;
	    while (depth != 0) {
	        switch (parser.next()) {
	        case XmlPullParser.END_TAG:
	            depth--;
	            break;
	        case XmlPullParser.START_TAG:
	            depth++;
	            break;
	        }
	    }
	}
}
