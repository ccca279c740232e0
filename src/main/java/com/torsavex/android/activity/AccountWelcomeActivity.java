/*
 * Welcome screen that shows the new account's email and offers three buttons, each recording a
 * link event under this page's name and opening another activity. The page view is tracked on
 * every resume, not only on creation.
 */
package com.torsavex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.profiles.ProfileManager;

public class AccountWelcomeActivity extends CarsFragmentActivity {

	/**
	 * Name of this page for Omniture tracking
	 */
	public String getPageName() {
		return getString(R.string.omniture_pagename_activity_account_welcome);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		TextView confirmEmailNotice = (TextView) findViewById(R.id.confirm_email_notice);
		// The format string receives the stored account email as its only argument.
		String noticeFormat = getString(R.string.profile_new_account_email_sent_format);
		confirmEmailNotice.setText(String.format(noticeFormat,
				ProfileManager.getAccountEmail()));
	}

	@Override
	public void onResume() {
		super.onResume();
		trackPageView(getPageName());
	}

	public void startResearch(View view)
	{
		trackLink(getPageName(), "Research Models");

		// The intent is built on the application context, and the handler does not finish this
		// activity, so it stays on the back stack.
		startActivity(new Intent(this.getApplicationContext(), ResearchInputActivity.class));

	}

	public void startVehicleSearch(View view)
	{
		trackLink(getPageName(), "Find Your Car");

		startActivity(new Intent(this.getApplicationContext(),
				LifestyleActivity.class));


	}

	public void startDealerSearch(View view)
	{

		trackLink(getPageName(), "Find Dealers & Reviews");

		startActivity(new Intent(this.getApplicationContext(),
				DealerSearchInputActivity.class));

	}

}
