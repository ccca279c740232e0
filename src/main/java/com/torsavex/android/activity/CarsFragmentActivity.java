/*
 * Base activity holding shared helpers: a phone-call flow gated on the CALL_PHONE permission, a
 * support email, themed snackbars and a few dialogs. The call flow starts in the handleCall
 * overloads. They store the seller, number, dealer contacts and page name in the public pending
 * fields. The call then either runs executePendingPhoneCall at once or waits for the permission
 * request to return in onRequestPermissionsResult, which resumes or clears it.
 * executePendingPhoneCall shows a confirm dialog for one number or a pick list of dealer contacts,
 * then clears the pending fields. A tap then reaches callPhoneNumber, which records analytics and
 * fires ACTION_CALL.
 */
package com.torsavex.android.activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import org.koin.java.KoinJavaComponent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.R;
import com.torsavex.android.components.ThemedSnackbar;
import com.torsavex.android.data.search.dealer.DealerContact;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.ContextUtilsKt;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.google.android.material.snackbar.Snackbar;

import me.drakeet.support.toast.ToastCompat;
public abstract class CarsFragmentActivity extends AbstractNavigationActivity {

	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
	 * resume the pending call.
	 */
	public static final int PERMISSION_REQUEST_CALL_PHONE = 102;

	/**
	 * While null, getSnackbar returns null; setting it supplies the target view and whether the
	 * bar sits above navigation.
	 */
	public ThemedSnackbar.SnackbarData snackbarData = null;

	/**
	 * Pending call state bridges handleCall and executePendingPhoneCall, which can run later,
	 * after the permission prompt; it is cleared once a dialog is shown or permission is denied.
	 */
	public String mPendingSellerNameforCall;
	public String mPendingPhoneNumberForCall;
	public DealerContact[] mPendingDealerContacts;
	public String mPendingPageNameForCall;
	/**
	 * No clearing step here resets this, and handleCall only defaults it to the page name while it
	 * is null, so a value set once carries into later calls.
	 */
	public String mEventSource;

	/**
	 * Fades the view from fully transparent to opaque over 300 ms; visibility is set right after
	 * starting, so the view is shown while the animation runs.
	 */
	public void animate(View v) {
		AlphaAnimation anim = new AlphaAnimation(0f, 1f);
		anim.setDuration(300);
		v.startAnimation(anim);
		v.setVisibility(View.VISIBLE);
	}

	@Deprecated
	public void attemptToViewExternalUri(Uri uri) {
		ContextUtilsKt.attemptToViewExternalUri(this, uri);
	}

	@Deprecated
	public void attemptToViewExternalUrl(String url) {
		ContextUtilsKt.attemptToViewExternalUrl(this, url);
	}

	/**
	 * A null seller name makes the dialog title fall back to "Call"; the number equals the support
	 * string resource, so executePendingPhoneCall flags the call as customer support.
	 */
	public final void callCustomerSupport(String pageName) {
		handleCall(null, getString(R.string.customer_support_phone_number), pageName);
	}

	public final void emailForPasswordSupport() {
		String emailSubject = "Cars.com Android App Password Reset";
		String emailBody = getCustomerSupportEmailBody();

		emailCustomerSupport(emailSubject, emailBody);
	}

	private void emailCustomerSupport(String emailSubject, String emailBody) {

		// ACTION_SENDTO with a mailto URI offers only apps that handle mailto; the recipient is
		// left empty for the user to fill.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

		startActivity(Intent.createChooser(emailIntent, "Email Customer Support"));
	}

	private String getCustomerSupportEmailBody() {
		String appVersion = "7.8.0";
		String platformVersion = Build.VERSION.RELEASE;

		// Produces two lines, app version then the Android release string from
		// Build.VERSION.RELEASE.
		return "App Version: " + appVersion + "\nAndroid Version: " + platformVersion;
	}

	/**
	 * May return null when snackbarData is unset, so callers must check before calling show.
	 */
	public Snackbar getSnackbar(CharSequence text, int duration) {
		Snackbar snackbar = null;

		if (snackbarData != null) {
			snackbar = ThemedSnackbar.INSTANCE.make(snackbarData.getTargetView(), text, duration, snackbarData.getAboveNavigation());
		}

		return snackbar;
	}

	public Snackbar getSnackbar(int resId, int duration) {
		return getSnackbar(getText(resId), duration);
	}

	/**
	 * Contacts are stored before delegating with a null number. executePendingPhoneCall then takes
	 * the list branch, and the title becomes "Call" whatever sellerName holds.
	 */
	public void handleCall(final String sellerName, DealerContact[] dealerContacts, final String pageName) {
		mPendingDealerContacts = dealerContacts;
		handleCall(sellerName, (String)null, pageName);
	}

	public void handleCall(final String sellerName, final String phoneNumber, Vehicle vehicle,
			String eventSource, final String pageName) {
		// Set before delegating, so the three-argument overload's default-to-pageName step leaves
		// this value alone.
		mEventSource = eventSource;
		handleCall(sellerName, phoneNumber, pageName);
	}

