package com.torsavex.android.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class MailToUrlParser {
	/**
	 * Returns null when the URL is null, lacks the case-sensitive "mailto:" prefix, or lists no
	 * recipients.
	 */
	public String[] getPrimaryRecipientsFromMailToUrl(String urlString) {
		String[] retVal = null;
		if (urlString != null && urlString.startsWith("mailto:")) {
			String workingCopy = urlString.replace("mailto:", "");
			// Extract primary recipients
			if(workingCopy.indexOf("?") != -1){
				workingCopy = workingCopy.substring(0,workingCopy.indexOf("?"));
			}
			retVal = getMailToRecipientsFromExtractedString(workingCopy);
		}
		return retVal;
	}
	
	private String[] getMailToRecipientsFromExtractedString(String segmentValue){
		if(segmentValue != null && segmentValue.trim().length()>0){
			// Commas split recipients and surrounding spaces are dropped; recipients are not
			// URL-decoded, unlike segment values.
			return segmentValue.split("\\s*,\\s*");
		}else{
			return null;
		}
	}

	/**
	 * This method looks for and extracts the body portion of a mailto: url
	 */
	public String getBodyFromMailToUrl(String urlString) {
		return getMailToSegmentFromMailToUrl(urlString, "body");
	}

	/**
	 * This method looks for and extracts the subject portion of a mailto: url
	 */
	public String getSubjectFromMailToUrl(String urlString) {
		return getMailToSegmentFromMailToUrl(urlString, "subject");
	}

	/**
	 * This method looks for and extracts the cc portion of a mailto: url
	 * 
	 * This method will segregate multiple CC values from a CSV to a String[]
	 */
	public String[] getCCFromMailToUrl(String urlString) {
		return getMailToRecipientsFromExtractedString(getMailToSegmentFromMailToUrl(urlString, "cc"));
	}

	/**
	 * This method looks for and extracts the bcc portion of a mailto: url
	 * 
	 * This method will segregate multiple BCC values from a CSV to a String[]
	 */
	public String[] getBCCFromMailToUrl(String urlString) {
		return getMailToRecipientsFromExtractedString(getMailToSegmentFromMailToUrl(urlString, "bcc"));
	}

	/**
	 * This method is used to effectively tokenize the components of a mailto: urlString and return a segment defined by the supplied segmentKey
	 */
	private String getMailToSegmentFromMailToUrl(String urlString, String segmentKey) {
		String retVal = null;
		if (urlString != null && urlString.startsWith("mailto:") && segmentKey != null) {
			segmentKey+="=";
			String workingCopy = urlString.replace("mailto:", "");
			int keyIndex = workingCopy.replace('?', '&').indexOf("&" + segmentKey);
			if (keyIndex != -1) {
				// Extract segment value
				int startIndex = keyIndex + 1 + segmentKey.length();
				retVal = workingCopy.substring(startIndex);
				int closingIndex = retVal.indexOf("&", 0);
				if (closingIndex != -1) {
					retVal = retVal.substring(0, closingIndex);
				}
				retVal = retVal.trim();
				try {
					// Decoding turns "%20" and "+" into spaces, so "subject=Hi+there" gives "Hi
					// there".
					retVal = URLDecoder.decode(retVal, "UTF-8");
				} catch (UnsupportedEncodingException uee) {
					// On failure the trimmed, undecoded value is returned.
					uee.printStackTrace(); 
				} catch (IllegalArgumentException iae) {
					iae.printStackTrace();
				}
			}
		}
		return retVal;
	}

}
