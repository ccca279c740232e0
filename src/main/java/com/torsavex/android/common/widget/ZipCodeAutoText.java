/*
 * Provides a ZIP code field whose dropdown offers one of two things. When the application has a
 * service-supplied zip, it offers "My Location"; otherwise it offers the last five-digit zip
 * entered by hand, kept in default shared preferences. init loads the stored entry and builds both
 * adapters. configure runs each time the window regains focus; it picks manual or service mode
 * from the method saved in MainApplication and attaches the listeners. Text changes go through the
 * watcher into handleAfterTextChanged, which swaps adapters and filters and records searchZipCode
 * and currentMethod. validateInput checks that value, stores a manual entry and saves the method,
 * which onDetachedFromWindow saves again.
 */
package com.torsavex.android.common.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.util.StringUtils;

public class ZipCodeAutoText extends AutoCompleteClearableEditText {

    /**
     * Preference key under which storeLastManualEntry writes the last manual zip and
     * retrieveLastManualEntry reads it.
     */
    private static final String MANUAL_ENTRY_KEY = "com.torsavex.android.widget.zipcode.manual.entry.value";
    /**
     * Used both as the single dropdown item and as a hint; handleAfterTextChanged detects that the
     * item was chosen when the text ends with it.
     */
    private static final String MY_LOCATION = "My Location";
    private static final String ZIP_CODE = "ZIP Code";

    private ArrayAdapter<String> zipAdapter;
    private ArrayAdapter<String> myLocationAdapter;

    /**
     * One-slot array backing zipAdapter when a stored entry exists; attemptToShowDropdown treats a
     * null slot as nothing to show, and storeLastManualEntry replaces the array rather than
     * writing into it.
     */
    private String[] lastEntry = new String[1];

    private String searchZipCode;
    private int lastMethod;
    /**
     * Method in use: -1 until the text changes, 0 after "My Location" is chosen, 1 for typed text;
     * configure treats -1 like 0.
     */
    private int currentMethod = -1;

    /**
     * Rejects the whole inserted chunk if any character is not a digit: returning "" drops it,
     * returning null keeps it as typed, so pasting "12a" inserts nothing.
     */
    private InputFilter numbersOnly = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    private InputFilter fiveDigits = new InputFilter.LengthFilter(5);

    /**
     * Length limit and digit check together, so manual text is at most five digits; cleared while
     * "My Location" is offered, since its letters would be rejected.
     */
    private InputFilter[] inputFilters = new InputFilter[] { fiveDigits, numbersOnly };

    public ZipCodeAutoText(Context context) {
        super(context);
        init();
    }