	public void handleCall(final String sellerName, final String phoneNumber, final String pageName) {
		mPendingSellerNameforCall = sellerName;
		mPendingPhoneNumberForCall = phoneNumber;
		mPendingPageNameForCall = pageName;
		if (mEventSource == null) {
			mEventSource = pageName;
		}

		// Below API 23 permissions are granted at install time, so the call proceeds without a
		// runtime check.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
			executePendingPhoneCall();
		} else {
			// Asynchronous; the pending fields stay set until the result arrives with code 102.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CALL_PHONE);
		}
	}

	@Override
	public void onRegister() {
		final String pageName = "Notification Set Modal";
		trackPageView(pageName);

		MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(this);
		builder.title("Price Drop Notifications");
		builder.content("Notifications are set!");
		builder.negativeText("I'm Done");
		builder.onNegative(new MaterialDialog.SingleButtonCallback() {

			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				trackLink(pageName, "I\'m Done");
			}
		});
		builder.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// An empty grantResults, as when the request is interrupted, counts as denied.
		boolean permissionGranted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);

		if (requestCode == PERMISSION_REQUEST_CALL_PHONE) {
			if (permissionGranted) {
				executePendingPhoneCall();
			} else {
				// Denial drops the pending call entirely; nothing is dialled or shown.
				mPendingSellerNameforCall = null;
				mPendingPhoneNumberForCall = null;
				mPendingDealerContacts = null;
				mPendingPageNameForCall = null;
			}
		}
	}

	@Override
	public boolean onSearchRequested() {
		super.onSearchRequested();
		startActivity(new Intent(this, LifestyleActivity.class));
		return true;
	}

	private void executePendingPhoneCall() {
		final Uri phoneUri;
		final String pageName;

		String sellerName;
		// A support call is detected by comparing the number to the support string resource; it
		// forces the single-number dialog even if contacts are pending.
		final boolean isCustomerSupport = getString(R.string.customer_support_phone_number).equals(mPendingPhoneNumberForCall);

		// The seller name becomes the title only for a single-number call with non-blank text;
		// with contacts pending the title is "Call" even when a seller name was given.
		if (StringExtensionsKt.hasText(mPendingSellerNameforCall) && mPendingDealerContacts == null) {
			sellerName = mPendingSellerNameforCall;
		} else {
			sellerName = "Call";
		}
		pageName = mPendingPageNameForCall;

		// Callbacks capture these locals because the fields are cleared at the end of this method,
		// before the user can tap.
		final DealerContact[] dealerContacts = mPendingDealerContacts;

		if (isCustomerSupport || dealerContacts == null) {
			phoneUri = Uri.parse("tel:" + mPendingPhoneNumberForCall);
			String phoneNumberFormatted = TextCarsUtils.formatPhoneNumber(mPendingPhoneNumberForCall);
			MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(this);
			builder.title(sellerName);
			builder.content(phoneNumberFormatted);
			builder.positiveText(R.string.dialog_action_call);
			builder.onPositive(new MaterialDialog.SingleButtonCallback() {

				@Override
				public void onClick(MaterialDialog dialog, DialogAction which) {
					callPhoneNumber(phoneUri, pageName, isCustomerSupport);
				}
			});
			builder.show();
		} else {
			// Builds one row per contact in array order, each reading "Dial", the stock type, two
			// spaces, then the formatted number.
			CharSequence[] items = new CharSequence[dealerContacts.length];

			int i = 0;
			for (DealerContact dealerContact : dealerContacts) {
				String phoneNumberFormatted = TextCarsUtils.formatPhoneNumber(dealerContact.phoneNumber);
				items[i] = String.format("Dial %s  %s", dealerContact.stockType, phoneNumberFormatted);
				i++;
			}

			MaterialDialog.Builder builder = Dialogs.INSTANCE.getListBuilder(this);
			builder.title(sellerName);
			builder.items(items);
			builder.itemsCallback(new MaterialDialog.ListCallback() {

				@Override
				public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
					// which is the row index, and rows were built in the same order as
					// dealerContacts, so it picks the matching contact.
					Uri selectedUri = Uri.parse("tel:" + dealerContacts[which].phoneNumber);
					callPhoneNumber(selectedUri, pageName, false);
					mPendingDealerContacts = null;
				}
			});
			builder.show();
		}

		// Clearing here happens right after show; the dialogs already hold what they need in
		// captured locals.
		mPendingSellerNameforCall = null;
		mPendingPhoneNumberForCall = null;
		mPendingDealerContacts = null;
		mPendingPageNameForCall = null;
	}

	/**
	 * ACTION_CALL needs CALL_PHONE; the only callers are dialogs opened from
	 * executePendingPhoneCall, reached after handleCall's check or a granted result.
	 */
	@SuppressLint("MissingPermission")
	private void callPhoneNumber(Uri phoneUri, String pageName, boolean isCustomerSupport) {
		// Tracking runs before startActivity, so the call is recorded even when no app can place
		// it.
		pageLinkTracker.trackLink(pageName, "Call Executed");
		KoinJavaComponent.<FirebaseAnalyticsTracker>get(FirebaseAnalyticsTracker.class).trackCallExecuted(pageName);

		Intent phoneIntent = new Intent(Intent.ACTION_CALL, phoneUri);
		try {
			startActivity(phoneIntent);
		} catch (ActivityNotFoundException e) {
			ToastCompat.makeText(getApplicationContext(), "No application available.", Toast.LENGTH_SHORT).show();

		} catch (Exception e) {
			ToastCompat.makeText(getApplicationContext(), "Unable to complete action.", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The title is formatted with the user's display name. OK and dismiss both call
	 * dismissProgressDialog, so the progress dialog closes however this dialog ends.
	 */
	public void showWelcomeMessage() {
		String format = getString(R.string.profile_account_login_welcome_format);
		MaterialDialog.Builder builder = Dialogs.INSTANCE.getPositiveBuilder(this);
		builder.title(String.format(format, ProfileManager.getUserDisplayName()));
		builder.content(R.string.profile_account_login_welcome_text);
		builder.positiveText(android.R.string.ok);
		builder.onPositive(new MaterialDialog.SingleButtonCallback() {

			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				dismissProgressDialog();
			}
		});
		builder.dismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				dismissProgressDialog();
			}
		});
		builder.show();
	}

}
