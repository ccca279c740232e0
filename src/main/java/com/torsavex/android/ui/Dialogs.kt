package com.torsavex.android.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import c.a.a.g
import c.a.a.m
import c.a.a.v
import com.android.volley.VolleyError
import com.torsavex.android.R
import com.torsavex.android.activity.AbstractProfileListeningActivity
import com.torsavex.android.activity.CarsFragmentActivity
import com.torsavex.android.activity.FavoritesActivity
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.activity.LoginActivity
import com.torsavex.android.activity.SignupActivity
import com.torsavex.android.carchemistry.CC_ABORT_REASON
import com.torsavex.android.network.NetworkMonitor
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.PageLinkTracker
import com.torsavex.android.utils.capitalizeFirstLetter
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.Locale

object Dialogs : KoinComponent {
    val TAG: String = Dialogs::class.java.simpleName

    /**
     * Marks the activity as having started the login before the intent is built. Activities that
     * are not AbstractProfileListeningActivity get the same intent without that mark.
     */
    fun getIntentForLoginSignup(activity: Activity, action: String, activityClass: Class<*>): Intent {
        if (activity is AbstractProfileListeningActivity) {
            activity.setActivityInitiatedLogin(true)
        }
        // Uses the application context, so the intent holds no reference to the activity.
        val intent = Intent(activity.applicationContext, activityClass)
        intent.action = action
        return intent
    }

    private fun getSharedNeedProfileBuilder(context: Context, isCar: Boolean): m.a {
        val title = context.getString(if (isCar) R.string.dialog_title_login_save_car else R.string.dialog_title_login_save_search)
        val text = context.getString(if (isCar) R.string.dialog_text_login_save_car else R.string.dialog_text_login_save_search)

        val builder = getBasicBuilder(context)
        builder.e(title)
        builder.a(text)
        builder.j(R.string.dialog_action_text_sign_up)
        builder.n(R.string.dialog_action_text_login)
        return builder
    }