    public ZipCodeAutoText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ZipCodeAutoText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Skips the shared preferences and adapter setup when the view is drawn in a layout
        // editor.
        if (isInEditMode()) {
            return;
        }
        final String lastManualEntry = retrieveLastManualEntry();
        CarsLogger.logInfo(this, "init() - lastManualEntry [%s]", lastManualEntry);
        lastEntry[0] = lastManualEntry;
        // Only a non-empty stored entry is offered; otherwise the zip adapter starts with zero
        // items.
        if (StringUtils.hasText(lastManualEntry)) {
            zipAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.listrow_zipcode_select,
                    lastEntry);
        } else {
            zipAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.listrow_zipcode_select,
                    new String[] {});
        }

        myLocationAdapter = new ArrayAdapter<String>(getContext(),
                R.layout.listrow_zipcode_select,
                new String[] { MY_LOCATION });

        // The watcher also fires for programmatic setText calls, such as the restore in
        // configureManual and setZip.
        addTextChangedListener(zipWatcher);

        setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDrawingCacheBackgroundColor(getResources().getColor(R.color.white));
        setDropDownVerticalOffset(10);
        setDropDownBackgroundResource(R.drawable.widget_background);
    }

    /**
     * Exceptions are logged rather than thrown, since this runs from onWindowFocusChanged.
     */
    public void configure() {
        try {
            lastMethod = MainApplication.getInstance().getLastZipMethod();
            CarsLogger.logLocationInfo(this, "configuring widget");
            CarsLogger.logInfo(this, "configure() - lastMethod [%s]", lastMethod);
            // Both -1 and 0 use service mode when the application has a service zip, and manual
            // mode otherwise; 1 always uses manual mode.
            if (lastMethod == -1) {
                if (MainApplication.getServiceZipCodeOrNull() == null) {
                    configureManual();
                } else {
                    configureService();
                }
            } else {
                switch (lastMethod) {
                    case 0:
                        if (MainApplication.getServiceZipCodeOrNull() == null) {
                            configureManual();
                        } else {
                            configureService();
                        }
                        break;
                    case 1:
                        configureManual();
                        break;
                }
            }
            // Attached on every configure call; each setter replaces the previous listener, so
            // repeats do not stack.
            setOnEditorActionListener(editListener);
            setOnFocusChangeListener(focusListener);
            setOnKeyListener(keylistener);
            setOnTouchListener(touchlistener) ;
        } catch (Exception e) {
            CarsLogger.logError(this, "configure() - Unexpected exception", e);
        }
    }

    /**
     * With text present the zip adapter and hint are shown, otherwise the "My Location" item; the
     * service zip becomes the search value and, when present, is passed to the ad controller.
     */
    private void configureService() {
        if (getText().length() > 0) {
            setAdapter(zipAdapter);
            setHint(ZIP_CODE);
        } else {
            setAdapter(myLocationAdapter);
            setHint(MY_LOCATION);
        }
        searchZipCode = MainApplication.getServiceZipCodeOrNull();
        if (searchZipCode != null) AdController.setZipCode(searchZipCode);
    }

    /**
     * Applies the digit filters and puts the last stored entry into an empty field, which fires
     * the watcher; a stored entry is also passed to the ad controller.
     */
    private void configureManual() {
        setAdapter(zipAdapter);
        setHint(ZIP_CODE);
        setFilters(inputFilters);
        if (getText().length() == 0) setText(lastEntry[0]);
        if (lastEntry[0] != null) AdController.setZipCode(lastEntry[0]);
    }

    /**
     * Turns focusability off, then back on 25 ms later through postDelayed, so the field releases
     * focus but can still be tapped again.
     */
    private void resetFocus() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        postDelayed(new Runnable() {
            public void run() {
                setFocusable(true);
                setFocusableInTouchMode(true);
            }
        }, 25);
    }
    private void handleAfterTextChanged(Editable s) {
        try {
            // The "My Location" item was chosen: the service zip becomes the search value and the
            // method becomes 0.
            if (s.toString().endsWith(MY_LOCATION)) {
                searchZipCode = MainApplication.getServiceZipCodeOrNull();
                currentMethod = 0;
                // Clearing is posted rather than done here, so the text is not changed inside its
                // own afterTextChanged call; the cleared text then re-enters this method with
                // length 0.
                postDelayed(new Runnable() {
                    public void run() {
                        setText(null);
                        setHint(MY_LOCATION);

                        dismissKeyBoard();
                        resetFocus();
                    }
                }, 25);
            } else if (s.length() == 0 && MainApplication.getServiceZipCodeOrNull() != null) {
                if (MainApplication.getServiceZipCodeOrNull() != null) {
                    // Empty field with a service zip available: the dropdown switches back to "My
                    // Location" and the adapter is told to redraw.
                    setAdapter(myLocationAdapter);
                    setFilters(new InputFilter[0]); // no filters while "My Location" is offered
                    ((ArrayAdapter<String>) getAdapter()).notifyDataSetChanged();
                }
            } else {
                // Any other text counts as a manual entry; searchZipCode takes it as typed, for
                // example "123", and validateInput checks its length later.
                setAdapter(zipAdapter);
                setFilters(inputFilters);
                searchZipCode = s.toString();
                currentMethod = 1;
                ((ArrayAdapter<String>) getAdapter()).notifyDataSetChanged();
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "handleAfterTextChanged() - Unexpected exception", e);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the superclass throws, the error is logged and the key is reported as handled.
        boolean handled = true;
        try {
            handled = super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            CarsLogger.logError(this, "onKeyDown() - Unexpected exception", e);
        }
        return handled;
    }

    OnTouchListener touchlistener = new OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            if (event != null) {
                int action = event.getAction();
                // Action codes below 4 are down, up, move and cancel; returning false lets normal
                // touch handling go on.
                if (action < 4) {
                    attemptToShowDropdown();
                }
            }
            return false;
        }
    };

    private OnKeyListener keylistener = new OnKeyListener() {
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Delete reopens the dropdown, so erasing the last digit shows the "My Location" item
            // again once the watcher has swapped adapters.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                attemptToShowDropdown();
            }
            return false;
        }
    };

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                setHint(ZIP_CODE);
                // With empty text, getSearchZip returns null until the text changes again, and
                // validateInput asks for a zip code.
                searchZipCode = getText().length() > 0 ? getText().toString() : null;
                // An empty field with a service zip available shows the "My Location" item on
                // focus.
                if (MainApplication.getServiceZipCodeOrNull() != null &&
                        getText().length() == 0) {
                    setAdapter(myLocationAdapter);
                }
                attemptToShowDropdown();
            }
        }
    };

    public String getSearchZip() {
        return searchZipCode;
    }

    /**
     * setText fires the watcher, which then overwrites searchZipCode; setZip("12345") ends with
     * search value "12345" and method 1.
     */
    public void setZip(String zip) {
        searchZipCode = zip;
        setText(zip);
    }

    /**
     * Returns true only for a search value of exactly five characters: "1234" shows a length toast
     * and returns false, while "12345" saves the method and returns true.
     */
    public boolean validateInput() {
        boolean valid = false;
        if (StringUtils.hasText(searchZipCode)) {
            if (searchZipCode.length() != 5) {
                CarsLogger.logLocationError(this, "length error on searchZipCode = " + searchZipCode, null);
                Toast.makeText(getContext(), "ZIP code isn't long enough.",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Only typed entries are stored; a "My Location" choice (method 0) saves the
                // method but no zip.
                if (currentMethod == 1) {
                    storeLastManualEntry(searchZipCode);
                }
                MainApplication.getInstance().setLastZipMethod(currentMethod);
                valid = true;
            }
        } else {
            Toast.makeText(getContext(), "Please enter a ZIP code", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    private void dismissKeyBoard(){
        try {
            InputMethodManager imm = ((InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        } catch (Exception e) {
            CarsLogger.logError(this, "dismissKeyBoard() - Unexpected exception", e);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        try {
            // Back is consumed here, before the input method sees it: focus is released, the
            // keyboard hidden, and true keeps the key from going further.
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                resetFocus();
                dismissKeyBoard();
                return true;
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "onKeyPreIme() - Unexpected exception", e);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    private TextView.OnEditorActionListener editListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // The raw text becomes the search value whatever its length.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Only a complete five-digit entry is stored; length errors are reported in
                // validateInput.
                searchZipCode = getText().toString();
                if (searchZipCode.length() == 5) {
                    storeLastManualEntry(searchZipCode);
                }
                dismissKeyBoard();
                resetFocus();
                handled = true;
            }
            return handled;
        }
    };

    private TextWatcher zipWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void afterTextChanged(Editable s) {
            handleAfterTextChanged(s);
        }
    };

    /**
     * The new adapter is not attached here; it takes effect the next time configure or the watcher
     * calls setAdapter(zipAdapter). commit writes the preference before returning.
     */
    private void storeLastManualEntry(String zip) {
        lastEntry = new String[] { zip };
        zipAdapter = new ArrayAdapter<String>(getContext(),
                R.layout.listrow_zipcode_select,
                lastEntry);
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(MANUAL_ENTRY_KEY, zip);
        editor.commit();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        CarsLogger.logInfo(this, "onRestoreInstanceState() - context [%s] state? [%s]", getContext(), state != null );
        super.onRestoreInstanceState(state);
    }

    private String retrieveLastManualEntry() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Returns null when nothing has been stored yet.
        return sharedPrefs.getString(MANUAL_ENTRY_KEY, null);
    }

    private void attemptToShowDropdown() {
        try {
            // Shows the list only when the current adapter has items, and not when it is the zip
            // adapter with no stored entry; any exception is printed, not thrown.
            if (getAdapter() != null && getAdapter().getCount() > 0
                    && !(getAdapter() == zipAdapter && lastEntry[0] == null)) {
                showDropDown();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Runs every time the window regains focus, so manual mode fills an empty field with the
        // last stored entry.
        if (hasWindowFocus) configure();
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    protected void onDetachedFromWindow() {
        CarsLogger.logInfo(this, "onDetachedFromWindow()");
        super.onDetachedFromWindow();
        // Saves the method in use when the view leaves its window; it stays -1 if the text never
        // changed, which configure treats like 0.
        MainApplication.getInstance().setLastZipMethod(currentMethod);
    }
}
