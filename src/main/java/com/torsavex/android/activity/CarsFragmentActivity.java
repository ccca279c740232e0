package com.torsavex.android.activity;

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

import c.a.a.c_2;
import c.a.a.m;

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

import g.a.a.a.d_2;

public abstract class CarsFragmentActivity extends AbstractNavigationActivity {

	public static final int PERMISSION_REQUEST_CALL_PHONE = 102;

	public ThemedSnackbar.SnackbarData snackbarData = null;

	public String mPendingSellerNameforCall;
	public String mPendingPhoneNumberForCall;
	public DealerContact[] mPendingDealerContacts;
	public String mPendingPageNameForCall;
	public String mEventSource;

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

	public final void callCustomerSupport(String pageName) {
		handleCall(null, getString(R.string.customer_support_phone_number), pageName);
	}

	public final void emailForPasswordSupport() {
		String emailSubject = "Cars.com Android App Password Reset";
		String emailBody = getCustomerSupportEmailBody();

		emailCustomerSupport(emailSubject, emailBody);
	}

	private void emailCustomerSupport(String emailSubject, String emailBody) {

		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

		startActivity(Intent.createChooser(emailIntent, "Email Customer Support"));
	}

	private String getCustomerSupportEmailBody() {
		String appVersion = "7.8.0";
		String platformVersion = Build.VERSION.RELEASE;

		return "App Version: " + appVersion + "\nAndroid Version: " + platformVersion;
	}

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

	public void handleCall(final String sellerName, DealerContact[] dealerContacts, final String pageName) {
		mPendingDealerContacts = dealerContacts;
		handleCall(sellerName, (String)null, pageName);
	}

	public void handleCall(final String sellerName, final String phoneNumber, Vehicle vehicle,
			String eventSource, final String pageName) {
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

		if (Build.VERSION.SDK_INT < 23 || b.h.b.a_2.a(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
			executePendingPhoneCall();
		} else {
			b.h.a.b_2.a(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CALL_PHONE);
		}
	}

	@Override
	public void onRegister() {
		final String pageName = "Notification Set Modal";
		trackPageView(pageName);

		m.a_2 builder = Dialogs.INSTANCE.getBasicBuilder(this);
		builder.e("Price Drop Notifications");
		builder.a("Notifications are set!");
		builder.b("I'm Done");
		builder.b(new m.j() {

			@Override
			public void onClick(m dialog, c_2 which) {
				trackLink(pageName, "I\'m Done");
			}
		});
		builder.d();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		boolean permissionGranted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);

		if (requestCode == PERMISSION_REQUEST_CALL_PHONE) {
			if (permissionGranted) {
				executePendingPhoneCall();
			} else {
				mPendingSellerNameforCall = null;
				mPendingPhoneNumberForCall = null;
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
		final boolean isCustomerSupport = getString(R.string.customer_support_phone_number).equals(mPendingPhoneNumberForCall);

		if (StringExtensionsKt.hasText(mPendingSellerNameforCall) && mPendingDealerContacts == null) {
			sellerName = mPendingSellerNameforCall;
		} else {
			sellerName = "Call";
		}
		pageName = mPendingPageNameForCall;

		final DealerContact[] dealerContacts = mPendingDealerContacts;

		if (isCustomerSupport || dealerContacts == null) {
			phoneUri = Uri.parse("" + mPendingPhoneNumberForCall);
			String phoneNumberFormatted = TextCarsUtils.formatPhoneNumber(mPendingPhoneNumberForCall);
			m.a_2 builder = Dialogs.INSTANCE.getBasicBuilder(this);
			builder.e(sellerName);
			builder.a(phoneNumberFormatted);
			builder.n(R.string.dialog_action_call);
			builder.d(new m.j() {

				@Override
				public void onClick(m dialog, c_2 which) {
					callPhoneNumber(phoneUri, pageName, isCustomerSupport);
				}
			});
			builder.d();
		} else {
			CharSequence[] items = new CharSequence[dealerContacts.length];

			int i = 0;
			for (DealerContact dealerContact : dealerContacts) {
				String phoneNumberFormatted = TextCarsUtils.formatPhoneNumber(dealerContact.phoneNumber);
				items[i] = String.format("Dial %s  %s", dealerContact.stockType, phoneNumberFormatted);
				i++;
			}

			m.a_2 builder = Dialogs.INSTANCE.getListBuilder(this);
			builder.e(sellerName);
			builder.a(items);
			builder.a(new m.e_2() {

				@Override
				public void onSelection(m dialog, View itemView, int which, CharSequence text) {
					Uri selectedUri = Uri.parse("" + mPendingDealerContacts[which].phoneNumber);
					callPhoneNumber(selectedUri, pageName, false);
					mPendingDealerContacts = null;
				}
			});
			builder.d();
		}

		mPendingSellerNameforCall = null;
		mPendingPhoneNumberForCall = null;
		mPendingPageNameForCall = null;
	}

	@SuppressLint("MissingPermission")
	private void callPhoneNumber(Uri phoneUri, String pageName, boolean isCustomerSupport) {
		pageLinkTracker.trackLink(pageName, "Call Executed");
		h.b.e.a_2.a(FirebaseAnalyticsTracker.class).trackCallExecuted(pageName);

		Intent phoneIntent = new Intent(Intent.ACTION_CALL, phoneUri);
		try {
			startActivity(phoneIntent);
		} catch (ActivityNotFoundException e) {
			d_2.makeText(getApplicationContext(), "No application available.", 0).show();

		} catch (Exception e) {
			d_2.makeText(getApplicationContext(), "Unable to complete action.", 0).show();
		}
	}

	public void showWelcomeMessage() {
		String format = getString(R.string.profile_account_login_welcome_format);
		m.a_2 builder = Dialogs.INSTANCE.getPositiveBuilder(this);
		builder.e(String.format(format, ProfileManager.getUserDisplayName()));
		builder.a(R.string.profile_account_login_welcome_text);
		builder.n(android.R.string.ok);
		builder.d(new m.j() {

			@Override
			public void onClick(m dialog, c_2 which) {
				dismissProgressDialog();
			}
		});
		builder.a(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				dismissProgressDialog();
			}
		});
		builder.d();
	}

}
