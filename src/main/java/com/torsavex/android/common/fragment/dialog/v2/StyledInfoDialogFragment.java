/*
 * Shows an info dialog from the dialog_info layout with an optional title, a title divider and an
 * optional message. newInstance accepts a String or resource-id Integer for each text, plus a flag
 * for the divider. onCreateDialog sets the title first and then applies the divider flag, so the
 * flag decides the divider's final visibility. configureTitle and configureMessage are protected,
 * so subclasses can override them.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;

/**
 * Simple dialog with a title and message
 */
public class StyledInfoDialogFragment extends AbstractBaseDialogFragment {
	
	/**
	 * Set from the hideTitleBar argument; only the divider's visibility depends on it.
	 */
	boolean hideDivider;
  
  public static StyledInfoDialogFragment newInstance(Object dialogTitle, Object dialogMessage, boolean hideTitleBar, DialogInterface.OnDismissListener dismissListener) {
    StyledInfoDialogFragment frag = new StyledInfoDialogFragment();
    // Any type other than String or Integer, including null, leaves both title fields unset.
    if (dialogTitle instanceof String)
      frag.dialogTitle = (String)dialogTitle;
    else if (dialogTitle instanceof Integer)
      frag.dialogTitleResource = (Integer)dialogTitle;
    if (dialogMessage instanceof String)
      frag.dialogMessage = (String)dialogMessage;
    else if (dialogMessage instanceof Integer)
      frag.dialogMessageResource = (Integer)dialogMessage;
    frag.hideDivider = hideTitleBar;
    frag.dismissListener = dismissListener;
    return frag;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    
    initialize(savedInstanceState);
    
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_info, null);
    
    configureTitle(view);
    // Runs after configureTitle, so it overrides the GONE that configureTitle sets for a null
    // title: a null title with hideTitleBar false still shows the divider. INVISIBLE keeps the
    // divider's space, while GONE would remove it.
    if(hideDivider)
    	view.findViewById(R.id.title_divider).setVisibility(View.INVISIBLE);
    else
    	view.findViewById(R.id.title_divider).setVisibility(View.VISIBLE);
    configureMessage(view);
    
    return getCustomAlertDialog(view);
    
  }
  
  protected void configureTitle(View view) {
    
    if (dialogTitle == null) {
      view.findViewById(R.id.title_panel).setVisibility(View.GONE);
      view.findViewById(R.id.title_divider).setVisibility(View.GONE);
    }
    else {
      view.findViewById(R.id.title_panel).setVisibility(View.VISIBLE);
      // View.setMinimumHeight takes pixels, so this is 30 pixels.
      view.findViewById(R.id.title_panel).setMinimumHeight(30);
      TextView title = (TextView)view.findViewById(R.id.dialog_title);
      title.setText(dialogTitle);
    }
    
  }
  
  protected void configureMessage(View view) {
    
    if (dialogMessage == null) {
      // The wrapper is hidden along with the message so that no empty container is left behind.
      view.findViewById(R.id.dialog_message_wrapper).setVisibility(View.GONE);
      view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
    }
    else {
      view.findViewById(R.id.dialog_message_wrapper).setVisibility(View.VISIBLE);
      view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);
      TextView message = (TextView)view.findViewById(R.id.dialog_message);
      message.setText(dialogMessage);
    }
    
  }

}
