/*
 * Shows a title, a message and up to three buttons, either embedded as an ordinary fragment view
 * or inside an AlertDialog, depending on getShowsDialog. The constructor stores each text either
 * as a literal String or as a resource id. onCreateView or onCreateDialog then calls initialize,
 * turns button resource ids into strings, inflates one shared layout and fills the title, message
 * and buttons in that order. onSaveInstanceState keeps only the button strings and the three
 * visibility flags, and onCreateView reads them back before any building is done.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.StyledInfoDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torsavex.android.R;

/**
 * The protected button fields stay null until configureButtons has run; a subclass that overrides
 * it can call super first and then wire click handlers to them.
 */
public abstract class YesNoCancelDialogFragment extends StyledInfoDialogFragment {
    protected Button left;
    protected Button middle;
    protected Button right;

    private String leftButtonText;
    private String middleButtonText;
    private String rightButtonText;
    /**
     * Resource ids for the button texts. 0 means none was given, since that is an int field's
     * default, and convertResourcesToStrings skips that case.
     */
    private int leftButtonTextResource;
    private int middleButtonTextResource;
    private int rightButtonTextResource;

    private boolean showLeft;
    private boolean showMiddle;
    private boolean showRight;

    public YesNoCancelDialogFragment() {
        super();
    }

    /**
     * Each text argument may be a String, stored as literal text, or an Integer, stored as a
     * resource id to resolve later. Any other type, including null, leaves both fields at their
     * defaults. For example, passing a string resource id as leftButtonText sets only
     * leftButtonTextResource.
     */
    public YesNoCancelDialogFragment(Object dialogTitle, Object dialogMessage, Object leftButtonText, Object middleButtonText, Object rightButtonText, boolean showLeft, boolean showMiddle, boolean showRight, String omniturePageName) {
        super();
        super.omniturePageName = omniturePageName;
        if (dialogTitle instanceof String)
            this.dialogTitle = ((String) dialogTitle);
        else if (dialogTitle instanceof Integer)
            this.dialogTitleResource = ((Integer) dialogTitle);
        if (dialogMessage instanceof String)
            this.dialogMessage = ((String) dialogMessage);
        else if (dialogMessage instanceof Integer)
            this.dialogMessageResource = ((Integer) dialogMessage);
        if (leftButtonText instanceof String)
            this.leftButtonText = ((String) leftButtonText);
        else if (leftButtonText instanceof Integer)
            this.leftButtonTextResource = ((Integer) leftButtonText);
        if (middleButtonText instanceof String)
            this.middleButtonText = ((String) middleButtonText);
        else if (middleButtonText instanceof Integer)
            this.middleButtonTextResource = ((Integer) middleButtonText);
        if (rightButtonText instanceof String)
            this.rightButtonText = ((String) rightButtonText);
        else if (rightButtonText instanceof Integer)
            this.rightButtonTextResource = ((Integer) rightButtonText);
        this.showLeft = showLeft;
        this.showMiddle = showMiddle;
        this.showRight = showRight;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the String fields are saved. Once a view has been built, convertResourcesToStrings
        // has already copied any resource text into them, so the resolved wording survives even
        // though the resource ids are not kept.
        outState.putString("leftButtonText", leftButtonText);
        outState.putString("middleButtonText", middleButtonText);
        outState.putString("rightButtonText", rightButtonText);
        outState.putBoolean("showLeft", showLeft);
        outState.putBoolean("showMiddle", showMiddle);
        outState.putBoolean("showRight", showRight);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Restoring happens before either build path. A recreated instance comes from the
        // no-argument constructor, so its resource ids are 0 and convertResourcesToStrings leaves
        // the restored strings alone.
        if (savedInstanceState != null) {
            leftButtonText = savedInstanceState.getString("leftButtonText");
            middleButtonText = savedInstanceState.getString("middleButtonText");
            rightButtonText = savedInstanceState.getString("rightButtonText");
            showLeft = savedInstanceState.getBoolean("showLeft");
            showMiddle = savedInstanceState.getBoolean("showMiddle");
            showRight = savedInstanceState.getBoolean("showRight");
        }

        // When the fragment is shown as a dialog, this returns null and the content is built in
        // onCreateDialog instead, so the layout is inflated on only one path.
        if (!this.getShowsDialog()) {
            initialize(savedInstanceState);
            // Must come before configureButtons, which sets button text from the String fields
            // only.
            convertResourcesToStrings();
            view = inflater.inflate(R.layout.fragment_yes_no_cancel_dialog, container, false);
            configureTitle(view);
            configureMessage(view);
            configureButtons(view);
        }
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = null;
        // Embedded use returns null here, mirroring onCreateView. The view is inflated without a
        // parent and handed to getCustomAlertDialog.
        if (this.getShowsDialog()) {
            initialize(savedInstanceState);
            convertResourcesToStrings();

            View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_yes_no_cancel_dialog, null);
            configureTitle(v);
            configureMessage(v);
            configureButtons(v);

            alertDialog = getCustomAlertDialog(v);
        }
        return alertDialog;
    }

    protected void configureButtons(View view) {
        left = (Button) view.findViewById(R.id.left_button);
        middle = (Button) view.findViewById(R.id.middle_button);
        right = (Button) view.findViewById(R.id.right_button);

        View leftMiddleDivide = view.findViewById(R.id.left_middle_divide);
        View rightMiddleDivide = view.findViewById(R.id.right_middle_divide);

        if (showLeft) {
            leftMiddleDivide.setVisibility(View.VISIBLE);
            left.setVisibility(View.VISIBLE);
            left.setText(leftButtonText);
        } else {
            leftMiddleDivide.setVisibility(View.GONE);
            left.setVisibility(View.GONE);
        }

        // This block runs after the left block and sets the same left-middle divider, so its final
        // visibility follows showMiddle alone: showLeft true with showMiddle false leaves the
        // divider GONE.
        if (showMiddle) {
            leftMiddleDivide.setVisibility(View.VISIBLE);
            middle.setText(middleButtonText);
            middle.setVisibility(View.VISIBLE);
        } else {
            leftMiddleDivide.setVisibility(View.GONE);
            middle.setVisibility(View.GONE);
        }

        // The right-middle divider follows showRight only.
        if (showRight) {
            rightMiddleDivide.setVisibility(View.VISIBLE);
            right.setText(rightButtonText);
            right.setVisibility(View.VISIBLE);
        } else {
            rightMiddleDivide.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the fragment attached, since getResources reads the host's resources. A zero id means
     * the text was given as a String or not at all.
     */
    private void convertResourcesToStrings() {
        if (leftButtonTextResource != 0)
            this.leftButtonText = getResources().getString(this.leftButtonTextResource);

        if (middleButtonTextResource != 0)
            this.middleButtonText = getResources().getString(this.middleButtonTextResource);

        if (rightButtonTextResource != 0)
            this.rightButtonText = getResources().getString(this.rightButtonTextResource);
    }
}
