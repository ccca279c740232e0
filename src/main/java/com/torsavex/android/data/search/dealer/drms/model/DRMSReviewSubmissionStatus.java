/*
 * Holds the code and message parsed from a submission reply.
 */
package com.torsavex.android.data.search.dealer.drms.model;

public class DRMSReviewSubmissionStatus {

	public static final String SUCCESS = "SAVE_SUCCESSFUL";
	public static final String FAILURE = "SAVE_NOT_SUCCESSFUL";
	
	public String code;
	public String message;

	public DRMSReviewSubmissionStatus(String code, String message) {
		this.code = code;
		this.message = message;
	}
	
	
	public String getMessage() {
		return message;
	}
	
	
	/**
	 * Compares the code with SUCCESS ignoring case; a null code counts as unsuccessful.
	 */
	public boolean isSuccessful() {		
		return SUCCESS.equalsIgnoreCase(code);
	}
	
	
	@Override
	public String toString() {
		return "DRMSReviewSubmissionStatus{" +
				"code='" + code + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
