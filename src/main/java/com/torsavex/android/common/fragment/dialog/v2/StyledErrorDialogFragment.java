/*
 * Shows an error dialog from the dialog_error layout with a title, a message and a single OK
 * button. newInstance accepts each text as either a String or a resource-id Integer.
 * onCreateDialog fills the title and message, and the button closes the dialog.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torsavex.android.R;

/**
 * Simple dialog with a title and message
 */
public class StyledErrorDialogFragment extends AbstractBaseDialogFragment {
  
  /**
   * A String fills the text field and an Integer fills the resource field. Any other type, or
   * null, leaves both fields unset.
   */
  public static StyledErrorDialogFragment newInstance(Object dialogTitle, Object dialogMessage, DialogInterface.OnDismissListener dismissListener) {
    StyledErrorDialogFragment frag = new StyledErrorDialogFragment();
    if (dialogTitle instanceof String)
      frag.dialogTitle = (String)dialogTitle;
    else if (dialogTitle instanceof Integer)
      frag.dialogTitleResource = (Integer)dialogTitle;
    if (dialogMessage instanceof String)
      frag.dialogMessage = (String)dialogMessage;
    else if (dialogMessage instanceof Integer)
      frag.dialogMessageResource = (Integer)dialogMessage;
    frag.dismissListener = dismissListener;
    return frag;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    
    initialize(savedInstanceState);
    
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_error, null);
    
    configureTitle(view);
    configureMessage(view);
    configureButton(view);
    
    return getCustomAlertDialog(view);
    
  }
  
  private void configureButton(View view) {
    final Button button = (Button)view.findViewById(R.id.dialog_button);
    // The button label is always the dialog_action_ok string.
    button.setText(R.string.dialog_action_ok);
    button.setOnClickListener(new View.OnClickListener() {      
      public void onClick(View view) {
        // Calls onDismiss with the current dialog before dismiss() closes the fragment.
        onDismiss(getDialog());
        dismiss();
      }      
    });
  }
  
  private void configureTitle(View view) {
    TextView title = (TextView)view.findViewById(R.id.dialog_title);
    // No null check, so the title view is never hidden here.
    title.setText(dialogTitle);
  }
  
  private void configureMessage(View view) {    
    // Forces the message visible even when dialogMessage is null, unlike the info and progress
    // dialogs.
    view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);
    TextView message = (TextView)view.findViewById(R.id.dialog_message);
    message.setText(dialogMessage);
  }

}
