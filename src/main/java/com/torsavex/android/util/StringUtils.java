package com.torsavex.android.util;

import android.text.TextUtils;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * StringUtils contains utility methods for working with strings
 */
public class StringUtils {

	public static int toIntOrZero(final String source) {
		int token = 0;
		try {
			if (StringExtensionsKt.hasText(source)) {
				// Parsed in US format: "1,234" gives 1234, "12.9" gives 12 and "12abc" gives 12.
				// Text that does not start with a number gives 0.
				token = NumberFormat.getNumberInstance(Locale.US)
						.parse(source.trim()).intValue();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return token;
	}

	public static List<String> toTrimmedList(final String source) {
		List<String> values = new ArrayList<String>();

		if (TextCarsUtils.isNullOrBlank(source)) {
			return values;
		}

		try {
			// "a, ,b," gives [a, b]. Blank pieces are dropped and the rest are trimmed.
			String[] split = source.split(",");
			if (split.length > 0) {

				for (String value : split) {
					if (StringExtensionsKt.hasText(value)) {
						values.add(value.trim());
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return values;
	}

	private static final char BULLET_CHAR = (char) 8226;
	/**
	 * Order matters because earlier entries win ties; split treats these as regexes, and none
	 * holds a special character.
	 */
	private static final String[] DELIMITER_ARRAY = { ", ", "; ", ";"  };

	/**
	 * Takes a delimited list of strings and converts them to a bulleted list.
	 * 
	 * @param delimitedList
	 * @maxLines the maximum number of lines to return (0 for all lines)
	 * @return
	 */
	public static String bulletList(String delimitedList,int maxLines){
		
		String[] results = StringUtils.getBestSplitForDelimiters(delimitedList);
		return bulletList(results,maxLines);
	}
	
	/**
	 * Returns a bulleted list.
	 * 
	 * @param results
	 * @maxLines the maximum number of lines to return (0 for all lines)
	 * @return
	 */
	public static String bulletList(String[] results, int maxLines) {
		StringBuffer buffer = new StringBuffer();
		// Zero or a value above the length means all lines; a negative value yields "".
		if (maxLines > results.length || maxLines == 0) {
			maxLines = results.length;
		}
		for (int y = 0; y < maxLines; y++) {
			if (results[y].trim().length() > 0) {
				// Blank entries are skipped but still count toward maxLines. The newline is left
				// off only after index maxLines - 1, so a blank last entry leaves a trailing
				// newline.
				buffer.append(BULLET_CHAR + " " + results[y].trim()
						+ (y == maxLines - 1 ? "" : "\n"));
			}
		}
		return buffer.toString();
	}

	public static String[] splitForBulletList(String toBeParsed) {
		return StringUtils.getBestSplitForDelimiters(toBeParsed);
	}

	/**
	 * Keeps the delimiter that yields the most pieces, and ties keep the earlier one. For "a; b;c"
	 * the splits give 1, 2 and 3 pieces, so ";" wins. The chosen array is sorted in place, so the
	 * input order is lost.
	 */
	private static String[] getBestSplitForDelimiters(String toBeParsed) {
		String[][] splitVariations = new String[DELIMITER_ARRAY.length][];

		int indexOfLargestSplit = 0;
		for (int x = 0; x < DELIMITER_ARRAY.length; x++) {
			splitVariations[x] = toBeParsed.split(DELIMITER_ARRAY[x]);
			if (splitVariations[x].length > splitVariations[indexOfLargestSplit].length)
				indexOfLargestSplit = x;
		}
		Arrays
				.sort(splitVariations[indexOfLargestSplit],
						String.CASE_INSENSITIVE_ORDER);

		return splitVariations[indexOfLargestSplit];
	}
	
	public static List<String> parseDelimitedString(String delimitedList){
		String[] results = getBestSplitForDelimiters(delimitedList);
		ArrayList<String> resultList = new ArrayList<String>();
		for (int y = 0; y < results.length; y++) {
			if (results[y].trim().length() > 0) {
				resultList.add(results[y].trim());
			}
		}
		return resultList;
	}
	
	/**
	 * Unlike the array version, items are neither trimmed nor skipped, and every line, the last
	 * included, ends in a newline.
	 */
	public static String bulletList(List<String> inList){
		if(inList.size() == 0){
			return "";
		}

		StringBuilder builder = new StringBuilder();
		for(String s : inList){
			builder.append(BULLET_CHAR);
			builder.append(' ');
			builder.append(s);
			builder.append('\n');
		}

		return builder.toString();
	}

	public static String formatLogMessage(Object obj, String value) {
		if (obj instanceof String)
			return String.format("%s : %s", obj, value);
		return String.format("%s : %s", obj.getClass().getSimpleName(), value);
	}
	public static boolean isNullOrEmpty(String stringValue) {
		return !hasText(stringValue);
	}
	
	public static boolean hasText(String stringValue) {
		if(stringValue != null) {
			stringValue = stringValue.trim();
		}
		return !TextUtils.isEmpty(stringValue);
	}

	/**
	 * The checked value is not trimmed, so " true" is false.
	 */
	public static boolean isBoolTrue(String boolStringValue) {
		return hasText(boolStringValue)
				&& (boolStringValue.equalsIgnoreCase("true")
						|| boolStringValue.equalsIgnoreCase("t")
						|| boolStringValue.equalsIgnoreCase("1") || boolStringValue
						.equalsIgnoreCase("y"));
	}

	/**
	 * Gives 0 for null, blank or unparseable input, including values beyond int range such as
	 * "3000000000".
	 */
	public static int toInt(String stringValue) {
		int value = 0;
		try {
			if (hasText(stringValue)) {
				value = Integer.parseInt(stringValue.trim());
			}
		} catch (Exception e) {
			CarsLogger.logError(StringUtils.class, String.format(
					"toInt() - Exception parsing int [%s]", stringValue), e);
		}
		return value;
	}

	/***
	 * parses a string in the format of "lat,long" to a double[] array where: [0] =
	 * latitude [1] = longitude
	 * 
	 * @param latLongValue
	 * @return if string was parsed succesfully and was a viable lat/long set, will
	 *         return array, otherwise null.
	 */
	public static double[] parseLocation(final String latLongValue) {
		double[] result = null;
		if (!isNullOrEmpty(latLongValue)) {
			try {
				String[] split = latLongValue.split(",");
				if (split.length == 2 && hasText(split[0]) && hasText(split[1])) {
					result = new double[2];
					result[0] = Double.parseDouble(split[0].trim());
					result[1] = Double.parseDouble(split[1].trim());
				}
			} catch (Exception e) {
				CarsLogger
						.logError(
								StringUtils.class,
								String
										.format(
												"parseLocation() - Exception parsing lat long [%s]",
												latLongValue), e);
			}
		}
		return result;
	}

	/***
	 * takes the given values (comma delimited) and converts them to a list
	 * 
	 * @param values
	 * @return
	 */
	public static List<String> toList(final String values) {
		List<String> result = new ArrayList<String>();
		if (!isNullOrEmpty(values)) {
			try {
				String[] split = values.split(",");
				if (split.length > 0) {
					for (String s : split) {
						if (hasText(s)) {
							result.add(s.trim());
						}
					}
				}
			} catch (Exception e) {
				CarsLogger.logError(StringUtils.class, String.format(
						"toList() - Exception splitting values [%s]", values),
						e);
			}
		}
		return result;
	}

	/**
	 * repeats the given value the given number of times.
	 * 
	 * Example: countTillFive = repeat("5/", 5) results in "5/5/5/5/5/"
	 * 
	 * @param value
	 * @param repeatCount
	 * @return
	 */
	public static String repeat(String value, int repeatCount) {
		// A count of one or less returns value once, never an empty string.
		String result = value;
		if (repeatCount > 1) {
			for (int x = 1; x < repeatCount; x++) {
				result = result.concat(value);
			}
		}
		return result;
	}

	public static String capitalize(String singleWord) {
		// Locale.US keeps the case mapping independent of the device locale; the word needs at
		// least one character.
		return singleWord.substring(0, 1).toUpperCase(Locale.US)
				+ singleWord.substring(1).toLowerCase(Locale.US);
	}

	/**
	 * Commas and semicolons become spaces, and words are joined by '+': "a, b;c" gives "a+b+c". A
	 * trailing separator leaves a trailing '+'.
	 */
	public static String formatKeywords(String keywords) {
		TextUtils.SimpleStringSplitter ss = new TextUtils.SimpleStringSplitter(' ');
		String n;
		keywords = keywords.replace(',', ' ');
		keywords = keywords.replace(';', ' ');
		ss.setString(keywords);
		StringBuilder sb = new StringBuilder();

		while (ss.hasNext()) {
			n = ss.next();
			if (!TextUtils.isEmpty(n) && n.trim().length() > 0) {
				sb.append(n.trim());

				if (ss.hasNext()) {
					sb.append("+");
				}
			}
		}

		return sb.toString();
	}

	public static String formatKeywordList(List<String> keywords) {
		StringBuilder sb = new StringBuilder();
		Iterator<String> ss = keywords.iterator();
		while (ss.hasNext()) {
			sb.append(ss.next());

			if (ss.hasNext()) {
				sb.append("+");
			}
		}
		return sb.toString();
	}

	public static List<String> getKeyWordList(String breadcrumbValue) {
		// "[+]" matches a literal plus; repeats are dropped, keeping the first occurrence's order.
		String[] keywords = breadcrumbValue.split("[+]");
		List<String> kwList = new ArrayList<String>();
		for (int count = 0; count < keywords.length; count++) {
			if (!kwList.contains(keywords[count]))
				kwList.add(keywords[count]);
		}
		return kwList;
	}

	public static boolean isNumeric(String string) {
		if (string == null || string.length() == 0)
			return false;

		int sz = string.length();
		for (int i = 0; i < sz; i++) {
			// Character.isDigit accepts any Unicode digit, not only ASCII.
			if (!Character.isDigit(string.codePointAt(i)))
				return false;
		}
		return true;
	}

	public static String convertStringTime(String time) {
		String formattedTime = null;
		String year;
		String month;
		String day;
		// Expects a leading yyyy?MM?dd layout without checking the separators: "2013-04-05T10:00"
		// gives "04/05/2013".
		if (time == null || time.length() == 0 || time.length() < 10)
			return formattedTime;
		year = time.substring(0, 4);
		month = time.substring(5, 7);
		day = time.substring(8, 10);
		formattedTime = String.format("%s/%s/%s", month, day, year);

		return formattedTime;
	}

	public static String formatPhoneNumber(String phoneNumber) {
		String rawPhoneNumber = ""; // stays empty for all-digit numbers of
									// unsupported length.
		try {
			// Null or blank input and input that is not all digits come back unchanged;
			// "3125551234" becomes "312-555-1234".
			if (isNullOrEmpty(phoneNumber)) {
				rawPhoneNumber = phoneNumber;
			} else if (!isNumeric(phoneNumber)) {
				// if its not all numbers, send it back as is.
				rawPhoneNumber = phoneNumber;
			} else if (phoneNumber.length() == 7) {
				// XXX-XXXX
				rawPhoneNumber = String.format("%s-%s", phoneNumber.substring(
						0, 3), phoneNumber.substring(3));
			} else if (phoneNumber.length() == 10) {
				// XXX-XXX-XXXX
				rawPhoneNumber = String.format("%s-%s-%s", phoneNumber
						.substring(0, 3), phoneNumber.substring(3, 6),
						phoneNumber.substring(6));
			} else if (phoneNumber.length() == 11) {
				// X-XXX-XXX-XXXX
				rawPhoneNumber = String.format("%s-%s-%s-%s", phoneNumber
						.substring(0, 1), phoneNumber.substring(1, 4),
						phoneNumber.substring(4, 7), phoneNumber.substring(7));
			}
		} catch (Exception e) {
			CarsLogger.logError(StringUtils.class,
					"formatPhoneNumber() - Unexpected exception.", e);
		}

		CarsLogger.logInfo(StringUtils.class,
				"formatPhoneNumber() - rawPhoneNumber [%s] formatted [%s]",
				phoneNumber, rawPhoneNumber);
		return rawPhoneNumber;
	}

	/***
	 * Takes a string that may contain whitespaces and removes all of the
	 * characters that are not letters or digits, lowercasing the rest, resulting
	 * in a "collapsed" string. Returns null for a blank string.
	 * 
	 * "EX CAB 143.5 XLT" becomes "excab1435xlt"
	 * 
	 * @param stringWithSpaces
	 * @return
	 */
	public static String collapse(String stringWithSpaces) {
		// Null input throws; input with only punctuation gives "".
		if (TextUtils.isEmpty(stringWithSpaces.trim()))
			return null;
		StringBuilder buf = new StringBuilder();
		char c;
		for (int i = 0; i < stringWithSpaces.length(); i++) {
			c = stringWithSpaces.charAt(i);
			if (Character.isLetterOrDigit(c))
				buf.append(Character.toLowerCase(c));
		}
		return buf.toString();
	}
	/**
	 * Stock Type is N for New or U for Used. If the year is +/- 1 of the
	 * current year it will be set to N. Otherwise U.
	 * 
	 * @param year
	 * @return
	 */
	public static String getStockTypeSearch(String year) {
		Calendar calendar = Calendar.getInstance(Locale.US);
		int yearNow = calendar.get(Calendar.YEAR);
		// Some service / dmi codes give a list of years that the vehicle is
		// valid for.
		// We will just use the first one
		int yearInt;
		String yearCode;
		// For dotted year lists only the part before the first dot is used. Years within one of
		// the current year map to N.
		if (year.contains(".")) {
			yearCode = year.substring(0, year.indexOf("."));
			yearInt = Integer.parseInt(yearCode);
		} else
			yearInt = Integer.parseInt(year);
		int diff = Math.abs(yearInt - yearNow);
		return diff > 1 ? "U" : "N";
	}

	public static String getSupersizedDMIPhotoUrl(String dmiPhotoUrl) {
		if (hasText(dmiPhotoUrl)) {
			// Only the first segment kind found is swapped, but every occurrence of it is
			// replaced.
			if (dmiPhotoUrl.contains("/main/")) {
				dmiPhotoUrl = dmiPhotoUrl.replace("/main/", "/supersized/");
			} else if (dmiPhotoUrl.contains("/results/")) {
				dmiPhotoUrl = dmiPhotoUrl
						.replace("/results/", "/supersized/");
			} else if (dmiPhotoUrl.contains("/phototab/")) {
				dmiPhotoUrl = dmiPhotoUrl.replace("/phototab/",
						"/supersized/");
			}
		}
		return dmiPhotoUrl;
	}
}
