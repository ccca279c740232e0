/*
 * Validates a password typed into EditText fields. Field text is copied into char arrays; a
 * password counts as valid when it has at least six characters and no whitespace, and a
 * confirmation matches only on an exact character-for-character comparison.
 */
package com.torsavex.android.common.util.profiles;

import android.widget.EditText;

import java.util.Arrays;

public class PasswordUtils {	

	/**
	 * Null input is invalid; e.g. "abc 123" fails on the space, while "abc123" passes.
	 */
	private static boolean isValidPassword(final char[] password) {
		boolean isValid = false;
		if (password != null) {
			if (password.length >= 6) {
				isValid = noSpaces(password);
			}
		}
		
		return isValid;
	}

	private static boolean noSpaces(final char[] password) {
		for(char c : password) {
			if (Character.isWhitespace(c)){
				return false;
			}
		}
		
		return true;
	}
	
	public static boolean isValidPassword(final EditText passwordEntry) {
		char[] bufPwd = getCharArrayFromEditText(passwordEntry);
		return isValidPassword(bufPwd);
	}

	public static boolean confirmPasswordEcho(final EditText passwordEntry, final EditText passwordEcho) {
		char[] bufPwd = getCharArrayFromEditText(passwordEntry);
		char[] bufEcho = getCharArrayFromEditText(passwordEcho);
		
		// Either field being null or empty counts as a mismatch, even when both are empty.
		if ( (bufPwd == null) || (bufEcho == null) ) {
			return false;
		}

		return Arrays.equals(bufPwd, bufEcho);
	}		

	public static char[] getCharArrayFromEditText(final EditText passwordTarget) {
		char[] bufPwd = null;
		// Returns null rather than an empty array for a missing field, missing text or zero-length
		// text.
		if ( (passwordTarget != null) && (passwordTarget.getText() != null) && (passwordTarget.getText().length() > 0) ) {
			bufPwd = passwordTarget.getText().toString().toCharArray();
		}
		
		return bufPwd;
	}
		
}
