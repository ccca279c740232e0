package com.torsavex.android.fragment.dialog.v2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.utils.StringExtensionsKt;

/**
 * Info dialog with an optional title and a message, built through getCustomAlertDialog.
 */
public class StyledInfoDialogFragment extends AbstractBaseDialogFragment
{

	/**
	 * True makes the divider INVISIBLE, so it keeps its space, rather than GONE.
	 */
	public boolean hideDivider;

	public void configureMessage(View view)
	{

		if (dialogMessage == null)
		{
			view.findViewById(R.id.dialog_message_wrapper).setVisibility(View.GONE);
			view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		}
		else
		{
			view.findViewById(R.id.dialog_message_wrapper).setVisibility(View.VISIBLE);
			view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);
			((TextView)view.findViewById(R.id.dialog_message)).setText(StringExtensionsKt.formatWithHtml(dialogMessage));
		}

	}

	public void configureTitle(View view)
	{

		// hide the title and title divider if no title
		if (dialogTitle == null)
		{
			view.findViewById(R.id.title_panel).setVisibility(View.GONE);
			view.findViewById(R.id.title_divider).setVisibility(View.GONE);
		}
		else
		{
			view.findViewById(R.id.title_panel).setVisibility(View.VISIBLE);
			// setMinimumHeight takes pixels, so this is 30 px and not 30 dp.
			view.findViewById(R.id.title_panel).setMinimumHeight(30);
			((TextView)view.findViewById(R.id.dialog_title)).setText(dialogTitle);
		}

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		initialize(savedInstanceState);
		Dialog result = null;

		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with no parent because the alert dialog supplies the container.
		View view = inflater.inflate(R.layout.dialog_info, null);

		configureTitle(view);
		// This runs after configureTitle, so hideDivider overrides the GONE that configureTitle sets on the
		// divider when there is no title.
		if (hideDivider)
		{
			view.findViewById(R.id.title_divider).setVisibility(View.INVISIBLE);
		}
		else if (dialogTitle != null)
		{
			view.findViewById(R.id.title_divider).setVisibility(View.VISIBLE);
		}
		configureMessage(view);

		result = getCustomAlertDialog(view);
		return result;
	}

	/**
	 * @param dialogTitle: OPTIONAL; can be a string or an int resource id of a string for the title. Can be null if you
	 *        don't want the title shown
	 * @param dialogMessage: REQUIRED; can be a string or an int resource id of a string for the message
	 * @param hideDivider: OPTIONAL; true if you want to hide the divider between the title and the message. Use in
	 *        cases where you will have a details TextView for a scroll view.
	 * @param dismissListener: OPTIONAL; null if you do not want to dismiss listener
	 */
	public static StyledInfoDialogFragment newInstance(Object dialogTitle, Object dialogMessage, boolean hideDivider,
		DialogInterface.OnDismissListener dismissListener)
	{

		final StyledInfoDialogFragment fragment = new StyledInfoDialogFragment();
		// A title that is neither a String nor an Integer, including null, leaves both title
		// fields unset.
		if (dialogTitle instanceof String)
		{
			fragment.dialogTitle = (String)dialogTitle;
		}
		else if (dialogTitle instanceof Integer)
		{
			fragment.dialogTitleResource = (Integer)dialogTitle;
		}

		if (dialogMessage instanceof String)
		{
			fragment.dialogMessage = (String)dialogMessage;
		}
		else if (dialogMessage instanceof Integer)
		{
			fragment.dialogMessageResource = (Integer)dialogMessage;
		}

		fragment.hideDivider = hideDivider;
		fragment.dismissListener = dismissListener;

		return fragment;
	}

	/**
	 * Default newInstance; the divider is shown unless there is no title
	 * 
	 * @param dialogTitle: REQUIRED; can be a string or an int resource id of a string for the title
	 * @param dialogMessage: REQUIRED; can be a string or an int resource id of a string for the message
	 * @param omniturePageName
	 * @param dismissListener: OPTIONAL; null if you do not want to dismiss listener
	 * @param cancelListener: OPTIONAL can be null
	 */
	public static StyledInfoDialogFragment newInstance(Object dialogTitle, Object dialogMessage,
		String omniturePageName, DialogInterface.OnDismissListener dismissListener,
		DialogInterface.OnCancelListener cancelListener)
	{

		final StyledInfoDialogFragment fragment = new StyledInfoDialogFragment();
		if (dialogTitle instanceof String)
		{
			fragment.dialogTitle = (String)dialogTitle;
		}
		else if (dialogTitle instanceof Integer)
		{
			fragment.dialogTitleResource = (Integer)dialogTitle;
		}

		if (dialogMessage instanceof String)
		{
			fragment.dialogMessage = (String)dialogMessage;
		}
		else if (dialogMessage instanceof Integer)
		{
			fragment.dialogMessageResource = (Integer)dialogMessage;
		}

		fragment.omniturePageName = omniturePageName;
		fragment.dismissListener = dismissListener;
		// Set explicitly so this overload always shows the divider unless hideDivider is changed
		// later.
		fragment.hideDivider = false;
		fragment.cancelListener = cancelListener;

		return fragment;
	}
}
