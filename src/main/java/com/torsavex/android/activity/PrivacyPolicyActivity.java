/*
 * Shows the app's version name, three tappable rows that open web pages, and a feedback entry.
 * onCreate inflates the layout, fills in the version text and attaches one shared click listener
 * to all three rows. That listener tells the rows apart by view id, records a link and a page
 * view, then opens the URL held in the row's tag with an ACTION_VIEW intent. The feedback row
 * records a link and hands off to ApptentiveHelper with MainApplication's data. A page view for
 * the screen itself is recorded on every resume.
 */
package com.torsavex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.tracking.apptentive.ApptentiveHelper;

public class PrivacyPolicyActivity extends LoginSignUpActivity {

    public TextView version;
    public View privacySection;
    public View aboutUsSection;
    public View termsSection;

    /**
     * Builds the launch intent against the application context; only when showSkipButton is true
     * does setFromOnBoardingFlag mark the intent before it is returned.
     */
    public static Intent getStartIntent(final Context packageContext, boolean showSkipButton) {
        Intent intent = new Intent(packageContext.getApplicationContext(), PrivacyPolicyActivity.class);
        if (showSkipButton) {
            setFromOnBoardingFlag(intent);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        useBackButtonInToolbar();

        version = (TextView) findViewById(R.id.version);
        setVersionNumber();

        privacySection = findViewById(R.id.privacy_row);
        // One listener instance serves all three rows, so each row's id and tag are the only
        // things that tell them apart.
        privacySection.setOnClickListener(urlTagClickListener);

        aboutUsSection = findViewById(R.id.about_us_row);
        aboutUsSection.setOnClickListener(urlTagClickListener);

        termsSection = findViewById(R.id.terms_row);
        termsSection.setOnClickListener(urlTagClickListener);

        findViewById(R.id.tv_privacy_feedback).setOnClickListener(feedBackListener);
    }

    public View.OnClickListener feedBackListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            trackLink(getPageName(), "Feedback");
            ApptentiveHelper.sendFeedback(PrivacyPolicyActivity.this, MainApplication.getOtlData());
        }

    };

    public View.OnClickListener urlTagClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            // Open the URL stored in the tapped row's tag
            String pageName = null;
            // A view whose id matches none of the three rows records no link and leaves pageName
            // null, and that null is passed on to trackPageView.
            if (v.getId() == R.id.about_us_row) {
                trackLink(getPageName(), "AboutCars.com");
                pageName = getPageName() + "/About Cars";
            } else if (v.getId() == R.id.privacy_row) {
                trackLink(getPageName(), "PrivacyPolicy");
                pageName = getPageName() + "/Privacy Policy";
            } else if (v.getId() == R.id.terms_row) {
                trackLink(getPageName(), "TermsofService");
                pageName = getPageName() + "/Terms of Service";
            }
            // Each row must carry a non-null tag whose string form is the URL to open; a null tag
            // throws here before anything is opened.
            final Uri uri = Uri.parse(v.getTag().toString());
            trackPageView(pageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    };

    /**
     * Looks up this app's own package info and formats its versionName into the version text; if
     * the lookup throws NameNotFoundException, the stack trace is printed and the text is left as
     * the layout set it.
     */
    private void setVersionNumber() {
        final PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getApplicationInfo().packageName, 0);
            this.version.setText(getResources().getString(R.string.privacy_tools_version_format,
                    packageInfo.versionName));
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recording in onResume rather than onCreate counts a new view each time the user comes
        // back from an opened page or from feedback.
        trackPageView(getPageName());
    }

    /**
     * The same name serves as the prefix for each row's page name, e.g. "<name>/Privacy Policy".
     */
    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_privacy_policy);
    }

}
