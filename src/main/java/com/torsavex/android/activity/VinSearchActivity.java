/*
 * Lets the user enter a VIN by typing or by scanning a barcode, checks it with VinValidator and
 * starts a vehicle lookup in VDPActivity. Typed text is checked after every edit and on the
 * keyboard search action. A scan comes back through onActivityResult, is written into the same
 * field and checked the same way. handleVinValidation is the shared step: code 0 hides the
 * keyboard and starts the search, and the other known codes show an error message. The lookup is
 * started for a result so that result code -1 can bring up the not-found dialog.
 */
package com.torsavex.android.activity;

import com.google.android.gms.vision.barcode.Barcode;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.R;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.VinValidator;

import me.drakeet.support.toast.ToastCompat;
public class VinSearchActivity extends CarsFragmentActivity {

    /**
     * Request code for VinBarCodeScannerActivity, which returns result code 0 with the Barcode
     * parcel under its BarcodeObject key when it detects a code.
     */
    public static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Request code for the VDPActivity lookup; only its result code -1 is handled, by showing the
     * not-found dialog.
     */
    public static final int RC_VIN_FAILURE = 9003;

    public Button vinSearchButton;
    public TextView vinSearchError;
    public EditText vinEditText;
    /**
     * True while a scanned VIN is being handled, so searchVINCode labels the search as scanned;
     * onResume sets it back to false.
     */
    public Boolean mBarcodeScan;
    /**
     * Set by searchVINCode to TYPED_VIN or SCANNED_VIN and passed on to VDPActivity.
     */
    public String searchSource;

