/*
 * Model for one selectable email comment: a type from EmailCommentType plus the dropdown label and
 * comment text, as built by EmailCommentListBuilder.
 */
package com.torsavex.android.data.email.model;

public class EmailComment {
	public enum EmailCommentType {
		CHECK_AVAILABILITY,
		ASK_PRICING_DETAILS,
		REQUEST_MORE_PHOTOS,
		SCHEDULE_TEST_DRIVE,
		DISCUSS_FINANCING,
		ASK_A_QUESTIONS;
		
		/**
		 * Maps an exact enum constant name to its type. Any name that does not match, including
		 * null, gives CHECK_AVAILABILITY.
		 */
		public static EmailCommentType toEmailCommentType(String str) {
		    try {
		        return valueOf(str);
		    } catch (Exception ex) {
		        return CHECK_AVAILABILITY;
		    }
		}
	}
	
	public String dropdown;
	public String comment;
	public EmailCommentType type;
	
	public EmailComment(EmailCommentType type){
		this.type = type;
	}
	
	/**
	 * Equality depends only on type, so two comments of the same type with different text are
	 * equal.
	 */
	@Override
	public boolean equals(Object o) { 
        return type == ((EmailComment)o).type;
    } 
	
	public EmailComment(EmailCommentType type, String dropdown, String comment){
		this.dropdown = dropdown;
		this.comment = comment;
		this.type = type;
	}
	
	public String getComment() {
		return comment;
	}
	public String getDropdown() {
		return dropdown;
	}

	public EmailCommentType getType() {
		return type;
	}
	
}
