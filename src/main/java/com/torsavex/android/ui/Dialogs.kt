/*
 * Builds the app's MaterialDialog builders and shows the save prompt for users without a profile.
 * Each public factory starts from getCommonBuilder, usually through one styling tier (basic,
 * error, warning, positive, info or list), then sets title, content, buttons and sometimes click
 * callbacks. Apart from the two presentSaveDialogToNonProfileUser overloads, builders are returned
 * unshown, so callers can add callbacks before calling show(). PageLinkTracker and NetworkMonitor
 * are resolved from Koin through get() each time a callback or helper runs. Every login and
 * sign-up launch uses SettingsActivity.LOGIN_SIGNUP_REQUEST, and most also set
 * LOGIN_SIGNUP_REQUEST_ACTION.
 */
package com.torsavex.android.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior
import com.android.volley.VolleyError
import com.torsavex.android.R
import com.torsavex.android.activity.AbstractProfileListeningActivity
import com.torsavex.android.activity.CarsFragmentActivity
import com.torsavex.android.activity.FavoritesActivity
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.activity.LoginActivity
import com.torsavex.android.activity.SettingsActivity
import com.torsavex.android.activity.SignupActivity
import com.torsavex.android.carchemistry.CC_ABORT_REASON
import com.torsavex.android.network.NetworkMonitor
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.PageLinkTracker
import com.torsavex.android.utils.capitalizeFirstLetter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

object Dialogs : KoinComponent {
    /**
     * Log tag for the SimpleLogger calls in appendVolleyErrorInfo.
     */
    val TAG: String = Dialogs::class.java.simpleName

    /**
     * Returns an intent for activityClass with the given action. When the activity is an
     * AbstractProfileListeningActivity, it is first marked as having started the login. The intent
     * is not launched here; callers pass it to startActivityForResult.
     */
    fun getIntentForLoginSignup(activity: Activity, action: String, activityClass: Class<*>): Intent {
        // Only AbstractProfileListeningActivity subclasses get the flag; any other activity still
        // receives a working intent.
        if (activity is AbstractProfileListeningActivity) {
            activity.setActivityInitiatedLogin(true)
        }
        val intent = Intent(activity.applicationContext, activityClass)
        intent.action = action
        return intent
    }

    /**
     * Shared title, text and buttons for the save-needs-a-profile prompt. isCar chooses the car
     * strings over the saved-search strings. The negative button is Sign Up and the positive
     * button is Log In; the overloads below attach the callbacks.
     */
    private fun getSharedNeedProfileBuilder(context: Context, isCar: Boolean): MaterialDialog.Builder {
        val title = context.getString(if (isCar) R.string.dialog_title_login_save_car else R.string.dialog_title_login_save_search)
        val text = context.getString(if (isCar) R.string.dialog_text_login_save_car else R.string.dialog_text_login_save_search)

        val builder = getBasicBuilder(context)
        builder.title(title)
        builder.content(text)
        builder.negativeText(R.string.dialog_action_text_sign_up)
        builder.positiveText(R.string.dialog_action_text_login)
        return builder
    }

