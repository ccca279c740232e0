/*
 * Shows the screen seen right after an account is created. onCreate sets the layout and a normal
 * navigation bar, then fills the confirmation notice with the account email taken from
 * ProfileManager. The page tracks its view with an extra event. Three view handlers each log a
 * custom link and then open the vehicle search, research or dealer search screen.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.profiles.ProfileManager;
import com.torsavex.android.common.tracking.omniture.OmnitureService;

public class AccountWelcomeActivity extends CarsFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
		navBar.setTitle(R.string.title_welcome);
		
		TextView confirm = (TextView)findViewById(R.id.confirm_email_notice);
		
		// The resource string is a format pattern with the account email as its only argument.
		String confNotice = String.format(getString(R.string.profile_new_account_email_sent_format),ProfileManager.getAccountEmail());
		confirm.setText(confNotice);
	}
	
	@Override
	public String getPageName(){
		return "Sign Up Welcome";
	}
	
	@Override
	protected void trackPageView() {
		Bundle bundle = new Bundle();
		// trackPageView is overridden so this page's view also sends an eventInfo extra and the
		// event3 code.
		bundle.putString(OmnitureService.extras.eventInfo.name(), "Logged In_Email");
		trackPageView(getPageName(), bundle, "event3");
	}
	
	/**
	 * The View parameter is not read. Each of the three start methods only logs its link name and
	 * launches its screen.
	 */
	public void startVehicleSearch(View view){
		trackCustomLink("Find Your Car");
		final Intent search = new Intent(getApplicationContext(), VehicleSearchInputActivity.class);
		startActivity(search); 
	}
	
	public void startResearch(View view){
		trackCustomLink("Research Models");
		final Intent research = new Intent(getApplicationContext(), ResearchInputActivity.class);
		startActivity(research);
	}
	
	public void startDealerSearch(View view){
		trackCustomLink("Find Dealers & Reviews");
		final Intent dealerSearch = new Intent(getApplicationContext(), DealerSearchInputActivity.class);
		startActivity(dealerSearch);
	}

}
