/*
 * Runs the dealer-review form: it fills the header and branded questions from the launching
 * intent, prefills the email from preferences, and shows live length counters under the title and
 * body fields. Preview and Submit both rebuild a DRMSDealerReview from every field, then ask
 * validateForm whether it can proceed. Each check* helper shows or hides its own warning and
 * writes to two shared fields: goodToGo and firstError, which holds the first failing view id.
 * Submission goes through a Volley request whose success and failure callbacks are this activity,
 * which shows a thank-you dialog or a warning dialog.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.data.databases.SentHelper;
import com.torsavex.android.data.search.dealer.drms.model.CategoryRating;
import com.torsavex.android.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewSubmission;
import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewSubmissionResponseParser;
import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewSubmissionStatus;
import com.torsavex.android.data.search.dealer.drms.model.VisitReason;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.RatingNotApplyView;
import com.torsavex.android.ui.validators.EmailValidator;
import com.torsavex.android.util.DeviceUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.drms.DRMSSaveReviewRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DealerReviewWriteActivity extends CarsFragmentActivity implements Response.Listener<String> {

    /**
     * Each check helper overwrites this with its own outcome, so after createReviewFromForm it
     * reflects only the last check run, the not-a-dealer checkbox; firstError is what records
     * earlier failures.
     */
    public boolean goodToGo;
    public ScrollView formScroll;
    public String dealerId, dealerName, dealerBrandedTextOrDefault;
    /**
     * Zero means no failure yet; any other value is the id of the first input that failed in the
     * current createReviewFromForm pass.
     */
    public int firstError;

    /**
     * Both are resolved from Koin once, when the activity object is constructed, before onCreate
     * runs.
     */
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);
    public SharedPreferences sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);

    public View.OnClickListener reviewGuideLinesClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Dialogs.INSTANCE.getReviewGuideLinesFragment(DealerReviewWriteActivity.this).show();
        }
    };

    /**
     * Opens the preview screen with the serialized review, or leaves the user here with the error
     * banner in view if any field fails.
     */
    public View.OnClickListener previewClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackLink(getPageName(), "Preview Review");
            // This must run before validateForm, because it resets firstError and goodToGo and
            // then fills them through the field checks.
            DRMSDealerReview review = createReviewFromForm();
            if (validateForm()) {
                Intent intent = new Intent(getApplication(), DealerReviewPreviewActivity.class);
                Gson gson = new Gson();
                intent.putExtra("review", gson.toJson(review));
                intent.putExtra("dealerName", ((TextView) findViewById(R.id.tv_dealer_name)).getText());
                intent.putExtra("dealerId", dealerId);
                // checkEmail runs the email validation again and returns an empty string for an
                // invalid address; the form has already passed validation at this point.
                intent.putExtra("emailAddress", checkEmail());
                // Request code 1005 is matched in onActivityResult, which closes this form when
                // the preview reports RESULT_OK.
                startActivityForResult(intent, 1005);
            } else {
                formScrollToTop(R.id.tv_dealer_review_write_warning_error);
            }
        }
    };

    public View.OnClickListener submitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same build-then-validate order as preview; only a fully valid form reaches submit.
            DRMSDealerReview review = createReviewFromForm();
            if (validateForm()) {
                submit(review);
            } else {
                formScrollToTop(R.id.tv_dealer_review_write_warning_error);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_review_write);

        dealerName = getIntent().getStringExtra("dealerName");
        dealerId = getIntent().getStringExtra("dealerId");
        dealerBrandedTextOrDefault = getIntent().getStringExtra("dealerBrandedText");

        // A missing or text-less branded extra falls back to "this dealer", so the three branded
        // question strings never get a null argument.
        if (!StringExtensionsKt.hasText(dealerBrandedTextOrDefault)) {
            dealerBrandedTextOrDefault = "this dealer";
        }

        ((TextView) findViewById(R.id.tv_dealer_name)).setText(dealerName);
        ((TextView) findViewById(R.id.branded_question_1)).setText(getString(R.string.dealer_review_write_question_1_branded, dealerBrandedTextOrDefault));
        ((TextView) findViewById(R.id.branded_question_2)).setText(getString(R.string.dealer_review_write_question_2_branded, dealerBrandedTextOrDefault));
        ((TextView) findViewById(R.id.branded_question_3)).setText(getString(R.string.dealer_review_write_question_3_branded, dealerBrandedTextOrDefault));

        bindEmailAddress();
        // The title needs at least 5 characters and the body at least 50; the same limits are
        // passed to checkEditTexts in createReviewFromForm, so the live counter and the validation
        // agree.
        bindEditFieldCountText(R.id.edit_title, R.id.review_title_count, R.string.dealer_review_write_title_count, R.id.tv_dealer_review_write_title_error, 5);
        bindEditFieldCountText(R.id.user_review, R.id.review_body_count, R.string.dealer_review_write_body_count, R.id.tv_dealer_review_write_user_review_error, 50);

        findViewById(R.id.tv_review_guidelines_link).setOnClickListener(reviewGuideLinesClick);
        findViewById(R.id.button_preview).setOnClickListener(previewClick);
        findViewById(R.id.button_submit).setOnClickListener(submitClick);

        // Cached because formScrollToTop posts a scroll to it after failed validation.
        formScroll = (ScrollView)findViewById(R.id.formScroll);

        // The listeners only hide warnings when the user changes an answer; showing warnings is
        // left to the check helpers.
        setErrorListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result from the preview screen started with 1005 is handled, and only RESULT_OK
        // closes this form; other results leave it open for editing.
        if (requestCode == 1005
                && resultCode == Activity.RESULT_OK) {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView(getPageName());
    }

    /**
     * The View parameter means this is not the no-argument Activity back callback; it just closes
     * the screen when called with a view.
     */
    public void onBackPressed(View view) {
        finish();
    }

    private void bindEmailAddress() {
        // An empty or blank saved value leaves the email field as the layout defines it.
        String email = sharedPreferences.getString("email.form.email", "");
        if (!TextCarsUtils.isNullOrBlank(email)) {
            ((EditText) findViewById(R.id.edit_email)).setText(email);
        }
    }

    /**
     * Wires a live character counter and an error label to one EditText, using minLength as the
     * threshold; the counter label uses countLabelExtra as a format string with the current
     * length.
     */
    private void bindEditFieldCountText (int editText, int countLabel, int countLabelExtra, int errorField, int minLength) {
        final TextView theCount = (TextView) findViewById(countLabel);
        final TextView theError = (TextView) findViewById(errorField);
        final String extra = getResources().getString(countLabelExtra);

        // The counter stays hidden until the first text change, so an untouched field shows no
        // count.
        theCount.setVisibility(View.INVISIBLE);

        final int errorColor = getResources().getColor(R.color.text_error);
        final int defaultColor = getResources().getColor(R.color.primary_text_default);

        ((EditText) findViewById(editText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                theCount.setVisibility(View.VISIBLE);
                // The length test is true for any length below minLength. The colour test means
                // the warning is switched on only once: for example, with minLength 5, typing
                // "abc" turns the count red and shows the error, and a later "abcd" skips this
                // block and falls through to the plain count update below.
                if ((s.length() >= 0 && s.length() < minLength) && !(theCount.getCurrentTextColor() == errorColor)) {
                    theCount.setTextColor(errorColor);
                    theError.setVisibility(View.VISIBLE);
                    theCount.setText(String.format(extra, s.length()));
                    return;
                }
                // Reaching minLength restores the default colour and hides the error, again only
                // when the colour actually changes; for example, "abcde" with minLength 5 does
                // this once.
                if (s.length() >= minLength && !(theCount.getCurrentTextColor() == defaultColor)) {
                    theCount.setTextColor(defaultColor);
                    theError.setVisibility(View.GONE);
                }
                // Runs on every edit that did not return early, so the count always shows the
                // current length.
                theCount.setText(String.format(extra, s.length()));
            }
        });
    }

    private void formScrollToTop(final int errorView) {
        // The offset is read now, as the view's top within its parent, and the scroll is posted so
        // it runs on the UI thread after work already queued there.
        final int scrollY = ((TextView) findViewById(errorView)).getTop();

        formScroll.post(new Runnable() {
            @Override
            public void run() {
                formScroll.scrollTo(0, scrollY);
            }
        });

    }

    private DRMSDealerReview createReviewFromForm () {
        // Resetting both here makes each build start a fresh validation pass; the check order
        // below decides which field becomes firstError.
        firstError = 0;
        goodToGo = true;

        String title        = checkEditTexts(R.id.edit_title, R.id.tv_dealer_review_write_title_error, 5);
        String description  = checkEditTexts(R.id.user_review, R.id.tv_dealer_review_write_user_review_error, 50);
        // Returns "" for an invalid email, so the review carries an empty address in that case.
        String emailAddress = checkEmail();

        // A minimum of 0 means only an empty author or city fails.
        String authorName   = checkEditTexts(R.id.edit_author, R.id.tv_dealer_write_author_error, 0);
        String cityState    = checkEditTexts(R.id.edit_city_state, R.id.tv_dealer_write_city_state_error, 0);

        // Each value is the bar's raw rating; a bar marked not-applicable passes validation even
        // at 0, and that 0 is what gets stored.
        float overall = checkRatings(R.id.ratebar_overall, R.id.tv_dealer_review_write_stars_overall_error);
        float customer = checkRatings(R.id.ratebar_customer_service, R.id.tv_dealer_review_write_stars_customer_error);
        float buying = checkRatings(R.id.ratebar_buying_process, R.id.tv_dealer_review_write_stars_buying_error);
        float repairs = checkRatings(R.id.ratebar_quality_repair, R.id.tv_dealer_review_write_stars_repair_error);
        float facilities = checkRatings(R.id.ratebar_facilities, R.id.tv_dealer_review_write_stars_facilities_error);

        // These hold the checked button's label text, or null when nothing is checked, and are
        // passed to StringExtensionsKt.parseBoolean for the review.
        String recomend = checkRadioGroup(R.id.radio_group_question_1, R.id.tv_dealer_review_write_question_1_error);
        String expectedPrice = checkRadioGroup(R.id.radio_group_question_2, R.id.tv_dealer_review_write_question_2_error);
        // Can return several reasons, because each of the three buttons is tested on its own.
        ArrayList<VisitReason> visitReasons = reviewsRadioGroup();

        boolean notADealer = checkCheckBox(R.id.not_a_dealer_acknowledgement, R.id.tv_dealer_write_not_dealer_error);

        ArrayList<CategoryRating> ratings = new ArrayList<>();
        // Concatenation turns the float into its Java string form, so a rating of 4 becomes "4.0"
        // and half stars stay as values like "3.5".
        ratings.add(CategoryRating.forCustomerService(customer + ""));
        ratings.add(CategoryRating.forBuyingProcess(buying + ""));
        ratings.add(CategoryRating.forQualityOfRepairs(repairs + ""));
        ratings.add(CategoryRating.forFacilities(facilities + ""));

        DRMSDealerReview review = new DRMSDealerReview(title, description, overall + "", authorName, cityState, emailAddress, notADealer, StringExtensionsKt.parseBoolean(recomend), StringExtensionsKt.parseBoolean(expectedPrice), visitReasons, ratings);

        // Stamps the review with the device's current day as eight digits in year-month-day order,
        // with US locale so the digits are ASCII.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        review.setSubmittedDate(dateFormat.format(new Date()));

        return review;

    }

    /**
     * A rating of 0 fails unless the bar is flagged not-applicable; either way the current rating
     * is returned.
     */
    private float checkRatings (int rbView, int warningView) {
        RatingNotApplyView ratingBar = (RatingNotApplyView) findViewById(rbView);
        TextView warning = (TextView) findViewById(warningView);

        if ((ratingBar.getRating() == 0) && (ratingBar.isNotApply() == false)) {
            goodToGo = false;
            warning.setVisibility(View.VISIBLE);
            checkFirstError(rbView);
        } else {
            goodToGo = true;
            warning.setVisibility(View.GONE);
        }

        return ((RatingNotApplyView) findViewById(rbView)).getRating();
    }

    /**
     * Returns the field text even when it fails, so the review is always built from the raw input.
     */
    private String checkEditTexts (int editTextId, int warningId, int charCount) {
        EditText editText = (EditText) findViewById(editTextId);
        TextView warning = (TextView) findViewById(warningId);

        // For example, with charCount 5, "Hi" fails and "Great" passes; with charCount 0 only an
        // empty field fails.
        if (TextUtils.isEmpty(editText.getText().toString()) || (editText.getText().toString().length() < charCount)){
            goodToGo = false;
            warning.setVisibility(View.VISIBLE);
            checkFirstError(editTextId);
        } else {
            goodToGo = true;
            warning.setVisibility(View.GONE);
        }

        return ((EditText) findViewById(editTextId)).getText().toString();
    }

    public String checkEmail() {
        boolean validEmail = false;
        String emailString = "";

        EditText editText = (EditText) findViewById(R.id.edit_email);
        TextView warning = (TextView) findViewById(R.id.tv_dealer_review_write_email_error);

        // If either view is missing, goodToGo is left untouched and an empty string is returned.
        if ((editText != null) && (warning != null)) {
            // An empty field or one that EmailValidator rejects both show the warning and register
            // the email field as a possible first error.
            if (TextUtils.isEmpty(editText.getText().toString()) || (EmailValidator.isValidEmail(editText.getText().toString()) == false)) {
                validEmail = false;
                warning.setVisibility(View.VISIBLE);
                checkFirstError(R.id.edit_email);
            } else {
                emailString = editText.getText().toString();
                validEmail = true;
                warning.setVisibility(View.GONE);
            }

            goodToGo = validEmail;

        }

        // Empty unless the address passed validation, which lets preview and the thank-you message
        // use the result directly.
        return emailString;
    }

    private String checkRadioGroup (int radioGroupId, int warningId) {
        RadioGroup radioGroup = (RadioGroup)findViewById(radioGroupId);
        TextView warning = (TextView) findViewById(warningId);

        int value = radioGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when no button in the group is checked.
        if (value != -1) {
            RadioButton radioButton = (RadioButton) radioGroup.findViewById(value);
            goodToGo = true;
            warning.setVisibility(View.GONE);
            return radioButton.getText().toString();
        } else {
            goodToGo = false;
            warning.setVisibility(View.VISIBLE);
            checkFirstError(radioGroupId);
        }
        // Only reached when nothing is checked; callers pass this null on to parseBoolean.
        return null;
    }

    /**
     * Collects the visit reasons from the three answer buttons, adding SHOPNEW, SHOPUSED and
     * SERVICE for each one that is checked.
     */
    private ArrayList<VisitReason> reviewsRadioGroup() {
        RadioButton rbNew = (RadioButton) findViewById(R.id.radiobutton_answer_1);
        RadioButton rbUsed = (RadioButton) findViewById(R.id.radiobutton_answer_2);
        RadioButton rbService = (RadioButton) findViewById(R.id.radiobutton_answer_3);
        TextView warning = (TextView) findViewById(R.id.tv_dealer_review_write_question_3_error);

        ArrayList<VisitReason> visitReasons = new ArrayList<>();

        if (rbNew.isChecked()) {
            visitReasons.add(VisitReason.SHOPNEW());
        }
        if (rbUsed.isChecked()) {
            visitReasons.add(VisitReason.SHOPUSED());
        }
        if (rbService.isChecked()) {
            visitReasons.add(VisitReason.SERVICE());
        }

        // At least one reason is required; with none, the failure is registered against the first
        // answer button so it can become firstError.
        if (!visitReasons.isEmpty()) {
            goodToGo = true;
            warning.setVisibility(View.GONE);
        } else {
            goodToGo = false;
            warning.setVisibility(View.VISIBLE);
            checkFirstError(R.id.radiobutton_answer_1);
        }

        return visitReasons;
    }

    /**
     * Returns true only when the not-a-dealer acknowledgement is checked. Because this is the last
     * check in createReviewFromForm, its result is what goodToGo ends up holding.
     */
    private boolean checkCheckBox(int checkBoxId, int warningId) {
        boolean valid = false;

        CheckBox checkBox = (CheckBox)findViewById(checkBoxId);
        TextView warning = (TextView) findViewById(warningId);

        if (!checkBox.isChecked()) {
            valid = false;
            warning.setVisibility(View.VISIBLE);
            checkFirstError(checkBoxId);
        } else {
            valid = true;
            warning.setVisibility(View.GONE);
        }

        goodToGo = valid;

        return valid;
    }

    /**
     * Listeners that clear a field's warning as soon as the user answers, without running the full
     * validation again.
     */
    private void setErrorListeners () {

        ((RatingNotApplyView) findViewById(R.id.ratebar_overall)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                View errorView = findViewById(R.id.tv_dealer_review_write_stars_overall_error);
                // Any change, including one not made by the user, hides the overall-rating warning
                // if it is showing.
                if (errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });

        ((RatingNotApplyView) findViewById(R.id.ratebar_buying_process)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                View errorView = findViewById(R.id.tv_dealer_review_write_stars_buying_error);
                if (errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });

        ((RatingNotApplyView) findViewById(R.id.ratebar_customer_service)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                View errorView = findViewById(R.id.tv_dealer_review_write_stars_customer_error);
                if (errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });

        ((RatingNotApplyView) findViewById(R.id.ratebar_facilities)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                View errorView = findViewById(R.id.tv_dealer_review_write_stars_facilities_error);
                if (errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });

        ((RatingNotApplyView) findViewById(R.id.ratebar_quality_repair)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                View errorView = findViewById(R.id.tv_dealer_review_write_stars_repair_error);
                if (errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });


        ((RadioGroup) findViewById(R.id.radio_group_question_1)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Any selection in the first question group hides its warning; the other questions
            // behave the same way.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View errorView = findViewById(R.id.tv_dealer_review_write_question_1_error);
                errorView.setVisibility(View.GONE);
            }
        });

        ((RadioGroup) findViewById(R.id.radio_group_question_2)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View errorView = findViewById(R.id.tv_dealer_review_write_question_2_error);
                errorView.setVisibility(View.GONE);
            }
        });

        ((CheckBox) findViewById(R.id.not_a_dealer_acknowledgement)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unlike the other listeners, this one also shows the warning again when the box
                // is unchecked.
                if (b) {
                    findViewById(R.id.tv_dealer_write_not_dealer_error).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.tv_dealer_write_not_dealer_error).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Keeps only the first id recorded since the last reset in createReviewFromForm. For example,
     * if the title and then the email fail, firstError stays the title field's id.
     */
    public void checkFirstError(int errorViewId) {
        if (firstError != 0) {
            return;
        }
        else {
            firstError = errorViewId;
        }
    }

    /**
     * Depends on the state left by the most recent createReviewFromForm call, and switches between
     * the neutral banner and the error banner.
     */
    private boolean validateForm() {
        boolean validForm = false;
        // firstError covers failures from any check, while goodToGo reflects only the last one;
        // both must be clean for the form to pass.
        if (goodToGo && (firstError == 0)) {
            findViewById(R.id.tv_dealer_review_write_warning_base).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_dealer_review_write_warning_error).setVisibility(View.GONE);
            validForm = true;
        } else {
            findViewById(R.id.tv_dealer_review_write_warning_base).setVisibility(View.GONE);
            findViewById(R.id.tv_dealer_review_write_warning_error).setVisibility(View.VISIBLE);
            validForm = false;
        }
        return validForm;
    }

    /**
     * Tracks the click, notifies the Apptentive event, then sends the review unless the device
     * reports no local IP address.
     */
    private void submit (DRMSDealerReview review) {
        trackLink(getPageName(), "Submit Review");

        apptentiveInterface.engage(this, "click_dealer_review_write_submit");

        // A null local IP is taken as no connection: the no-connection dialog is shown and no
        // request is queued.
        if (DeviceUtils.INSTANCE.getLocalIpAddress() == null) {
            Dialogs.INSTANCE
                    .getNoConnectionBuilder(this)
                    .show();
            return;
        }

        DRMSReviewSubmission submission = new DRMSReviewSubmission(dealerId, review);
        // This activity is both the success listener and the error listener, so onResponse or
        // onErrorResponse handles the result.
        Request<String> saveReviewRequest = new DRMSSaveReviewRequest(submission)
                .getRequestBuilder()
                .listener(this)
                .errorListener(this)
                .build();
        // The shared RequestQueue comes from Koin, and the request is dispatched from that queue.
        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(saveReviewRequest);
    }

    @Override
    public void onResponse(String response) {
        // The raw response body is parsed into a status, and its success flag decides between the
        // thank-you and warning paths.
        DRMSReviewSubmissionStatus status = new DRMSReviewSubmissionResponseParser().getSaveStatus(response);

        if (status.isSuccessful()) {
            // checkEmail reads and validates the email field again at response time, so the
            // message uses whatever the field holds now, or "" if it no longer validates.
            String message = String.format(getResources().getString(R.string.dealer_review_write_thank_you_message).toString(), checkEmail());
            // Records this dealer with the current consumer id through SentHelper, before the
            // dialog is shown.
            new SentHelper(this).addDealerId(dealerId, dealerName, ProfileManager.getConsumerId());
            MaterialDialog.Builder builder = Dialogs.INSTANCE
                    .getGenericInfoBuilder(this, R.string.dealer_review_write_thank_you_title, message);
            builder.positiveText("Thank You");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                    DealerReviewWriteActivity.this.finish();
                }
            });
            // With outside touches disabled, the dialog is meant to be closed with its button,
            // whose callback finishes the activity.
            builder.canceledOnTouchOutside(false);
            builder.show();
            trackPageView("Dealer Review Thank You Modal");
        } else {
            // A failed save is logged with the parser's message and the generic warning dialog is
            // shown; the form stays open.
            SimpleLogger.INSTANCE.log(DealerReviewWriteActivity.this, status.getMessage());
            Dialogs.INSTANCE
                    .getDRMSWarningBuilder(this)
                    .show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every Volley failure is reported to the user as a lost connection, whatever its cause.
        Dialogs.INSTANCE
                .getNoConnectionBuilder(this)
                .show();
        // Errors such as timeouts carry no network response to log
        if (error.networkResponse != null && error.networkResponse.data != null) {
            SimpleLogger.INSTANCE.log(this, new String(error.networkResponse.data));
        }
    }

    /**
     * One string resource used as the page name for both page views and link tracking.
     */
    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_dealer_review_write);
    }
}