    private fun getNeedProfileForSaveBuilder(activity: Activity, isCar: Boolean, trackingPageName: String?): m.a {
        val builder = getSharedNeedProfileBuilder(activity, isCar)
        builder.b(m.j { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "Sign Up")
            // Sign up and log in both use request code 999, so a result handler can't tell them
            // apart by code alone.
            activity.startActivityForResult(getIntentForLoginSignup(activity,
                    "com.torsavex.androis.intent.action_LOGIN_SIGNUP_REQUEST", SignupActivity::class.java), 999)
        })
        builder.d(m.j { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "I have an account")
            activity.startActivityForResult(getIntentForLoginSignup(activity,
                    "com.torsavex.androis.intent.action_LOGIN_SIGNUP_REQUEST", LoginActivity::class.java), 999)
        })
        return builder
    }

    /**
     * Starts from the fragment rather than the activity, so the result is delivered to the
     * fragment's onActivityResult.
     */
    private fun getNeedProfileForSaveBuilder(fragment: Fragment, activity: Activity, isCar: Boolean, trackingPageName: String?): m.a {
        val builder = getSharedNeedProfileBuilder(activity, isCar)
        builder.b(m.j { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "Sign Up")
            fragment.startActivityForResult(getIntentForLoginSignup(activity,
                    "com.torsavex.androis.intent.action_LOGIN_SIGNUP_REQUEST", SignupActivity::class.java), 999)
        })
        builder.d(m.j { dialog, which ->
            get<PageLinkTracker>().trackLink(trackingPageName, "I have an account")
            fragment.startActivityForResult(getIntentForLoginSignup(activity,
                    "com.torsavex.androis.intent.action_LOGIN_SIGNUP_REQUEST", LoginActivity::class.java), 999)
        })
        return builder
    }

    /*
     * ----------------------------------------------------------------------------------------
     *     Dialog Builders
     * ----------------------------------------------------------------------------------------
     */
    private class CarsMaterialDialog(builder: m.a) : m(builder) {
        /**
         * Any Exception thrown while showing is printed and dropped, so callers never see it.
         * Errors that are not Exceptions still propagate.
         */
        override fun show() {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every builder returned by this object starts here, directly or through getBasicBuilder, so a
     * color set here applies to all of them.
     */
    private fun getCommonBuilder(context: Context): m.a {
        val builder = CarsMaterialDialog(m.a(context)).builder
        builder.c(R.color.primary_text_default)
        builder.m(R.color.text_link)
        builder.k(R.color.text_link)
        builder.i(R.color.text_link)
        builder.h(R.color.primary_text_default)
        builder.a(v.ADAPTIVE)
        return builder
    }

    fun getBasicBuilder(context: Context): m.a {
        return getCommonBuilder(context)
    }

    fun getErrorBuilder(context: Context): m.a {
        val builder = getCommonBuilder(context)
        builder.d(R.drawable.icon_error)
        builder.q(R.color.text_error)
        return builder
    }

    fun getWarningBuilder(context: Context): m.a {
        val builder = getCommonBuilder(context)
        builder.d(R.drawable.icon_warning)
        builder.q(R.color.text_warning)
        return builder
    }

    fun getPositiveBuilder(context: Context): m.a {
        val builder = getCommonBuilder(context)
        builder.q(R.color.alert_positive_foreground)
        builder.d(R.drawable.icon_success)
        return builder
    }

    fun getGenericInfoBuilder(context: Context): m.a {
        val builder = getCommonBuilder(context)
        builder.d(R.drawable.icon_info)
        return builder
    }

    fun getListBuilder(context: Context): m.a {
        val builder = getBasicBuilder(context)
        builder.s(R.color.accent_bright_blue)
        return builder
    }

    /*
     * ----------------------------------------------------------------------------------------
     *     Error Dialog Builders
     * ----------------------------------------------------------------------------------------
     */

    fun getErrorBuilder(context: Context, @StringRes title: Int, @StringRes content: Int): m.a {
        val builder = getErrorBuilder(context)
        builder.o(title)
        builder.a(content)
        return builder
    }

    fun getSaveSuccessBuilder(context: Context, savedItemCategory: String): m.a {
        val builder = getPositiveBuilder(context)
        // String.format uses the device's default locale.
        builder.e(String.format(context.getString(R.string.dialog_title_saved_item_in_favorites_format), savedItemCategory))
        builder.d(context.getString(R.string.dialog_action_text_view_favorites_now))
        builder.j(R.string.dialog_action_text_im_done)
        builder.d(m.j { dialog, which ->
            val intent = Intent(context.applicationContext, FavoritesActivity::class.java)
            context.startActivity(intent)
        })
        return builder
    }

    /**
     * No m.j callbacks are attached here, so the caller has to add any click handling.
     */
    fun getTextToDealerConsentBuilder(c: Context): m.a {
        val builder = getBasicBuilder(c)
        builder.o(R.string.dialog_text_dealer_title)
        builder.a(R.string.text_2_dealer_consent_msg)
        builder.n(R.string.dialog_action_ok)
        builder.j(R.string.dialog_action_cancel)
        return builder
    }

    fun getVINRegisterBuilder(activity: Activity): m.a {
        val builder = getBasicBuilder(activity)
        builder.o(R.string.dialog_vin_register_title)
        builder.a(g.CENTER)
        builder.a(R.string.vin_login_modal_text)
        builder.n(R.string.dialog_action_text_sign_up)
        builder.j(R.string.dialog_action_text_login)
        // Tracking happens only in a CarsFragmentActivity. Navigation to signup happens for every
        // activity type.
        builder.d(m.j { dialog, which ->
            if (activity is CarsFragmentActivity) {
                activity.trackLink("VIN Sign Up or Login Modal", "Login or Sign Up Now")
            }
            val intent = Intent(activity.applicationContext, SignupActivity::class.java)
            intent.action = "com.torsavex.androis.intent.action_LOGIN_SIGNUP_REQUEST"
            activity.startActivityForResult(intent, 999)
        })
        builder.b(m.j { dialog, which ->
            if (activity is CarsFragmentActivity) {
                activity.trackLink("VIN Sign Up or Login Modal", "Remind Me Later")
            }
            // This lambda opens LoginActivity with the same action and request code as the signup
            // path.
            val intent = Intent(activity.applicationContext, LoginActivity::class.java)
            intent.action = "com.torsavex.androis.intent.action_LOGIN_SIGNUP_REQUEST"
            activity.startActivityForResult(intent, 999)
        })
        return builder
    }

    fun getRequestAppraisalDialog(context: Context, okCallback: m.j, cancelCallback: m.j): m.a {
        val builder = getWarningBuilder(context)
        builder.a(R.string.dialog_request_appraisal_content)
        builder.d(okCallback)
        builder.n(R.string.title_sell_trade_locator_results)
        builder.j(R.string.close)
        builder.b(cancelCallback)
        return builder
    }

    fun getReviewGuideLinesFragment(context: Context): m.a {
        val builder = getCommonBuilder(context)
        builder.b(R.layout.dialog_review_guidelines, false)
        builder.o(R.string.dialog_review_guidelines_title)
        builder.n(R.string.close)
        builder.d(m.j { dialog, which -> dialog.dismiss() })
        return builder
    }

    fun getNoConnectionCustomBuilder(context: Context, message: String, pageNameOmniture: String?): m.a {
        val builder = getWarningBuilder(context)
        builder.o(R.string.dialog_no_connection_error_title)
        builder.a(message)
        builder.n(R.string.dialog_action_dismiss)
        // "Close" is tracked only when the context is a CarsFragmentActivity and a page name is
        // given. Dismissal always happens.
        builder.d(m.j { dialog, which ->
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

    fun getNoNetworkBuilder(context: Context): m.a {
        val builder = getErrorBuilder(context)
        builder.o(R.string.dialog_no_network_title)
        builder.a(R.string.dialog_no_network_message)
        return builder
    }

    fun getRetryBuilder(context: Context, positiveCallback: m.j?, negativeCallback: m.j?): m.a {
        val builder = getWarningBuilder(context)
        builder.o(R.string.dialog_no_network_title)
        builder.a(R.string.dialog_no_network_message)
        builder.n(R.string.dialog_action_retry)
        builder.j(R.string.dialog_action_cancel)
        builder.b(true)
        // Either callback may be null, and then nothing is attached for that slot.
        if (positiveCallback != null) {
            builder.d(positiveCallback)
        }
        if (negativeCallback != null) {
            builder.b(negativeCallback)
        }
        return builder
    }

    fun getSortDialog(context: Context, @ArrayRes items: Int, pageName: String?): m.a {
        val builder = getListBuilder(context)
        builder.o(R.string.sort_dialog_title)
        builder.f(items)
        builder.c(true)
        // Cancelling is tracked only when the context is a CarsFragmentActivity. pageName is
        // passed through even when it is null.
        builder.a(DialogInterface.OnCancelListener { di -> if (context is CarsFragmentActivity) context.trackLink(pageName, "Sort|Cancel") })
        return builder
    }

    fun getProfileDisabledExceeded(context: Context, @StringRes title: Int, @StringRes content: Int, pageName: String): m.a {
        val builder = getBasicBuilder(context)
        builder.o(title)
        builder.a(content)
        builder.l(R.string.dialog_profile_disabled_call_button)
        builder.j(R.string.dialog_profile_disabled_email_button)
        // Both handlers do nothing unless the context is a CarsFragmentActivity.
        builder.c(m.j { dialog, which ->
            if (context is CarsFragmentActivity) {
                context.trackLink(pageName, "Call Customer Support")
                context.callCustomerSupport(pageName)
            }
        }) // call
        builder.b(m.j { dialog, which ->
            if (context is CarsFragmentActivity) {
                context.trackLink(pageName, "Email Us")
                context.emailForPasswordSupport()
            }
        }) // email
        return builder
    }

    fun getReferenceDataErrorRetryDialog(context: Context, onPositiveCallback: m.j, onCancelCallback: m.j): m.a {
        // Reuses the retry setup and callbacks, then replaces its title and message resources.
        val builder = getRetryBuilder(context,
                onPositiveCallback,
                onCancelCallback)
        builder.o(R.string.dialog_reference_error_title)
        builder.a(R.string.dialog_reference_error_message)
        // Called after getRetryBuilder has passed true, so this later false is the value that
        // stays.
        builder.b(false)
        return builder
    }

    fun getFBConnectionTroubleDialog(context: Context, positiveCallback: m.j): m.a {
        val builder = getWarningBuilder(context)
        builder.o(R.string.dialog_no_connection_title)
        builder.a(R.string.dialog_fb_no_connection_message)
        builder.n(R.string.dialog_action_ok)
        builder.d(positiveCallback)
        return builder
    }

    fun getNoConnectionBuilder(context: Context): m.a {
        val builder = getWarningBuilder(context)
        builder.o(R.string.dialog_no_connection_title)
        builder.a(R.string.dialog_no_connection_message)
        return builder
    }

    fun getNotSavedBuilder(context: Context, isVehicle: Boolean): m.a {
        // These English words are put into the localized dialog_unable_to_save format as its
        // argument.
        val saved = if (isVehicle) "vehicle" else "search"
        val builder = getCommonBuilder(context)
        builder.o(R.string.dialog_no_connection_error_title)
        builder.a(context.getString(R.string.dialog_unable_to_save, saved))
        builder.n(R.string.dialog_action_dismiss)
        builder.d(m.j { dialog, which -> dialog.dismiss() })
        return builder
    }

    fun getSignInFB(context: Context): m.a {
        val builder = getBasicBuilder(context)
        builder.o(R.string.dialog_login_facebook_account_exists_title)
        builder.a(R.string.dialog_login_facebook_account_exists_message)
        builder.n(R.string.dialog_signin_facebook_button)
        builder.d(m.j { dialog, which ->
            (context as CarsFragmentActivity).trackLink("Existing Facebook Account Password Reset Error"
                    , "Connect with Facebook")
            ProfileManager.loginWithFB(context as Activity)
        })
        return builder
    }

    fun getRemoveFavoriteBuilder(context: Context, @StringRes title: Int, @StringRes content: Int, varArg: String): m.a {
        val builder = getBasicBuilder(context)
        // The title gets varArg through capitalizeFirstLetter, while the content gets it
        // unchanged.
        builder.e(context.getString(title, capitalizeFirstLetter(varArg)))
        builder.a(context.getString(content, varArg))
        builder.n(R.string.dialog_action_remove)
        builder.j(R.string.dialog_action_cancel)
        return builder
    }

    fun getExceptionBuilder(context: Context, message: String?, exception: Exception?, retryCallback: m.j?): m.a {

        val details = StringBuilder()
        // The message is followed by two line separators so it stands apart from the exception
        // text. When both message and exception are null, the content is an empty string.
        message?.let {
            details.append(String.format("%s%n%n", it))
        }
        exception?.let {
            when (it) {
                is VolleyError -> appendVolleyErrorInfo(context, details, it)
                else -> details.append(String.format("Exception: %s%n", exception.toString()))
            }
        }

        val builder = getErrorBuilder(context)
        builder.o(R.string.dialog_title_error)
        builder.a(details.toString())
        // A retry callback also adds the retry and cancel labels. Without one, only the error
        // content is set.
        retryCallback?.let {
            builder.n(R.string.dialog_action_retry)
            builder.d(it)
            // This uses the platform's cancel string, not the app's dialog_action_cancel.
            builder.j(android.R.string.cancel)
        }

        return builder
    }

    /**
     * Always writes one leading line: the exception text when NetworkMonitor reports a connection,
     * otherwise a fixed no-connection sentence.
     */
    private fun appendVolleyErrorInfo(context: Context, details: StringBuilder, ve: VolleyError) {
        when (NetworkMonitor.isConnected()) {
            true -> details.append(String.format("Exception: %s%n", ve.toString()))
            else -> details.append(String.format("%s%n", "The device does not have a network connection"))
        }

        // -1 means no status was found. The blank separator and the Status line are written only
        // when this was replaced.
        var status = -1
        var responseText: String? = null
        val response = ve.a
        if (response != null) {
            status = response.a
            val data = response.b
            // Kotlin's String(ByteArray) decodes as UTF-8. A null or zero-length body is only
            // logged, and no Response line is written.
            if (data != null && data.isNotEmpty()) {
                responseText = String(data)
            } else {
                SimpleLogger.log(TAG, "VolleyError.networkResponse.data is null or empty")
            }
        } else {
            SimpleLogger.log(TAG, "VolleyError.networkResponse is null")
        }

        // Example: status 404 with body "x" adds an empty line, then "Status: 404" and "Response:
        // x". With neither, nothing is added after the first line.
        if (status > -1 || responseText != null) { details.append("\n") }
        // Locale.US keeps the status digits ASCII whatever the device locale is.
        if (status > -1) { details.append(String.format(Locale.US, "Status: %d%n", status)) }
        responseText?.let { details.append(String.format("Response: %s%n", responseText)) }
    }

    fun getNoVehicleResultsError(context: Context): m.a {
        return getErrorBuilder(context,
                R.string.dialog_search_no_vehicle_result_title,
                R.string.dialog_search_no_vehicle_result_message)
    }

    fun getNoDealerFound(context: Context): m.a {
        val builder = getWarningBuilder(context)
        builder.o(R.string.dialog_no_dealers_found_title)
        builder.a(R.string.dialog_no_dealers_found_content)
        builder.d(context.getString(R.string.dialog_action_ok))
        return builder
    }

    fun getProgressBuilder(context: Context): m.a {
        val builder = getBasicBuilder(context)
        builder.s(R.color.shade_BF)
        builder.a(true, 0)
        return builder
    }

    fun getGenericInfoBuilder(context: Context, @StringRes title: Int, message: String): m.a {
        val builder = getGenericInfoBuilder(context)
        builder.o(title)
        builder.a(message)
        return builder
    }

    fun getFilterToNoResultsDialog(context: Context, clickRetryListener: m.j, clickCancelListener: m.j): m.a {
        val builder = getWarningBuilder(context)
        builder.o(R.string.dialog_filter_no_vehicle_result_title)
        builder.a(R.string.dialog_search_filter_no_vehicle_result_message)
        builder.n(R.string.dialog_action_retry)
        builder.j(R.string.dialog_action_cancel)
        builder.d(clickRetryListener)
        builder.b(clickCancelListener)
        return builder
    }

    fun getDRMSWarningBuilder(context: Context): m.a {
        val builder = getWarningBuilder(context)
        builder.o(R.string.dialog_dealer_review_write_title)
        builder.a(R.string.dialog_dealer_review_write_message)
        builder.l(R.string.dialog_action_ok)
        return builder
    }


    fun getCompareClearAllDialog(context: Context, singleButtonCallback: m.j): m.a {
        val builder = getBasicBuilder(context)
        builder.o(R.string.dialog_compare_remove_all_title)
        builder.n(R.string.dialog_action_ok)
        builder.j(R.string.dialog_action_cancel)
        builder.d(singleButtonCallback)
        return builder
    }


    fun getCarChemistryAbortDialog(context: Context, reason: CC_ABORT_REASON): m.a {
        val builder = getWarningBuilder(context)
        builder.n(R.string.dialog_action_ok)
        // Each CC_ABORT_REASON sets its own title and message, so a new reason needs its own
        // branch here.
        when (reason) {
            CC_ABORT_REASON.PDID_NULL -> {
                builder.o(R.string.dialog_title_error)
                builder.a(R.string.dialog_cc_abort_message_pdid_null)
            }
            CC_ABORT_REASON.PDID_CHANGED -> {
                builder.o(R.string.dialog_title_oops)
                builder.a(R.string.dialog_cc_abort_message_pdid_changed)
            }
        }
        // Whatever the reason, the action here leads to LifestyleActivity.
        builder.d(m.j { dialog, which -> context.startActivity(LifestyleActivity.getStartIntent(context)) })
        builder.b(false)
        return builder
    }

    fun getCarsLoginOnly(context: Context, @StringRes title: Int, @StringRes content: Int, email: String?): m.a {
        val builder = getBasicBuilder(context)
        builder.o(title)
        builder.a(content)
        builder.n(R.string.dialog_login_cars_account_button)
        builder.d(m.j { dialog, which ->
            val intent = Intent(context.applicationContext, LoginActivity::class.java)
            email?.let { intent.putExtra("email", it) }

            // Inside SignupActivity or LoginActivity, the login screen replaces the current one.
            // Anywhere else, the context must be a CarsFragmentActivity or the cast throws.
            when (context !is SignupActivity && context !is LoginActivity) {
                true -> (context as CarsFragmentActivity).startActivityForResult(intent, 999)
                else -> {
                    // FLAG_ACTIVITY_FORWARD_RESULT passes the result to whoever started the
                    // current activity. This is why startActivity is used and not
                    // startActivityForResult.
                    intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    // The text in the current screen's email field overrides the email argument on
                    // this path.
                    if (context is SignupActivity) {
                        intent.putExtra("email", context.emailEntry.text.toString())
                    } else {
                        intent.putExtra("email", (context as LoginActivity).emailEntry.text.toString())
                    }
                    // Starting the intent must come before finish(), so the result is forwarded
                    // from a still-live activity.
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
        getNeedProfileForSaveBuilder(activity, isCar, trackingPageName).d()
    }

    /**
     * Does nothing while the fragment has no activity, for example when it is detached.
     */
    fun presentSaveDialogToNonProfileUser(fragment: Fragment, isCar: Boolean, trackingPageName: String?) {
        fragment.activity?.let {
            getNeedProfileForSaveBuilder(fragment, it, isCar, trackingPageName).d()
        }
    }

    fun getErrorWithDismissBuilder(context: Context, @StringRes title: Int, @StringRes content: Int): m.a {
        val builder = getErrorBuilder(context, title, content)
        builder.n(R.string.dialog_action_dismiss)
        builder.d(m.j { dialog, which -> dialog.dismiss() })
        return builder
    }
}
