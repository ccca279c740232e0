/*
 * Static factory for the app's dialogs. Each getter picks a dialog fragment class, fills in fixed
 * title and message resource ids where it has them, and passes on the caller's listeners and
 * arguments. The tag constants are plain strings that callers use when they show or look up a
 * dialog; no method here reads them. Parameters typed Object accept either a string resource id or
 * a String and pass it on unchanged. The factory keeps no state and shows nothing, so the caller
 * must show the returned fragment.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

import com.torsavex.android.R;
import com.torsavex.android.data.research.overview.model.YMMInfo;
import com.torsavex.android.data.search.vehicle.VehicleSort;

import java.util.List;
import java.util.Map;

public class DialogFragmentFactory {

    private static final String DIALOG_FACTORY = "Dialog Factory V2";
    
    /**
     * Tags must stay distinct, because a lookup by tag returns whichever dialog was shown under
     * that string.
     */
    public static final String INVALID_ZIP_DIALOG_TAG = "InvalidZipTag";
    public static final String NO_NETWORK_DIALOG_TAG = "NoNetworkTag";
    public static final String NO_CONNECTION_DIALOG_TAG = "NoConnectionTag";
    public static final String FB_CONNECTION_TROUBLE_DIALOG_TAG = "FBNoConnectionTag";
    public static final String NO_VEHICLE_RESULTS_DIALOG_TAG = "NoVehicleResultsTag";
    public static final String NO_DEALER_RESULTS_DIALOG_TAG = "NoDealerResultsTag";
    public static final String NO_REASEACH_RESULTS_DIALOG_TAG = "NoResearchResultsTag";
    public static final String EMPTY_KEYWORDS_DIALOG_TAG = "EmptyKeywordsTag";
    public static final String PROGRESS_DIALOG_TAG = "LoadingSearchingTag";
    public static final String MYID_SELECTOR_DIALOG_TAG = "MyIDSelectorTag";
    public static final String SEARCH_NAME_INPUT_TAG = "SearchNameInputTag";
    public static final String SEARCH_SAVED_CONFIRMATION_TAG = "SearchSavedConfirmTag";
    public static final String VEHICLE_SAVED_CONFIRMATION_TAG = "VehcileSavedConfirmationTag";
    public static final String CALL_CONFIRM_DIALOG_TAG = "CallConfirmDialogTag";
    public static final String VEHICLE_SORT_DIALOG_TAG = "VehicleSearchSortTag";
    public static final String SHARED_SORT_DIALOG_TAG = "SortDialogTag";
    public static final String COMPARE_REMOVE_ALL_DIALOG_TAG = "CompareRemoveAllTag";
    public static final String REMOVE_FAVORITE_DIALOG_TAG = "RemoveFavoriteTag";
    public static final String ACCOUNT_LOGIN_CONFIRMATION_TAG = "AccountLoginConfirmTag";
    public static final String ACCOUNT_LOGOUT_CONFIRMATION_TAG = "AccountLogoutConfirmTag";
    public static final String FILTER_TO_ZERO_DIALOG_TAG = "FilterToNoResultsTag";
    public static final String COMPARE_FOURTH_CAR_DIALOG_TAG = "CompareFourthCarTag";
    public static final String LOGIN_IN_PROGRESS_DIALOG_TAG = "LoginProgressTag";
    public static final String SIGNUP_MATCHING_EMAIL_TAG = "SignupMatchingEmailTag";
    public static final String TRADIN_IN_CALCULATOR_CONDITION_SELECT = "TradeInCalculatorConditionSelect";
    public static final String TRADIN_IN_CALCULATOR_EXPLANATIONS = "TradeInCalculatorExplanations";
    public static final String SPECIAL_OFFERS_ERROR_DIALOG_TAG = "SpecialOffersErrorTag";
    public static final String LEAD_FAIL_ERROR_DIALOG_TAG = "LeadFailErrorTag";
    public static final String LEAD_SUCCESS_THANK_YOU_DIALOG_TAG = "LeadThanksTag";
    public static final String REFERENCE_FETCH_RETRY_ERROR_DIALOG_TAG = "RefFetchRetryErrorTag";
    public static final String FAVORITES_REFRESH_DIALOG_TAG = "RefreshFavoritesTag";
    public static final String ACCOUNT_CREATION_CONFIRMATION_TAG = "AccountCreationConfirmTag";
    public static final String LOGIN_FB_OPTION_TAG = "LoginFbOptionTag";
    public static final String LOGIN_CARS_OPTION_TAG = "LoginCarsOptionTag";
    public static final String LOGIN_DISABLED_ACCOUNT_TAG = "LoginDisabledAccountTag";
    public static final String LOGIN_PASSWORD_RESET_TAG = "LoginPasswordResetTag";
    public static final String WHATS_NEW_TAG = "WhatsNewTag";
    public static final String RATE_US_TAG = "RateOurAppTag";
    public static final String SHARE_DIALOG_TAG = "ShareDialogTag";

	/**
	 * A null listener means nothing beyond the fragment's own handling runs on dismiss.
	 */
	public static DialogFragment getInvalidZipDialog() {
        return StyledErrorDialogFragment.newInstance(R.string.dialog_invalid_zip_title, R.string.dialog_invalid_zip_message, null);
    }
	
	public static DialogFragment getNoNetworkDialog() {
        return StyledErrorDialogFragment.newInstance(R.string.dialog_no_network_title, R.string.dialog_no_network_message, null);
    }
	
	/**
	 * Same title and message as getNoNetworkDialog; the only difference is the dismiss listener.
	 */
	public static DialogFragment getNoNetworkDialogWithDismissListener(DialogInterface.OnDismissListener dismissListener) {
        return StyledErrorDialogFragment.newInstance(R.string.dialog_no_network_title, R.string.dialog_no_network_message, dismissListener);
    }
	
	/**
	 * No-connection dialogs use the warning style, while no-network dialogs use the error style.
	 */
	public static DialogFragment getNoConnectionDialog() {
        return StyledWarningDialogFragment.newInstance(R.string.dialog_no_connection_title, R.string.dialog_no_connection_message, null);
    }
	
	/**
	 * Shares the no-connection title but uses its own message.
	 */
	public static DialogFragment getFBConnectionTroubleDialog() {
        return StyledWarningDialogFragment.newInstance(R.string.dialog_no_connection_title, R.string.dialog_fb_no_connection_message, null);
    }
	
	public static DialogFragment getNoConnectionDialogWithDismissListener(DialogInterface.OnDismissListener dismissListener) {
        return StyledWarningDialogFragment.newInstance(R.string.dialog_no_connection_title, R.string.dialog_no_connection_message, dismissListener);
    }

	/**
	 * The title comes from a resource while the message is a caller's String, and omnitureText is
	 * passed on as a fourth argument.
	 */
	public static DialogFragment getSaveFavoriteNoConnectionDialog(String message, String omnitureText) {
        return StyledWarningDialogFragment.newInstance(R.string.dialog_no_connection_error_title, message, null,
                omnitureText);
    }

	public static DialogFragment getNoVehicleResultsDialog() {
        return StyledErrorDialogFragment.newInstance(R.string.dialog_search_no_vehicle_result_title, R.string.dialog_search_no_vehicle_result_message, null);
    }
	
	public static DialogFragment getNoDealerResultsDialog() {
        return StyledErrorDialogFragment.newInstance(R.string.dialog_search_no_dealer_result_title, R.string.dialog_search_no_dealer_result_message, null);
    }
	
	public static DialogFragment getNoResearchResultsDialog() {
        return StyledErrorDialogFragment.newInstance(R.string.dialog_search_no_research_result_title, R.string.dialog_search_no_research_result_message, null);
    }
	
	/**
	 * An int resource id passed here is boxed to Integer, so both forms reach
	 * StyledErrorDialogFragment as Object.
	 */
	public static DialogFragment getGenericErrorDialog(Object title, Object message, DialogInterface.OnDismissListener dismissListener) {
        return StyledErrorDialogFragment.newInstance(title, message, dismissListener);
    }
	
	/**
	 * Overload choice follows the argument types: getProgressDialog(null, null, listener) resolves
	 * to this String version.
	 */
	public static DialogFragment getProgressDialog(String title, String message, DialogInterface.OnDismissListener dismissListener) {
        return ProgressDialogFragment.newInstance(title, message, dismissListener);
    }
	
	/**
	 * Passing two R.string ids, for example getProgressDialog(R.string.a, R.string.b, null), picks
	 * this int version.
	 */
	public static DialogFragment getProgressDialog(int title, int message, DialogInterface.OnDismissListener dismissListener) {
        return ProgressDialogFragment.newInstance(title, message, dismissListener);
    }
	
	/**
	 * The retry dialog takes a click listener for retrying and a cancel listener for backing out;
	 * either may be null.
	 */
	public static DialogFragment getReferenceDataErrorRetryDialog(DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
        return StyledRetryDialogFragment.newInstance(R.string.dialog_reference_error_title, R.string.dialog_reference_error_message, clickListener, cancelListener);
    }
	
	/**
	 * Private helper shared by the compare-clear and remove-favorite confirmations.
	 */
	private static DialogFragment getOkCancelDialog(Object titleResourceOrString, Object messageResourceOrString, DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
        return StyledOkCancelDialogFragment.newInstance(titleResourceOrString, messageResourceOrString, clickListener, cancelListener);
    }
	
	public static DialogFragment getMyIdSelectorDialog(String autoMakeName, List<YMMInfo> years, DialogInterface.OnClickListener clickListener) {
        return ResearchMyIdSelectorFragment.newInstance(autoMakeName, years, clickListener);
    }
	
	public static DialogFragment getSearchNameInputDialog(String defaultSearchName, SearchNameInputDialogFragment.SearchNameInputListener searchNameInputListener) {
        return SearchNameInputDialogFragment.newInstance(defaultSearchName, searchNameInputListener);
    }
	
	public static DialogFragment getVehicleSortDialog(List<VehicleSort> vehicleSorts, DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
        return VehicleSearchSortDialogFragment.newInstance(vehicleSorts, clickListener, cancelListener);
    }
	
	public static DialogFragment getFilterToNoResultsDialog(DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
        return StyledRetryDialogFragment.newInstance(R.string.dialog_filter_no_vehicle_result_title, R.string.dialog_search_filter_no_vehicle_result_message, clickListener, cancelListener);
    }
	
	/**
	 * The caller supplies only the listener, because CompareDialogFragment presets its own title
	 * and message; the listener runs after the tapped car is removed.
	 */
	public static DialogFragment getCompareFourthCarDialog(DialogInterface.OnClickListener clickListener) {
        return CompareDialogFragment.newInstance(clickListener);
    }
	
	/**
	 * currentSort and stringArrayResId are passed on unchanged; which row counts as current is
	 * decided inside SortDialogFragment.
	 */
	public static DialogFragment getSharedSortDialog(DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener, int currentSort, int stringArrayResId) {
		return SortDialogFragment.newInstance(clickListener, cancelListener, currentSort, stringArrayResId);
	}
	
	public static DialogFragment getCompareClearAllDialog(DialogInterface.OnClickListener clickListener) {
		// A null message gives a title-only confirmation, and the null cancel listener means
		// nothing extra runs on cancel.
		return getOkCancelDialog(R.string.dialog_compare_remove_all_title, null, clickListener, null);
	}
	
	public static DialogFragment getRemoveFavoriteDialog(DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
		// Unlike the compare-clear dialog, this one has a message and lets the caller react to
		// cancel.
		return getOkCancelDialog(R.string.remove_favorite_title, R.string.remove_favorite_message_text, clickListener, cancelListener);
	}
	
	public static DialogFragment getSpecialOffersErrorDialog(DialogInterface.OnDismissListener dismissListener) {
		return StyledErrorDialogFragment.newInstance(R.string.offer_dashboard_error_dialog_title,
				R.string.offer_dashboard_error_dialog_message, dismissListener);
	}
	
	/**
	 * The boolean is false here and true in getTitleOnlyDialog; its effect is defined in
	 * StyledInfoDialogFragment.
	 */
	public static DialogFragment getLeadPathThankYouDialog() {
		return StyledInfoDialogFragment.newInstance(R.string.dialog_title_email_success, R.string.dialog_msg_email_success, false, null);
	}
	
	/**
	 * The message is null, so only the given title is supplied.
	 */
	public static DialogFragment getTitleOnlyDialog(Object title) {
		return StyledInfoDialogFragment.newInstance(title, null, true, null);
	}
	
    public static DialogFragment getSignInDialog(Object title, Object message, String omnitureText) {
        return LoginDialogFragment.newInstance(title, message, omnitureText);
    }

    public static DialogFragment getSignInFBDialog(Object title, Object message, String omnitureText) {
        // The four booleans are positional and must line up with LoginDialogFragment.newInstance's
        // parameter order.
        return LoginDialogFragment.newInstance(title, message, false, true, false,
        		false, omnitureText);
    }
    
    public static DialogFragment getSignInCarsDialog(Object title, Object message, String omnitureText) {
        return LoginDialogFragment.newInstanceCarsLoginOnly(title, message, omnitureText);
    }
    
    /**
     * Same as the three-argument overload, but it also passes the email on.
     */
    public static DialogFragment getSignInCarsDialog(Object title, Object message, String omnitureText, String email) {
        return LoginDialogFragment.newInstanceCarsLoginOnlyWithEmail(title, message, omnitureText, email);
    }

    public static DialogFragment getProfilesOkCancelDialog(Object title, Object message, DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener, String omnitureText) {
        return ProfilesOkCancelDialogFragment.newInstance(title, message, clickListener, cancelListener, omnitureText);
    }
    
    public static DialogFragment getDisabledAccount(Object title, Object message, String omnitureText, String email) {
    	// Uses the same fragment as getPasswordReset, which adds a true flag before omnitureText.
    	return ProfilesContactLinksDialogFragment.newInstance(title, message, omnitureText, email);
    }
    
    public static DialogFragment getPasswordReset(Object title, Object message, String omnitureText, String email) {
    	return ProfilesContactLinksDialogFragment.newInstance(title, message, true, omnitureText,
    			email);
    }

    public static DialogFragment getNativeListDialogFragment(String dialogTitle,
																   String[] options, DialogInterface.OnClickListener clickListener) {
    	return NativeListDialogFragment.newInstance(dialogTitle, options, clickListener);
    }
    
    public static DialogFragment getTradeInConditionListDialogFragment(String dialogTitle, String subText,
			Map<String, String[]> optionsMap, DialogInterface.OnClickListener clickListener,
			int position) {
		// The order differs from this method's own parameters: clickListener is passed before
		// optionsMap, with position last.
		return TradeInConditionListDialogFragment.newInstance(dialogTitle, subText, clickListener, optionsMap, position);
    }
    
    public static DialogFragment getTradeInExplainedDialogFragment(String[] titles, String[] texts) {
    	// Each null array is replaced on its own by built-in English text, so passing titles with
    	// null texts pairs the caller's titles with the default texts; the defaults line up by
    	// index, three and three.
    	if (titles == null) titles = new String[] {"Trade-In Value", "Private Sale Value", "Price Range"};
		if (texts == null) texts = new String[] {"The amount you can expect to get when you trade in this car for a new car at a dealer.",
				"The amount at which this car can be sold to or bought from a private individual, not a dealer.",
				"The price range is the rough to clean condition prices."};
		return TradeInExplainedDialogFragment.newInstance(titles, texts);
    }
    
    /**
     * A null dismiss listener means closing the dialog triggers nothing else.
     */
    public static DialogFragment getWhatsNewFragment() {
		return WhatsNewDialogFragment.newInstance(R.string.whats_new_dialog_title,
				R.string.whats_new_dialog_message, null);
    }
    
    public static DialogFragment getRateUsDialogFragment() {
    	// The three button label resources go left, middle and right in that order, and the last
    	// argument is a fixed page name string.
    	return RateUsDialogFragment.newInstance(R.string.dialog_rate_us_title, R.string.dialog_rate_us_message, 
    			R.string.dialog_rate_us_button_left, R.string.dialog_rate_us_button_middle,
    			R.string.dialog_rate_us_button_right, "Rate Our App Modal");
    }
}