    /**
     * Activity variant: the sign-up or login screen is started from the activity, so its result
     * goes to that activity's onActivityResult.
     */
    private fun getNeedProfileForSaveBuilder(activity: Activity, isCar: Boolean, trackingPageName: String?): MaterialDialog.Builder {
        val builder = getSharedNeedProfileBuilder(activity, isCar)
        // Each button reports its label to PageLinkTracker before launching; a null
        // trackingPageName is passed to trackLink unchanged.
        builder.onNegative(MaterialDialog.SingleButtonCallback { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "Sign Up")
            // Sign up and log in both use request code LOGIN_SIGNUP_REQUEST, so a result handler
            // can't tell them apart by code alone.
            activity.startActivityForResult(getIntentForLoginSignup(activity,
                    SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION, SignupActivity::class.java), SettingsActivity.LOGIN_SIGNUP_REQUEST)
        })
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "I have an account")
            activity.startActivityForResult(getIntentForLoginSignup(activity,
                    SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION, LoginActivity::class.java), SettingsActivity.LOGIN_SIGNUP_REQUEST)
        })
        return builder
    }

    /**
     * Fragment variant: the launch goes through fragment.startActivityForResult, so the result
     * reaches the fragment. The activity is used only for strings, the intent's context and the
     * login-initiated flag.
     */
    private fun getNeedProfileForSaveBuilder(fragment: Fragment, activity: Activity, isCar: Boolean, trackingPageName: String?): MaterialDialog.Builder {
        val builder = getSharedNeedProfileBuilder(activity, isCar)
        builder.onNegative(MaterialDialog.SingleButtonCallback { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "Sign Up")
            fragment.startActivityForResult(getIntentForLoginSignup(activity,
                    SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION, SignupActivity::class.java), SettingsActivity.LOGIN_SIGNUP_REQUEST)
        })
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "I have an account")
            fragment.startActivityForResult(getIntentForLoginSignup(activity,
                    SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION, LoginActivity::class.java), SettingsActivity.LOGIN_SIGNUP_REQUEST)
        })
        return builder
    }

    /*
     * ----------------------------------------------------------------------------------------
     *     Dialog Builders
     * ----------------------------------------------------------------------------------------
     */
    private class CarsMaterialDialog(builder: MaterialDialog.Builder) : MaterialDialog(builder) {
        /**
         * Any exception thrown while showing is printed and not propagated, so a failed show
         * leaves the caller running.
         */
        override fun show() {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getCommonBuilder(context: Context): MaterialDialog.Builder {
        // Wraps a fresh Builder for the context in a CarsMaterialDialog and reads its builder
        // back. Every other factory here builds on the result.
        val builder = CarsMaterialDialog(MaterialDialog.Builder(context)).builder
        builder.contentColorRes(R.color.primary_text_default)
        builder.positiveColorRes(R.color.text_link)
        builder.negativeColorRes(R.color.text_link)
        builder.neutralColorRes(R.color.text_link)
        builder.itemsColorRes(R.color.primary_text_default)
        // ADAPTIVE stacks the action buttons vertically only when they don't fit side by side.
        builder.stackingBehavior(StackingBehavior.ADAPTIVE)
        return builder
    }

    /**
     * Tier with only the common styling; no icon and no title color.
     */
    fun getBasicBuilder(context: Context): MaterialDialog.Builder {
        return getCommonBuilder(context)
    }

    /**
     * Error tier: error icon and error title color.
     */
    fun getErrorBuilder(context: Context): MaterialDialog.Builder {
        val builder = getCommonBuilder(context)
        builder.iconRes(R.drawable.icon_error)
        builder.titleColorRes(R.color.text_error)
        return builder
    }

    /**
     * Warning tier: warning icon and warning title color. The connection, retry and abort dialogs
     * below use it.
     */
    fun getWarningBuilder(context: Context): MaterialDialog.Builder {
        val builder = getCommonBuilder(context)
        builder.iconRes(R.drawable.icon_warning)
        builder.titleColorRes(R.color.text_warning)
        return builder
    }

    /**
     * Success tier: success icon and the positive-alert title color. getSaveSuccessBuilder uses
     * it.
     */
    fun getPositiveBuilder(context: Context): MaterialDialog.Builder {
        val builder = getCommonBuilder(context)
        builder.titleColorRes(R.color.alert_positive_foreground)
        builder.iconRes(R.drawable.icon_success)
        return builder
    }

    /**
     * Info tier: adds only the info icon and keeps the default title color.
     */
    fun getGenericInfoBuilder(context: Context): MaterialDialog.Builder {
        val builder = getCommonBuilder(context)
        builder.iconRes(R.drawable.icon_info)
        return builder
    }

    /**
     * List tier: basic styling plus the bright blue widget color for list selection controls.
     * getSortDialog uses it.
     */
    fun getListBuilder(context: Context): MaterialDialog.Builder {
        val builder = getBasicBuilder(context)
        builder.widgetColorRes(R.color.accent_bright_blue)
        return builder
    }

    /*
     * ----------------------------------------------------------------------------------------
     *     Error Dialog Builders
     * ----------------------------------------------------------------------------------------
     */

    fun getErrorBuilder(context: Context, @StringRes title: Int, @StringRes content: Int): MaterialDialog.Builder {
        // Error tier plus title and content, both given as string resources. No buttons are set,
        // so callers add their own, as getErrorWithDismissBuilder does.
        val builder = getErrorBuilder(context)
        builder.title(title)
        builder.content(content)
        return builder
    }

    fun getSaveSuccessBuilder(context: Context, savedItemCategory: String): MaterialDialog.Builder {
        val builder = getPositiveBuilder(context)
        // savedItemCategory fills the format string; for example, a category of "car" is inserted
        // wherever the format places its %s.
        builder.title(String.format(context.getString(R.string.dialog_title_saved_item_in_favorites_format), savedItemCategory))
        builder.positiveText(context.getString(R.string.dialog_action_text_view_favorites_now))
        builder.negativeText(R.string.dialog_action_text_im_done)
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            val intent = Intent(context.applicationContext, FavoritesActivity::class.java)
            context.startActivity(intent)
        })
        return builder
    }

    /**
     * No MaterialDialog.SingleButtonCallback callbacks are attached here, so the caller has to add any click handling.
     */
    fun getTextToDealerConsentBuilder(c: Context): MaterialDialog.Builder {
        val builder = getBasicBuilder(c)
        builder.title(R.string.dialog_text_dealer_title)
        builder.content(R.string.text_2_dealer_consent_msg)
        builder.positiveText(R.string.dialog_action_ok)
        builder.negativeText(R.string.dialog_action_cancel)
        return builder
    }

    /**
     * VIN prompt with centred content. Positive opens SignupActivity and negative opens
     * LoginActivity; both use the shared request code and action.
     */
    fun getVINRegisterBuilder(activity: Activity): MaterialDialog.Builder {
        val builder = getBasicBuilder(activity)
        builder.title(R.string.dialog_vin_register_title)
        builder.contentGravity(GravityEnum.CENTER)
        builder.content(R.string.vin_login_modal_text)
        builder.positiveText(R.string.dialog_action_text_sign_up)
        builder.negativeText(R.string.dialog_action_text_login)
        // Tracking runs only when the activity is a CarsFragmentActivity; the screen launches
        // either way.
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            if (activity is CarsFragmentActivity) {
                activity.trackLink("VIN Sign Up or Login Modal", "Login or Sign Up Now")
            }
            val intent = Intent(activity.applicationContext, SignupActivity::class.java)
            intent.action = SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION
            activity.startActivityForResult(intent, SettingsActivity.LOGIN_SIGNUP_REQUEST)
        })
        // The negative button is tracked as "Remind Me Later", but it still starts LoginActivity
        // for a result.
        builder.onNegative(MaterialDialog.SingleButtonCallback { dialog, which ->
            if (activity is CarsFragmentActivity) {
                activity.trackLink("VIN Sign Up or Login Modal", "Remind Me Later")
            }
            val intent = Intent(activity.applicationContext, LoginActivity::class.java)
            intent.action = SettingsActivity.LOGIN_SIGNUP_REQUEST_ACTION
            activity.startActivityForResult(intent, SettingsActivity.LOGIN_SIGNUP_REQUEST)
        })
        return builder
    }

    /**
     * Warning-tier prompt whose two buttons run the caller's callbacks; no title is set, so only
     * the content and icon appear.
     */
    fun getRequestAppraisalDialog(context: Context, okCallback: MaterialDialog.SingleButtonCallback, cancelCallback: MaterialDialog.SingleButtonCallback): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.content(R.string.dialog_request_appraisal_content)
        builder.onPositive(okCallback)
        builder.positiveText(R.string.title_sell_trade_locator_results)
        builder.negativeText(R.string.close)
        builder.onNegative(cancelCallback)
        return builder
    }

    /**
     * Inflates the review-guidelines layout as the dialog body with no scroll wrapper, and adds a
     * Close button that dismisses the dialog explicitly.
     */
    fun getReviewGuideLinesFragment(context: Context): MaterialDialog.Builder {
        val builder = getCommonBuilder(context)
        builder.customView(R.layout.dialog_review_guidelines, false)
        builder.title(R.string.dialog_review_guidelines_title)
        builder.positiveText(R.string.close)
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> dialog.dismiss() })
        return builder
    }

    /**
     * Warning dialog with a caller-supplied message. Dismiss always closes it, and a click is
     * tracked only in some cases.
     */
    fun getNoConnectionCustomBuilder(context: Context, message: String, pageNameOmniture: String?): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.title(R.string.dialog_no_connection_error_title)
        builder.content(message)
        builder.positiveText(R.string.dialog_action_dismiss)
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            if (context is CarsFragmentActivity) {
                // track close
                if (pageNameOmniture != null) {
                    context.trackLink(pageNameOmniture, "Close")
                }
            }
            dialog.dismiss()
        })
        return builder
    }

    /**
     * Error-tier no-network notice with no buttons; the caller adds them.
     */
    fun getNoNetworkBuilder(context: Context): MaterialDialog.Builder {
        val builder = getErrorBuilder(context)
        builder.title(R.string.dialog_no_network_title)
        builder.content(R.string.dialog_no_network_message)
        return builder
    }

    /**
     * Warning-tier retry prompt with Retry and Cancel. A null callback simply isn't attached, so
     * that button shows but runs no caller code.
     */
    fun getRetryBuilder(context: Context, positiveCallback: MaterialDialog.SingleButtonCallback?, negativeCallback: MaterialDialog.SingleButtonCallback?): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.title(R.string.dialog_no_network_title)
        builder.content(R.string.dialog_no_network_message)
        builder.positiveText(R.string.dialog_action_retry)
        builder.negativeText(R.string.dialog_action_cancel)
        // Set explicitly so back and outside taps can cancel it; getReferenceDataErrorRetryDialog
        // turns this off again.
        builder.cancelable(true)
        if (positiveCallback != null) {
            builder.onPositive(positiveCallback)
        }
        if (negativeCallback != null) {
            builder.onNegative(negativeCallback)
        }
        return builder
    }

    /**
     * List dialog built from the string-array resource items. Selection handling is left to the
     * caller; autoDismiss closes the dialog after a button or item choice.
     */
    fun getSortDialog(context: Context, @ArrayRes items: Int, pageName: String?): MaterialDialog.Builder {
        val builder = getListBuilder(context)
        builder.title(R.string.sort_dialog_title)
        builder.items(items)
        builder.autoDismiss(true)
        // Runs only on cancel, such as back or an outside tap, and tracks "Sort|Cancel" only for a
        // CarsFragmentActivity context.
        builder.cancelListener(DialogInterface.OnCancelListener { di -> if (context is CarsFragmentActivity) context.trackLink(pageName, "Sort|Cancel") })
        return builder
    }

    /**
     * Profile-disabled notice with Call (neutral) and Email (negative). Both actions need a
     * CarsFragmentActivity context; with any other context the buttons run nothing.
     */
    fun getProfileDisabledExceeded(context: Context, @StringRes title: Int, @StringRes content: Int, pageName: String): MaterialDialog.Builder {
        val builder = getBasicBuilder(context)
        builder.title(title)
        builder.content(content)
        builder.neutralText(R.string.dialog_profile_disabled_call_button)
        builder.negativeText(R.string.dialog_profile_disabled_email_button)
        // Tracks the click first, then asks the activity to call support with the same page name.
        builder.onNeutral(MaterialDialog.SingleButtonCallback { dialog, which ->
            if (context is CarsFragmentActivity) {
                context.trackLink(pageName, "Call Customer Support")
                context.callCustomerSupport(pageName)
            }
        }) // call
        builder.onNegative(MaterialDialog.SingleButtonCallback { dialog, which ->
            if (context is CarsFragmentActivity) {
                context.trackLink(pageName, "Email Us")
                context.emailForPasswordSupport()
            }
        }) // email
        return builder
    }

    /**
     * Reuses getRetryBuilder for its buttons and callbacks, then replaces the title and text.
     */
    fun getReferenceDataErrorRetryDialog(context: Context, onPositiveCallback: MaterialDialog.SingleButtonCallback, onCancelCallback: MaterialDialog.SingleButtonCallback): MaterialDialog.Builder {
        val builder = getRetryBuilder(context,
                onPositiveCallback,
                onCancelCallback)
        builder.title(R.string.dialog_reference_error_title)
        builder.content(R.string.dialog_reference_error_message)
        // Not cancelable, so the user has to choose Retry or Cancel and the matching callback
        // always runs.
        builder.cancelable(false)
        return builder
    }

    /**
     * Warning-tier notice about a Facebook connection problem with one OK button wired to the
     * caller's callback.
     */
    fun getFBConnectionTroubleDialog(context: Context, positiveCallback: MaterialDialog.SingleButtonCallback): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.title(R.string.dialog_no_connection_title)
        builder.content(R.string.dialog_fb_no_connection_message)
        builder.positiveText(R.string.dialog_action_ok)
        builder.onPositive(positiveCallback)
        return builder
    }

    /**
     * Warning-tier no-connection notice with title and text only; no buttons.
     */
    fun getNoConnectionBuilder(context: Context): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.title(R.string.dialog_no_connection_title)
        builder.content(R.string.dialog_no_connection_message)
        return builder
    }

    /**
     * isVehicle picks the word "vehicle" or "search", which fills the unable-to-save format. For
     * example, false gives the message with "search" inserted. Dismiss closes the dialog
     * explicitly.
     */
    fun getNotSavedBuilder(context: Context, isVehicle: Boolean): MaterialDialog.Builder {
        val saved = if (isVehicle) "vehicle" else "search"
        val builder = getCommonBuilder(context)
        builder.title(R.string.dialog_no_connection_error_title)
        builder.content(context.getString(R.string.dialog_unable_to_save, saved))
        builder.positiveText(R.string.dialog_action_dismiss)
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> dialog.dismiss() })
        return builder
    }

    /**
     * Offers Facebook sign-in when the account already exists. Precondition: context must be a
     * CarsFragmentActivity, because the click handler casts it and would throw a
     * ClassCastException otherwise.
     */
    fun getSignInFB(context: Context): MaterialDialog.Builder {
        val builder = getBasicBuilder(context)
        builder.title(R.string.dialog_login_facebook_account_exists_title)
        builder.content(R.string.dialog_login_facebook_account_exists_message)
        builder.positiveText(R.string.dialog_signin_facebook_button)
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            (context as CarsFragmentActivity).trackLink("Existing Facebook Account Password Reset Error"
                    , "Connect with Facebook")
            // Starts the Facebook login flow through ProfileManager using the same context as the
            // Activity.
            ProfileManager.loginWithFB(context as Activity)
        })
        return builder
    }

    /**
     * Removal confirmation. The title gets varArg after capitalizeFirstLetter, and the content
     * gets varArg unchanged, so the same word can appear in two forms. Remove and Cancel have no
     * callbacks here.
     */
    fun getRemoveFavoriteBuilder(context: Context, @StringRes title: Int, @StringRes content: Int, varArg: String): MaterialDialog.Builder {
        val builder = getBasicBuilder(context)
        builder.title(context.getString(title, varArg.capitalizeFirstLetter()))
        builder.content(context.getString(content, varArg))
        builder.positiveText(R.string.dialog_action_remove)
        builder.negativeText(R.string.dialog_action_cancel)
        return builder
    }

    /**
     * Error dialog whose body text is assembled from an optional message and an optional
     * exception. When both are null, the content is empty. Retry and Cancel are added only when
     * retryCallback is given.
     */
    fun getExceptionBuilder(context: Context, message: String?, exception: Exception?, retryCallback: MaterialDialog.SingleButtonCallback?): MaterialDialog.Builder {

        val details = StringBuilder()
        // The message is followed by two line separators, which leaves a blank line before the
        // exception details.
        message?.let {
            details.append(String.format("%s%n%n", it))
        }
        exception?.let {
            // A VolleyError gets network-aware details. Any other exception adds one line from its
            // toString(); for example, "Load failed" plus an IOException gives "Load failed", a
            // blank line, then "Exception: java.io.IOException…".
            when (it) {
                is VolleyError -> appendVolleyErrorInfo(context, details, it)
                else -> details.append(String.format("Exception: %s%n", exception.toString()))
            }
        }

        val builder = getErrorBuilder(context)
        builder.title(R.string.dialog_title_error)
        builder.content(details.toString())
        // Without retryCallback, no buttons are set here.
        retryCallback?.let {
            builder.positiveText(R.string.dialog_action_retry)
            builder.onPositive(it)
            builder.negativeText(android.R.string.cancel)
        }

        return builder
    }

    /**
     * Appends Volley details to details in place. The first line reports either the exception or a
     * fixed no-network sentence, depending on NetworkMonitor.isConnected at call time.
     */
    private fun appendVolleyErrorInfo(context: Context, details: StringBuilder, ve: VolleyError) {
        when (get<NetworkMonitor>().isConnected) {
            true -> details.append(String.format("Exception: %s%n", ve.toString()))
            else -> details.append(String.format("%s%n", "The device does not have a network connection"))
        }

        // -1 marks "no response"; any real HTTP status is non-negative, so the later checks use >
        // -1.
        var status = -1
        var responseText: String? = null
        val response = ve.networkResponse
        if (response != null) {
            status = response.statusCode
            val data = response.data
            if (data != null && data.isNotEmpty()) {
                // The body is decoded with Kotlin's default UTF-8; an empty or missing body is
                // logged and left out.
                responseText = String(data)
            } else {
                SimpleLogger.log(TAG, "VolleyError.networkResponse.data is null or empty")
            }
        } else {
            SimpleLogger.log(TAG, "VolleyError.networkResponse is null")
        }

        // A blank line separates the status and response lines only when at least one of them will
        // be written. For example, status 404 with body "Not found" appends a blank line, "Status:
        // 404" and "Response: Not found".
        if (status > -1 || responseText != null) { details.append("\n") }
        // Locale.US keeps the status digits ASCII whatever the device locale.
        if (status > -1) { details.append(String.format(Locale.US, "Status: %d%n", status)) }
        responseText?.let { details.append(String.format("Response: %s%n", responseText)) }
    }

    /**
     * Error-tier no-results dialog built through the three-argument getErrorBuilder; buttons are
     * left to the caller.
     */
    fun getNoVehicleResultsError(context: Context): MaterialDialog.Builder {
        return getErrorBuilder(context,
                R.string.dialog_search_no_vehicle_result_title,
                R.string.dialog_search_no_vehicle_result_message)
    }

    /**
     * Warning-tier no-dealers notice with an OK button and no callback.
     */
    fun getNoDealerFound(context: Context): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.title(R.string.dialog_no_dealers_found_title)
        builder.content(R.string.dialog_no_dealers_found_content)
        builder.positiveText(context.getString(R.string.dialog_action_ok))
        return builder
    }

    /**
     * Basic dialog with an indeterminate progress indicator in the shade color; the 0 max is
     * unused when indeterminate.
     */
    fun getProgressBuilder(context: Context): MaterialDialog.Builder {
        val builder = getBasicBuilder(context)
        builder.widgetColorRes(R.color.shade_BF)
        // true selects indeterminate mode, so no progress value needs updating.
        builder.progress(true, 0)
        return builder
    }

    /**
     * Info tier with a resource title and a plain-string message, so callers can pass text built
     * at runtime.
     */
    fun getGenericInfoBuilder(context: Context, @StringRes title: Int, message: String): MaterialDialog.Builder {
        val builder = getGenericInfoBuilder(context)
        builder.title(title)
        builder.content(message)
        return builder
    }

    /**
     * Warning-tier prompt after filters give no results; Retry and Cancel run the caller's
     * listeners.
     */
    fun getFilterToNoResultsDialog(context: Context, clickRetryListener: MaterialDialog.SingleButtonCallback, clickCancelListener: MaterialDialog.SingleButtonCallback): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.title(R.string.dialog_filter_no_vehicle_result_title)
        builder.content(R.string.dialog_search_filter_no_vehicle_result_message)
        builder.positiveText(R.string.dialog_action_retry)
        builder.negativeText(R.string.dialog_action_cancel)
        builder.onPositive(clickRetryListener)
        builder.onNegative(clickCancelListener)
        return builder
    }

    /**
     * Warning about writing a dealer review, with a neutral OK and no callback.
     */
    fun getDRMSWarningBuilder(context: Context): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.title(R.string.dialog_dealer_review_write_title)
        builder.content(R.string.dialog_dealer_review_write_message)
        builder.neutralText(R.string.dialog_action_ok)
        return builder
    }


    /**
     * Confirmation to clear the compare list. Only OK runs singleButtonCallback; Cancel has none.
     */
    fun getCompareClearAllDialog(context: Context, singleButtonCallback: MaterialDialog.SingleButtonCallback): MaterialDialog.Builder {
        val builder = getBasicBuilder(context)
        builder.title(R.string.dialog_compare_remove_all_title)
        builder.positiveText(R.string.dialog_action_ok)
        builder.negativeText(R.string.dialog_action_cancel)
        builder.onPositive(singleButtonCallback)
        return builder
    }


    /**
     * Non-cancelable warning shown when car chemistry aborts. The reason selects the title and
     * text, and OK always opens LifestyleActivity.
     */
    fun getCarChemistryAbortDialog(context: Context, reason: CC_ABORT_REASON): MaterialDialog.Builder {
        val builder = getWarningBuilder(context)
        builder.positiveText(R.string.dialog_action_ok)
        // PDID_NULL is shown as an error and PDID_CHANGED as an "oops"; the OK button is set
        // before this branch and is the same for both.
        when (reason) {
            CC_ABORT_REASON.PDID_NULL -> {
                builder.title(R.string.dialog_title_error)
                builder.content(R.string.dialog_cc_abort_message_pdid_null)
            }
            CC_ABORT_REASON.PDID_CHANGED -> {
                builder.title(R.string.dialog_title_oops)
                builder.content(R.string.dialog_cc_abort_message_pdid_changed)
            }
        }
        // Starts LifestyleActivity from the given context through its getStartIntent helper.
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> context.startActivity(LifestyleActivity.getStartIntent(context)) })
        // Back and outside taps don't close it, so the OK path that opens LifestyleActivity is the
        // way out.
        builder.cancelable(false)
        return builder
    }

    /**
     * Login-only prompt. The positive button opens LoginActivity, and the launch path depends on
     * whether the context is already a sign-up or login screen. Precondition: in either branch,
     * context is cast to CarsFragmentActivity.
     */
    fun getCarsLoginOnly(context: Context, @StringRes title: Int, @StringRes content: Int, email: String?): MaterialDialog.Builder {
        val builder = getBasicBuilder(context)
        builder.title(title)
        builder.content(content)
        builder.positiveText(R.string.dialog_login_cars_account_button)
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            val intent = Intent(context.applicationContext, LoginActivity::class.java)
            // The caller's email is added only when non-null; the else branch below overwrites it.
            email?.let { intent.putExtra("email", it) }

            // From other screens, LoginActivity is started for a result with the shared request
            // code.
            when (context !is SignupActivity && context !is LoginActivity) {
                true -> (context as CarsFragmentActivity).startActivityForResult(intent, SettingsActivity.LOGIN_SIGNUP_REQUEST)
                else -> {
                    // From sign-up or login, FLAG_ACTIVITY_FORWARD_RESULT passes the new
                    // LoginActivity's result to whoever started the current screen, which then
                    // finishes.
                    intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    if (context is SignupActivity) {
                        // The text in the current screen's email field replaces any email passed
                        // in, so what the user typed carries over.
                        intent.putExtra("email", context.emailEntry.text.toString())
                    } else {
                        intent.putExtra("email", (context as LoginActivity).emailEntry.text.toString())
                    }
                    context.startActivity(intent)
                    (context as CarsFragmentActivity).finish()
                }
            }
        })

        return builder
    }

    //-----------------------------------------------------------------------------------------------------------------
    /*
     * ----------------------------------------------------------------------------------------
     *     Presentation Utils
     * ----------------------------------------------------------------------------------------
     */

    fun presentSaveDialogToNonProfileUser(activity: Activity, isCar: Boolean, trackingPageName: String?) {
        // Builds and shows the profile-needed save prompt immediately; results go to the activity.
        getNeedProfileForSaveBuilder(activity, isCar, trackingPageName).show()
    }

    fun presentSaveDialogToNonProfileUser(fragment: Fragment, isCar: Boolean, trackingPageName: String?) {
        // When the fragment has no activity (not attached), nothing is shown and the call returns
        // silently.
        fragment.activity?.let {
            getNeedProfileForSaveBuilder(fragment, it, isCar, trackingPageName).show()
        }
    }

    /**
     * Error dialog from title and content resources plus one Dismiss button that closes it
     * explicitly.
     */
    fun getErrorWithDismissBuilder(context: Context, @StringRes title: Int, @StringRes content: Int): MaterialDialog.Builder {
        val builder = getErrorBuilder(context, title, content)
        builder.positiveText(R.string.dialog_action_dismiss)
        builder.onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> dialog.dismiss() })
        return builder
    }
}
