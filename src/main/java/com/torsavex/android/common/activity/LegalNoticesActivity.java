/*
 * Shows a block of legal notice text passed in by the launching Intent, under a navigation bar
 * titled with the legal notices string and a title size of 20.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.navigation.NavigatorBar;

public class LegalNoticesActivity extends CarsFragmentActivity {
    
    /**
     * Intent extra key under which callers put the notice text.
     */
    public static final String EXTRA_LEGAL_NOTICES = "extra_legal_notices";
    
    private String legalNoticesText = null;
    private TextView legalNoticesLabel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_notices);
        
        // Initialize the Nav Bar
    	navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.legal_notices);
        navBar.setTitleSize(20f);
        
        // Get the legal notices
        Intent intent = getIntent();
        // If the caller put no extra under this key, the value is null and is passed to the label
        // as is.
        legalNoticesText = intent.getStringExtra(EXTRA_LEGAL_NOTICES);
        
        // Set the notice
        legalNoticesLabel = (TextView) findViewById(R.id.legal_notices_label);
        legalNoticesLabel.setText(legalNoticesText);
    }

	@Override
	public String getPageName() {
		return null;
	}
}
