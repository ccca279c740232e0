/*
 * Shows the info screen: the app's version name, three rows that each open MWebViewActivity, and
 * an optional legal notices row. onCreate binds these in order. One shared listener tells the
 * three rows apart by view id and picks the page title and tracking page name. The URL for each
 * row comes from that row's tag. The legal notices text comes from Google Play services, and its
 * row is revealed only when that text is non-empty; clicking it forwards the text to
 * LegalNoticesActivity.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.util.StringUtils;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class PrivacyPolicyActivity extends CarsFragmentActivity {

    private TextView version;
    private View privacySection;
    private View aboutUsSection;
    private View termsSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.title_privacy_policy);

        version = (TextView) findViewById(R.id.version);
        setVersionNumber();

        // All three rows share urlTagClickListener, which calls toString on the row's tag, so each
        // row's tag must hold its URL.
        privacySection = (View) findViewById(R.id.privacy_row);
        privacySection.setOnClickListener(urlTagClickListener);

        aboutUsSection = (View) findViewById(R.id.about_us_row);
        aboutUsSection.setOnClickListener(urlTagClickListener);

        termsSection = (View) findViewById(R.id.terms_row);
        termsSection.setOnClickListener(urlTagClickListener);

        bindLegalNotices();

    }

    @Override
    public String getPageName() {
        return "Info";
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * As a field initializer, this is assigned before onCreate runs, so the listener already
     * exists when the rows are bound.
     */
    private View.OnClickListener urlTagClickListener = new View.OnClickListener() {

        public void onClick(View v) {

            // For a view id other than the three rows, the title and page name stay null, but the
            // intent is still started.
            String pageTitle = null;
            String omniturePageName = null;

            if (v.getId() == R.id.about_us_row) {
                trackCustomLink("AboutCars.com");
                pageTitle = "About Cars.com";
                omniturePageName = getPageName() + "/" + "About Cars";
            }
            else if (v.getId() == R.id.privacy_row) {
                trackCustomLink("PrivacyPolicy");
                pageTitle = getString(R.string.privacy_label);
                omniturePageName = getPageName() + "/" + "Privacy Policy";
            }
            else if (v.getId() == R.id.terms_row) {
                trackCustomLink("TermsofService");
                pageTitle = getString(R.string.terms_of_service);
                omniturePageName = getPageName() + "/" + "Terms of Service";
            }

            // The URL to open is stored in the clicked row's tag
            Intent viewUrl = new Intent(getApplicationContext(), MWebViewActivity.class);

            // The tag is read from whichever view was clicked, and toString is called on it
            // directly.
            viewUrl.putExtra("urlToOpen", v.getTag().toString());
            viewUrl.putExtra("pageTitle", pageTitle);
            viewUrl.putExtra("pageName", omniturePageName);

            startActivity(viewUrl);

        }
    };

    /**
     * Sets the version TextView from the package version name.
     */
    private void setVersionNumber() {

        PackageManager packageManager = this.getPackageManager();
        PackageInfo info;
        try {

            // Looks up this app's own package info to read its versionName.
            info = packageManager.getPackageInfo(this.getApplicationInfo().packageName, this.getApplicationInfo().flags);
            version.setText(getResources().getString(R.string.tools_version_format, info.versionName));

        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the version text keeps whatever the layout gives it.
            e.printStackTrace();
        }

    }

    /**
     * Retrieves license information from GooglePlayServicesUtil and, if there is any, shows the "Legal Notices" row
     * which opens the notices when clicked.
     */
    private void bindLegalNotices() {

        try {

            // Any exception from the library call or the view setup is logged. In that case the
            // legal notices container is not made visible here.
            String legalText = GooglePlayServicesUtil.getOpenSourceSoftwareLicenseInfo(this);
            if (StringUtils.hasText(legalText)) {

                CarsLogger.logInfo(this, "displayLegalNotice() - licenseInfo length [%s]", legalText.length());
                // The container is shown only on this branch. The click listener captures
                // legalText, so later clicks use the text read now.
                findViewById(R.id.legal_notices_container).setVisibility(View.VISIBLE);
                View legalNoticesRow = findViewById(R.id.legal_notices_row);
                legalNoticesRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleLegalNoticesClick(legalText);
                    }
                });

            }
            else {
                CarsLogger.logInfo(this, "displayLegalNotice() - no attribution text to display");
            }

        } catch (Exception e) {
            CarsLogger.logError(this, "displayLegalNotice() - Unexpected exception", e);
        }

    }

    /**
     * Navigates to {@link LegalNoticesActivity} where "Legal Notices" will be displayed.
     * @param legalText the text to display as "Legal Notices".
     */
    private void handleLegalNoticesClick(String legalText) {

        Intent intent = new Intent(getApplicationContext(), LegalNoticesActivity.class);
        // The extra is added only for non-empty text. From bindLegalNotices this always holds,
        // since that method checks hasText before wiring the click.
        if (StringUtils.hasText(legalText)) {
            intent.putExtra("extra_legal_notices", legalText);
        }
        startActivity(intent);

    }

}
