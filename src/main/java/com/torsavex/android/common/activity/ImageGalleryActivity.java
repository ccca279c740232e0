/*
 * Shows a swipeable gallery of photos from a "vehicle" extra or, without one, from a
 * "dealer_photos" URL list. In portrait it adds an "n of m" position label, vehicle info, share
 * and seller contact buttons; in landscape these are hidden and a tap fades an overlay with the
 * year/make/model in or out. The share chooser creates a file for the current photo, then either
 * launches a share intent or connects a MediaScannerConnection whose callbacks scan the file and
 * show a toast. Leaving through back returns the current index as "image_index". The email lead
 * screen is started for a result, and on return the seller buttons are rebuilt.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.data.email.EmailHelper;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.fragment.dialog.v2.NativeListDialogFragment;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.ui.CustomViewPager;
import com.torsavex.android.ui.ImagePagerAdapter;
import com.torsavex.android.common.util.StringUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * Displays Vehicle and Dealer photos in a Swipe Gallery View
 *
 */
public class ImageGalleryActivity extends CarsFragmentActivity implements DialogInterface.OnClickListener, MediaScannerConnection.MediaScannerConnectionClient {

	/**
	 * Request code for the email lead screen; onActivityResult matches on it.
	 */
	private static final int LEADPATH_FEEDBACK_REQUEST = 0;
	/**
	 * Width passed to the pager adapter and, as Point(640, 0), to the saved or shared image file.
	 */
	private static final int PHOTO_WIDTH_SIZE = 640;
	private ImagePagerAdapter imageAdapter;
	private CustomViewPager galleryViewPager;
	private AQuery aq;
	private Vehicle vehicle;
	private String pageName;
	private List<String> photoUrls;
	private Button callButton;
	/**
	 * Decided once in onCreate from the orientation at creation time.
	 */
	private boolean inLandscape;
	private MediaScannerConnection conn;
	/**
	 * True from the moment a scan is requested until the connection is unbound in onPause or
	 * onScanCompleted, so the unbind runs at most once per scan.
	 */
	private boolean isBound;
	private File sharedFile;
	private int startPosition;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must be called before setContentView, so the landscape check
		// happens first.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			inLandscape = true;
		}

		setContentView(R.layout.activity_image_gallery);

		vehicle = getIntent().getParcelableExtra("vehicle");
		callButton = (Button) findViewById(R.id.btn_action_call_seller);
		aq = new AQuery(this);

		// Without a vehicle the photo list comes only from the "dealer_photos" extra, and no
		// vehicle info is set.
		if (vehicle == null) {
			photoUrls = getIntent().getStringArrayListExtra("dealer_photos");
		} else {
			photoUrls = vehicle.getPhotoUrlFromDealerOrStock(new boolean[]{false});
			aq.id(R.id.year_make_model_text).text(vehicle.getYMM());
			aq.id(R.id.seller_name).text(vehicle.getSellerName());
		}
		pageName = getIntent().getStringExtra("page_name");
		// Zero-based index of the photo to open on; defaults to the first.
		startPosition = getIntent().getIntExtra("image_number", 0);

		galleryViewPager = (CustomViewPager) findViewById(R.id.gallery_pager);
		imageAdapter = new ImagePagerAdapter(this, photoUrls, PHOTO_WIDTH_SIZE, true);
		galleryViewPager.setAdapter(imageAdapter);
		galleryViewPager.setCurrentItem(startPosition, true);
		// The listener keeps the photo count from creation, used for the "of n" part of the label.
		ViewPager.OnPageChangeListener listener = new GalleryPageChangeListener(photoUrls.size());
		galleryViewPager.setOnPageChangeListener(listener);
		galleryViewPager.setClickable(true);
		// Every tap goes to handleGalleryTap, which acts only in landscape with a vehicle.
		galleryViewPager.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				handleGalleryTap();
			}
		});

		if (inLandscape) {
			aq.id(R.id.done_navbar).gone();
			aq.id(R.id.gallery_vehicle_info).gone();
			aq.id(R.id.image_tracker).gone();
			aq.id(R.id.shareButton).gone();

			// top right, surface year, make, model if available
			if (vehicle != null) {
				// Share is offered in landscape only with a vehicle, because sharing and saving
				// read the vehicle's paID and share intent.
				aq.id(R.id.landscape_share).clicked(displayShareDialog);
				aq.id(R.id.overlay_ymm).visible();
				aq.id(R.id.overlay_ymm).text(vehicle.getYMM());
			} else {
				aq.id(R.id.landscape_share).gone();
				aq.id(R.id.overlay_ymm).gone();
			}
		} else {
			aq.id(R.id.shareButton).clicked(displayShareDialog);
			aq.id(R.id.navigator_heading).text(R.string.title_photos);
			// Label is one-based: starting at index 2 of 10 photos shows "3 of 10".
			setImageTrackerText(startPosition, photoUrls.size());

			aq.id(R.id.landscape_overlay).gone();

			// if we're from search results, show the vehicle info and seller buttons
			if (vehicle != null) {
				aq.id(R.id.gallery_vehicle_info).visible();
				aq.id(R.id.shareButton).visible();
				configureButtons();
			} else {
				aq.id(R.id.shareButton).gone();
			}

			// Runs whether or not a vehicle is present. Any exception raised inside it is caught
			// and logged.
			bindCallButton();
			aq.id(R.id.doneButton).clicked(new View.OnClickListener() {
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}
	}

	/** helper function to display call button on multiple calls from onCreate and onActivityResult */
	private void bindCallButton() {
		try {
			if (callButton != null) {
				// canCall only controls whether a click listener is attached; the number and
				// visibility are set either way.
				boolean canCall = MainApplication.deviceCanCall(this);
				String phoneNumber = vehicle.getSeller().getPrimaryPhoneNumber().getNumber();
				if (StringUtils.isNullOrEmpty(phoneNumber)) {
					callButton.setVisibility(View.GONE);
				} else {
					final String sellerPhoneNumber = phoneNumber;
					final String sellerName = vehicle.getSellerName();
					// The button text is a string resource filled with the formatted seller
					// number.
					String callButtonText = getString(R.string.email_call_button_format, StringUtils.formatPhoneNumber(phoneNumber));
					callButton.setText(callButtonText);
					callButton.setVisibility(View.VISIBLE);

					if (canCall) {
						callButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								handleSellerPhoneClick(sellerName, sellerPhoneNumber);
							}
						});
					}
				}
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindCallButton() - Unexpected exception", e);
		}

	}

	/** toggle overlay visibility in landscape mode */
	protected void handleGalleryTap() {
		if (inLandscape && vehicle != null) {
			// Checks current visibility to toggle: a hidden overlay fades in, a visible one fades
			// out.
			if (aq.id(R.id.landscape_overlay).getView().getVisibility() == View.GONE) {
				aq.id(R.id.landscape_overlay).animate(android.R.anim.fade_in).visible();
			} else {
				aq.id(R.id.landscape_overlay).animate(android.R.anim.fade_out).gone();
			}
		}
	}

	/**
	 * Setup Buttons to display Call/Email State
	 */
	private void configureButtons() {
		// The helper is closed after the single lookup.
		EmailHelper ehelper = new EmailHelper(this);

		// Whether an email was already sent for this vehicle's paID chooses between the post-lead
		// and pre-lead button layouts.
		if (ehelper.hasEmailBeenSent(vehicle.getPaID())) {
			configurePostLeadLayout();
		} else {
			configurePreLeadLayout();
		}

		ehelper.close();
	}
	/**
	 *  Make the button say "Check Availability", set listener
	 */
	private void configurePreLeadLayout() {
		aq.id(R.id.btn_action_check_availability).visible();
		aq.id(R.id.btn_action_call_seller).gone();
		aq.id(R.id.btn_action_check_availability).clicked(new View.OnClickListener() {
			public void onClick(View v) {
				handleSellerEmailClick();
			}
		});
	}

	/** Change button to say "Call Seller" and allow Dialer to open */
	private void configurePostLeadLayout() {
		aq.id(R.id.btn_action_check_availability).gone();
		// The call button appears only when the device can call and the seller and its primary
		// phone are present. An empty number then hides it again.
		if (MainApplication.deviceCanCall(this) && vehicle.getSeller() != null && vehicle.getSeller().getPrimaryPhoneNumber() != null) {
			aq.id(R.id.btn_action_call_seller).visible();
			final String phoneNumber = vehicle.getSeller().getPrimaryPhoneNumber().getNumber();
			if (StringUtils.isNullOrEmpty(phoneNumber)) {
				aq.id(R.id.btn_action_call_seller).gone();
			} else {
				aq.id(R.id.btn_action_call_seller).clicked(new View.OnClickListener() {

					public void onClick(View v) {
						handleSellerPhoneClick(vehicle.getSellerName(), phoneNumber);
					}
				});
			}
		}

		else {
			aq.id(R.id.btn_action_call_seller).gone();
		}
	}

	/** send to Lead Path to respond to seller */
	private void handleSellerEmailClick() {
		try {
			trackCustomLink("Check Availability");
			Intent leadPath = new Intent(getApplication(), EmailDealerActivity.class);
			leadPath.putExtra("vehicle", vehicle);
			// Started for a result so onActivityResult can rebuild the buttons and thank the user.
			startActivityForResult(leadPath, LEADPATH_FEEDBACK_REQUEST);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} catch (Exception e) {
			CarsLogger.logError(this, "handleSellerEmailClick() - Unexpected exception", e);
		}
	}

	/** Launches intent to Dial Phone */
	public void handleSellerPhoneClick(String sellerName, String sellerPhoneNumber) {
		trackCustomLink("Call");
		try {
			// The call-detail tracking bundle is built for the "Photos" location.
			handleCall(sellerName, sellerPhoneNumber, pageName, vehicle.getOmnitureCallDetailBundleForAppLocation("Photos"));
		} catch (Exception e) {
			CarsLogger.logError(this, "handleSellerPhoneClick() - Unexpected exception", e);
		}
	}

	@Override
	protected void onDestroy() {
		// The close is tracked only when the pager is past the first photo at destroy time.
		// Closing on index 2 tracks it; returning to index 0 first does not.
		if (galleryViewPager.getCurrentItem() > 0) {
			Bundle eVars = new Bundle();
			eVars.putString(OmnitureService.extras.swipeAction.name(), "Swipe Action");
			trackCustomLinkWithEVars("Gallery Closed", eVars);
		}
		super.onDestroy();
	}

	/**
	 * track page, use vehicle details if from serp
	 */
	@Override
	public void trackPageView() {
		// Dealer-photo galleries track by page name; vehicle galleries track with the vehicle's
		// data bundle.
		if (vehicle == null) {
			trackPageView(pageName);
		} else {
			trackPageViewWithEVars(vehicle.getVehicleDataEvarBundle());
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Sets the same "image_index" result as onBackPressed before the default key handling
		// runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent result = new Intent();

			// Tell the acitvity we came from which image to display when vdp comes back into view
			result.putExtra("image_index", galleryViewPager.getCurrentItem());

			setResult(RESULT_OK, result);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public String getPageName() {
		return pageName;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Drops the scanner connection if a scan is still bound when the screen leaves the
		// foreground.
		if (conn != null && isBound) {
			unbindService(conn);
			isBound = false;
		}
	}

	/** Returns the current photo position to the calling activity */
	@Override
	public void onBackPressed() {

		Intent intent = new Intent();

		intent.putExtra("image_index", galleryViewPager.getCurrentItem());
		// When this activity is embedded in a parent activity, the result is set on the parent
		// instead.
		if (getParent() == null) {
			setResult(Activity.RESULT_OK, intent);
		} else {
			getParent().setResult(Activity.RESULT_OK, intent);
		}

		super.onBackPressed();
	}

	/**
	 * Overload taking a View so a layout click handler can trigger the same back behavior.
	 */
	public void onBackPressed(View v) {
		onBackPressed();
	}

	/** Updates "1 of n" text */
	private void setImageTrackerText(int page, int totalCount) {
		aq.id(R.id.image_tracker).text((page + 1) + " of " + totalCount);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// bindCallButton below runs for every request code; configureButtons and the thank-you
		// dialog run only for the lead path.
		if (requestCode == LEADPATH_FEEDBACK_REQUEST) {
			configureButtons();
			// check for success
			if (resultCode == Activity.RESULT_OK) {
				showDialogFragment(DialogFragmentFactory.getLeadPathThankYouDialog(), "LeadThanksTag");
			}
		}
		bindCallButton();
	}

	private void displaySendChooser() {
		startActivity(vehicle.getShareChooserIntent(this, getString(R.string.share_preamble_gallery), sharedFile));
	}

	/**
	 * The constants' declaration order sets the chooser's item order, and convertValueInContext
	 * maps a chosen index back through that same array. For example, index 0 gives "Share" and
	 * SHARE, and index 1 gives "Save" and SAVE.
	 */
	private enum ShareOptions {
		SHARE("Share"),
		SAVE("Save");

		private String displayName;

		private ShareOptions(String name) {
			displayName = name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public static ShareOptions convertValueInContext(int value, Context context) {
			String convert = ShareOptions.getOptionsInContext(context)[value];

			ShareOptions result = null;
			if (convert.equals(SHARE.getDisplayName())) {
				result = SHARE;
			}

			if (convert.equals(SAVE.getDisplayName())) {
				result = SAVE;
			}

			return result;
		}

		public static String[] getOptionsInContext(Context context) {
			List<String> list = new LinkedList<String>();
			// getEnumConstants returns the constants in declaration order, the same as values().
			ShareOptions[] opts = ShareOptions.class.getEnumConstants();
			for (ShareOptions cs : opts) {
				list.add(cs.getDisplayName());
			}
			return list.toArray(new String[list.size()]);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The file for the current photo is created before either branch, since both sharing and
		// scanning use sharedFile.
		setSharedFile();

		switch (ShareOptions.convertValueInContext(which, this)) {
		case SHARE:
			trackCustomLink("Share Photo");
			displaySendChooser();
			break;
		case SAVE:
			trackCustomLink("Save Photo");
			initiatePhotoInGallery();
			break;
		default:
			break;
		}
	}

	private void initiatePhotoInGallery() {
		// connect() is asynchronous; the scan starts in onMediaScannerConnected.
		conn = new MediaScannerConnection(this, this);
		conn.connect();
	}

	private void setSharedFile() {
		// The current page's URL is switched to its supersized form before being written to a file
		// keyed by the vehicle's paID and the page index.
		String url = photoUrls.get(galleryViewPager.getCurrentItem());
		url = StringUtils.getSupersizedDMIPhotoUrl(url);
		sharedFile = MainApplication.makeSharedImageFile(url, this, vehicle.getPaID(), galleryViewPager.getCurrentItem(), new Point(PHOTO_WIDTH_SIZE, 0));
	}

	@Override
	public void onMediaScannerConnected() {
		// Requests the scan only when both a connection and a file exist, and marks the connection
		// for unbinding.
		if (conn != null && sharedFile != null) {
			conn.scanFile(sharedFile.getPath(), null);
			isBound = true;
		}
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		if (conn != null && isBound) {
			unbindService(conn);
			isBound = false;
		}
		// The toast is posted through runOnUiThread, so it runs on the main thread whatever thread
		// delivers the callback.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(ImageGalleryActivity.this, "Photo saved.", Toast.LENGTH_LONG).show();
			}
		});

	}

	/** shows the share/save chooser */
	private View.OnClickListener displayShareDialog = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Passing this activity as the listener routes the selected index to
			// onClick(DialogInterface, int).
			NativeListDialogFragment chooser = NativeListDialogFragment.newInstance(null, ShareOptions.getOptionsInContext(ImageGalleryActivity.this), ImageGalleryActivity.this);
			showDialogFragment(chooser, "ShareDialogTag");
		}
	};

	/** updates the image tracker text when the selected page changes */
	private class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
		private int totalCount;

		public GalleryPageChangeListener(int totalCount) {
			this.totalCount = totalCount;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// unused
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// unused
		}

		@Override
		public void onPageSelected(int page) {
			// Keeps the label in step with swipes, e.g. selecting index 4 of 10 shows "5 of 10".
			setImageTrackerText(page, totalCount);
		}
	}

}
