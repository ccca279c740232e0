/*
 * Asks the user to name a search, starting from a suggested name with the cursor placed at the
 * end. validateAndNotify is the shared check. A blank or whitespace-only name shows an error text;
 * any other name is passed to nameListener. The save button closes the dialog and hides the
 * keyboard only for a non-blank name, then validates. The keyboard's Done action validates but
 * does not close the dialog. A text watcher hides the error again as soon as non-blank text is
 * typed.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.torsavex.android.R;

import org.droidparts.widget.ClearableEditText;

public class SearchNameInputDialogFragment extends AbstractBaseDialogFragment {
	
	// Interface
	
	public interface SearchNameInputListener {
		/**
		 * Receives the text exactly as typed: "  Trucks " arrives with its spaces, even though
		 * validation trims them.
		 */
		public void onSearchName(String name);
	}
	
	// Data Members
	
	private ClearableEditText nameEntry;

	private SearchNameInputListener nameListener;
	private Button saveButton;
	private TextView errorText;
	/**
	 * Must be non-null, since onCreateDialog calls suggestedName.length().
	 */
	private String suggestedName;
	
	/**
	 * Kept so dismissKeyBoard can get the window token after creation.
	 */
	private View view;
	

	public static SearchNameInputDialogFragment newInstance(String suggestedName, SearchNameInputListener nameListener) {
		SearchNameInputDialogFragment frag = new SearchNameInputDialogFragment();
		frag.dialogTitle = "Name Your Search";
		frag.nameListener = nameListener;
		frag.suggestedName = suggestedName;
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		initialize(savedInstanceState);

		view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_name_input, null);

		nameEntry=(ClearableEditText) view.findViewById(R.id.text_entry);
		nameEntry.setText(suggestedName);
		// Puts the cursor after the last character: a suggestion of "My Search" puts it at
		// position 9.
		nameEntry.setSelection(suggestedName.length());
		nameEntry.setOnEditorActionListener(nameEditListener);
		nameEntry.addTextChangedListener(entryWatcher);

		saveButton = (Button) view.findViewById(R.id.btn_popup_save_search);
		saveButton.setOnClickListener(saveButtonListener);
		
		errorText = (TextView) view.findViewById(R.id.text_entry_error);

		configureTitle(view);	
				
		return getCustomAlertDialog(view);
	}
	
	

	private void configureTitle(View view){
		TextView title = (TextView) view.findViewById(R.id.dialog_title);
		title.setText(dialogTitle);
	}
	
	/**************/
	/* LISTENERS */
	/*************/
	
	private View.OnClickListener saveButtonListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The dialog closes only for a non-blank name. A blank name keeps it open so the
			// error text is shown.
			if(!TextUtils.isEmpty(nameEntry.getText().toString().trim())){
				dismiss();
				dismissKeyBoard();
			}
			// Runs for a blank name too, which is what shows the error. For a non-blank name, the
			// listener is told after the dialog has been dismissed.
			validateAndNotify();
		}
	};
	
	private TextView.OnEditorActionListener nameEditListener = new TextView.OnEditorActionListener() {
		
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if(actionId == EditorInfo.IME_ACTION_DONE){
				validateAndNotify();
			}			
			// Returns false so the editor's default handling of the action still runs.
			return false;
		}
	};
	
	private TextWatcher entryWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Only ever hides the error; showing it is left to validateAndNotify.
			if(nameEntry.getText().toString().trim().length() > 0 && errorText.getVisibility() == View.VISIBLE){
				errorText.setVisibility(View.GONE);
			}
		}
	};
	
	
	/*********************/
	/* VALIDATE & NOTIFY */
	/*********************/
	
	private void validateAndNotify() {
		// Trimming before the isEmpty check means "   " is treated as empty.
		if(TextUtils.isEmpty(nameEntry.getText().toString().trim())){
			errorText.setText("Name cannot be empty.");
			errorText.setVisibility(View.VISIBLE);
		} else {
			errorText.setVisibility(View.GONE);
			// nameListener must be non-null here; newInstance stores it without a check.
			nameListener.onSearchName(nameEntry.getText().toString());
		}
	}
	
	/****************/
	/* DISMIS KEYBOARD */
	/***************/
	
	private void dismissKeyBoard(){
	    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
	    	      Context.INPUT_METHOD_SERVICE);
	    	// Flag 0 hides the keyboard with no special conditions.
	    	imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

}