    //Display register login for VIN search only once
    public static boolean loginDisplayedVIN = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_search);

        // Only on a fresh start; otherwise recreating the activity would replay the launch intent
        // and open the scanner again.
        if(savedInstanceState == null) {
            handleNewIntent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one rather than the launch
        // intent.
        setIntent(intent);
        handleNewIntent(intent);
    }

    public void handleNewIntent(Intent intent) {
        // Only the methodToCall value scanVINBarcode does anything; any other value or a missing
        // extra is ignored.
        if (intent != null && intent.getStringExtra("methodToCall") != null) {
            if (intent.getStringExtra("methodToCall").equals("scanVINBarcode")) {
                this.scanVINBarcode(findViewById(R.id.scan_vin_button));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        vinEditText = (EditText) findViewById(R.id.et_vin_search_vin_input);
        vinSearchError =  (TextView) findViewById(R.id.tv_vin_search_vin_input_error);
        vinSearchButton = (Button) findViewById(R.id.vin_search_button);
        TextView tvSearchCarInventory = findViewById(R.id.tv_search_car_inventory);
        TextView tvResearchCarModels = findViewById(R.id.tv_research_car_models);
        // Each resume starts as a typed search until a scan result sets this again.
        mBarcodeScan = false;

        // If the layout lacks the field or the button, no listeners are attached and no page view
        // is tracked.
        if(vinEditText == null || vinSearchButton == null){
            return;
        }

        if(vinEditText.getText() != null) {
            // Puts the cursor after any text already in the field, such as a VIN filled in from a
            // scan.
            vinEditText.setSelection(vinEditText.getText().length());
        }

        vinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing never starts a search on its own: a valid VIN only enables the button and
                // hides the error.
                int validity = VinValidator.validate(vinEditText.getText().toString());
                if (validity == 0) {
                    vinSearchButton.setEnabled(true);
                    vinSearchError.setVisibility(View.GONE);
                } else {
                    vinSearchButton.setEnabled(false);
                    // show the validation error once a full-length VIN has been entered
                    if (vinEditText.getText().toString().length() == 17) {
                        // Shorter input gets no message, so a 10-character partial VIN just
                        // disables the button; at 17 characters a nonzero code gets its message,
                        // and a code outside the switch in handleVinValidation changes nothing.
                        handleVinValidation(validity);
                    }
                }
            }
        });

        vinEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                int validity = VinValidator.validate(vinEditText.getText().toString());
                // The search key is consumed only for a valid VIN, because handleVinValidation
                // returns true only for code 0, after starting the search.
                return handleVinValidation(validity);
            }

            return false;
        });

        // Hides the soft keyboard when the field loses focus; the NullPointerException catch
        // covers a missing service or view.
        vinEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                try {
                    InputMethodManager imm = (InputMethodManager)getBaseContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((EditText) findViewById(R.id.et_vin_search_vin_input))
                            .getWindowToken(), 0);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // loginDisplayedVIN is static, so the register prompt appears at most once per process,
        // even across new instances of this activity.
        if (!ProfileManager.isLoggedIn() && !loginDisplayedVIN){
            MaterialDialog.Builder dialogBuilder = Dialogs.INSTANCE.getVINRegisterBuilder(VinSearchActivity.this);

            dialogBuilder.show();

            trackPageView("VIN Sign Up or Login Modal", null);

            loginDisplayedVIN = true;
        }

        if (tvSearchCarInventory != null) {
            tvSearchCarInventory.setOnClickListener(v -> {
                trackLink(getPageName(), "Search Car Inventory");
                Intent i = new Intent(getApplicationContext(), LifestyleActivity.class);
                startActivity(i);
            });
        }

        if (tvResearchCarModels != null) {
            tvResearchCarModels.setOnClickListener(v -> {
                trackLink(getPageName(), "Research Car Models");
                Intent i = new Intent(getApplicationContext(), ResearchInputActivity.class);
                startActivity(i);
            });
        }

        // Unlike the two links above, this lookup is not null-checked, so the layout must contain
        // vin_search_learn_more.
        findViewById(R.id.vin_search_learn_more).setOnClickListener(v -> {
            MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(VinSearchActivity.this);
            builder.title(R.string.vin_search_learn_more_title);
            builder.content(R.string.vin_search_learn_more_text);
            builder.negativeText(R.string.close).show();
        });

        trackPageView(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public String getPageName() {
        return "VIN Search";
    }

    /**
     * Opens the scanner for a result with autofocus and the torch requested; the scanner reads
     * both extras in its onCreate.
     */
    public void scanVINBarcode(View v) {
        trackPageView("VIN Scanner", null);
        trackLink("VIN Scanner", "VIN Barcode Scan");
        Intent intent = new Intent(this, VinBarCodeScannerActivity.class);
        intent.putExtra(VinBarCodeScannerActivity.AutoFocus, true);
        intent.putExtra(VinBarCodeScannerActivity.UseFlash, true);
        intent.putExtra("searchSource", "SCANNED_VIN");
        startActivityForResult(intent, RC_BARCODE_CAPTURE);
    }

    /**
     * Reached from handleVinValidation with code 0, or from the search button, which the listeners
     * enable only for a valid VIN. mBarcodeScan picks both the tracked link label and
     * searchSource, and vinEditText must already be assigned.
     */
    public void searchVINCode(View v) {
        String vin;
        if(!mBarcodeScan) {
            trackLink(getPageName(), "Search VIN");
            searchSource = "TYPED_VIN";
        }
        else{
            trackLink(getPageName(), "Search VIN Scan");
            searchSource = "SCANNED_VIN";
        }

        vin = vinEditText.getText().toString();
        startActivityForResult(VDPActivity.getStartIntent(this, vin, mBarcodeScan,
                null, searchSource), RC_VIN_FAILURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case RC_BARCODE_CAPTURE:
                switch(resultCode){
                    // barcode captured
                    case 0:

                        // Set before the check below so that handleVinValidation with code 0
                        // starts the search labelled as scanned.
                        mBarcodeScan = true;

                        if(data != null) {

                            // This callback can run before onResume has assigned these fields, so
                            // they are looked up here if still null.
                            if (vinSearchButton == null) {
                                vinSearchButton = (Button) findViewById(R.id.vin_search_button);
                            }
                            if (vinSearchError == null) {
                                vinSearchError =  (TextView) findViewById(R.id.tv_vin_search_vin_input_error);
                            }

                            // The key matches the scanner's BarcodeObject extra; the code below
                            // assumes the parcel is present.
                            Barcode barcode = data.getParcelableExtra(VinBarCodeScannerActivity.BarcodeObject);
                            SimpleLogger.log(this, "Barcode read: " + barcode.displayValue);

                            vinEditText = (EditText) findViewById(R.id.et_vin_search_vin_input);
                            vinEditText.setText(barcode.displayValue);

                            if (vinEditText.getText() != null) {

                                int validity = VinValidator.validate(vinEditText.getText().toString());

                                if (validity == 0) {
                                    vinSearchButton.setEnabled(true);
                                } else {
                                    vinSearchButton.setEnabled(false);
                                }

                                // For example, a partial read of 12 characters giving code 1
                                // leaves the error hidden and the button disabled, while a valid
                                // 17-character read goes to handleVinValidation and starts the
                                // search at once.
                                if(validity == 1 && vinEditText.getText().toString().length() < 15){
                                    vinSearchError.setVisibility(View.GONE);
                                }
                                else{
                                    handleVinValidation(validity);
                                }

                            }
                        }
                        else {
                            SimpleLogger.log(this, "No barcode captured, intent data is null");
                        }
                        break;

                    // back camera not detected
                    case 8:
                        ToastCompat.makeText(VinSearchActivity.this,
                                "Back Camera Not Detected.", Toast.LENGTH_LONG).show();
                        break;
                }
                break;
            case RC_VIN_FAILURE:
                switch (resultCode) {
                    // Other result codes from the lookup are ignored.
                    case -1:
                        handleVinSearchEmpty();
                        break;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Shows the error dialog, whose OK button only closes it, then reveals the vin_search_helper
     * view; the catch covers a layout without that view.
     */
    private void handleVinSearchEmpty() {
        trackPageView("VIN Not Found Modal", null);

        MaterialDialog.Builder builder = Dialogs.INSTANCE.getErrorBuilder(VinSearchActivity.this);
        builder.title(R.string.vin_dialog_error_title)
            .content(R.string.vin_dialog_error_message)
            .positiveText(R.string.ok)
            .onPositive((dialog, i) -> {
            });
        builder.show();
        try {
            View v = findViewById(R.id.vin_search_helper);
            v.setVisibility(View.VISIBLE);
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
    }

    // validity codes: 0 valid, 1 too short, 2 not alphanumeric, 3 checksum failure
    private boolean handleVinValidation(int validityCode) {
        // Code 0 hides any error and the keyboard, starts the search and returns true; codes 1 to
        // 3 set and show their message and return false; any other code changes nothing and
        // returns false.
        switch (validityCode) {
            case 0:

                vinSearchError.setVisibility(View.GONE);
                try {
                    InputMethodManager imm = (InputMethodManager)getBaseContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((EditText) findViewById(R.id.et_vin_search_vin_input))
                            .getWindowToken(), 0);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                this.searchVINCode(vinSearchButton);
                return true;
            case 3:
                vinSearchError.setText("VIN checksum invalid, please check VIN is typed correctly.");
                vinSearchError.setVisibility(View.VISIBLE);
                return false;
            case 2:
                vinSearchError.setText("VIN may only be Alpha-numberics.");
                vinSearchError.setVisibility(View.VISIBLE);
                return false;
            case 1:
                vinSearchError.setText("VIN Code too short");
                vinSearchError.setVisibility(View.VISIBLE);
                return false;
            default:
                return false;
        }
    }
}
