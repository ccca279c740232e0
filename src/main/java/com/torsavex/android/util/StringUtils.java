/*
 * Converts text to an int or a list of strings, returning zero or an empty list instead of
 * throwing on blank or bad input.
 */
package com.torsavex.android.util;

import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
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
				// US rules accept grouping commas and intValue truncates, so " 1,234.9" gives
				// 1234; parsing stops at the first bad character, so "12abc" gives 12.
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
			String[] split = source.split(",");
			if (split.length > 0) {

				for (String value : split) {
					// Pieces are kept only if hasText accepts them, then trimmed: "a , b" gives
					// [a, b].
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
}
