/*
 * Builds the ordered list of canned email comment choices, each pairing a type with a dropdown
 * label and comment text read from string resources through the given Context.
 */
package com.torsavex.android.data.email;

import android.content.Context;

import com.torsavex.android.R;
import com.torsavex.android.data.email.model.EmailComment;
import com.torsavex.android.data.email.model.EmailComment.EmailCommentType;

import java.util.ArrayList;
import java.util.List;

public class EmailCommentListBuilder {
	/**
	 * Returns a new list in a fixed order: check availability, then pricing details if allowed,
	 * more photos, test drive, financing, and ask a question, so callers get five or six entries.
	 */
	public List<EmailComment> build(Context context, String zipCode){
		List<EmailComment> emailCommentList = new ArrayList<EmailComment>();
		
		emailCommentList.add(new EmailComment(EmailCommentType.CHECK_AVAILABILITY, context.getString(R.string.email_additional_check_availability_val), context.getString(R.string.email_additional_check_availability_comment)));
		// The pricing entry is added only when zipCode is non-null and not equal to "TX", ignoring
		// case. A null zipCode gives five entries, and so does "tx".
		if(zipCode != null && !zipCode.equalsIgnoreCase("TX")){
			emailCommentList.add(new EmailComment(EmailCommentType.ASK_PRICING_DETAILS, context.getString(R.string.email_additional_best_price_val), context.getString(R.string.email_additional_best_price_comment)));
		}
		emailCommentList.add(new EmailComment(EmailCommentType.REQUEST_MORE_PHOTOS, context.getString(R.string.email_additional_more_photos_val), context.getString(R.string.email_additional_more_photos_comment)));
		emailCommentList.add(new EmailComment(EmailCommentType.SCHEDULE_TEST_DRIVE, context.getString(R.string.email_additional_appt_val), context.getString(R.string.email_additional_appt_comment)));
		emailCommentList.add(new EmailComment(EmailCommentType.DISCUSS_FINANCING, context.getString(R.string.email_additional_financing_val), context.getString(R.string.email_additional_financing_comment)));
		emailCommentList.add(new EmailComment(EmailCommentType.ASK_A_QUESTIONS, context.getString(R.string.email_additional_ask_val), context.getString(R.string.email_additional_ask_comment)));	
		
		return emailCommentList;
	}
}
