/*
 * Builds a dialog from the dialog_progress layout that shows an optional title with its divider
 * and an optional message. Each factory puts either literal strings or resource ids, plus a
 * dismiss listener, on a new instance. onCreateDialog then calls initialize, inflates the layout,
 * sets the title and message views, and wraps the view with getCustomAlertDialog. A null title
 * hides both the title panel and its divider, and a null message hides the message view.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;

/**
 * Simple dialog with a title and message
 */
public class ProgressDialogFragment extends AbstractBaseDialogFragment {
  
  /**
   * Stores the strings directly and leaves the resource-id fields at their defaults.
   */
  public static ProgressDialogFragment newInstance(String dialogTitle, String dialogMessage, DialogInterface.OnDismissListener dismissListener) {
    ProgressDialogFragment frag = new ProgressDialogFragment();
    frag.dialogTitle = dialogTitle;
    frag.dialogMessage = dialogMessage;
    frag.dismissListener = dismissListener;
    return frag;
  }
  
  /**
   * Stores only resource ids. configureTitle and configureMessage read the string fields, so these
   * ids affect the view only through what initialize does with them.
   */
  public static ProgressDialogFragment newInstance(int dialogTitleResource, int dialogMessageResource, DialogInterface.OnDismissListener dismissListener) {
    ProgressDialogFragment frag = new ProgressDialogFragment();
    frag.dialogTitleResource = dialogTitleResource;
    frag.dialogMessageResource = dialogMessageResource;
    frag.dismissListener = dismissListener;
    return frag;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    
    // Runs before inflation so the dialog fields are ready when the configure methods read them.
    initialize(savedInstanceState);
    
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_progress, null);
    
    configureTitle(view);
    configureMessage(view);
    
    return getCustomAlertDialog(view);
    
  }
  
  private void configureTitle(View view) {
    
    // A null title removes the divider along with the panel, so no lone divider line is left at
    // the top.
    if (dialogTitle == null) {
      view.findViewById(R.id.title_panel).setVisibility(View.GONE);
      view.findViewById(R.id.title_divider).setVisibility(View.GONE);
    }
    else {
      view.findViewById(R.id.title_panel).setVisibility(View.VISIBLE);
      view.findViewById(R.id.title_divider).setVisibility(View.VISIBLE);
      TextView title = (TextView)view.findViewById(R.id.dialog_title);
      title.setText(dialogTitle);
    }
    
  }
  
  private void configureMessage(View view) {
    
    // Uses GONE rather than INVISIBLE, so an absent message takes no space in the layout.
    if (dialogMessage == null) {
      view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
    }
    else {
      view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);
      TextView message = (TextView)view.findViewById(R.id.dialog_message);
      message.setText(dialogMessage);
    }
    
  }

}
