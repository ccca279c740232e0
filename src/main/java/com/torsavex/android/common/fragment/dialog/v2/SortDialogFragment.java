/*
 * Shows a single-choice list of sort options loaded from a string-array resource, with the current
 * option pre-checked. A tap passes the chosen position to clickListener and closes the dialog.
 * Cancelling, as opposed to picking an item, is passed on to cancelListener.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.R;

public class SortDialogFragment extends AbstractBaseDialogFragment {

  /**
   * Index into the string array of the option to show as checked.
   */
  private int currentSort;
  private int resourceListId;
  
  public static SortDialogFragment newInstance(DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener, int currentSort, int stringArrayResId) {
    SortDialogFragment frag = new SortDialogFragment();
    frag.clickListener = clickListener;
    frag.cancelListener = cancelListener;
    // The title comes from a resource id, while configureTitle sets the text from dialogTitle.
    frag.dialogTitleResource = R.string.sort_dialog_title;
    frag.currentSort = currentSort;
    frag.resourceListId = stringArrayResId;
    return frag;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {  
    
    initialize(savedInstanceState);
    
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_list_no_message, null);
    
    configureTitle(view);
    configureList(view);
    
    return getCustomAlertDialog(view);
        
  }
  
  private void configureTitle(View view) {    
    TextView title = (TextView)view.findViewById(R.id.dialog_title);
    title.setText(dialogTitle);
  }

  private void configureList(View view){
    
    ListView list = (ListView)view.findViewById(R.id.dialog_list);
    // Each row uses listrow_select_singlechoice and shows its text in the android.R.id.text1 view.
    list.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.listrow_select_singlechoice, android.R.id.text1, getResources().getStringArray(resourceListId)));
    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // Indexes the array directly: a currentSort of 2 checks the third option.
    list.setItemChecked(currentSort, true);
    
    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
      public void onItemClick(AdapterView<?> list, View view, int position, long id) {
        
        if (clickListener != null) {
          // The position index matches the order of the string array.
          clickListener.onClick(getDialog(), position);
        }
        
        try {
	        // dismissAllowingStateLoss works even after state has been saved; any exception is
	        // only printed.
	        dismissAllowingStateLoss();        	
        }
        catch (Exception ex) {
        	ex.printStackTrace();
        }	     
      }     
    });
    
  }
  
  /**
   * DialogFragment calls this for cancels such as the back key, not for dismissals after an item
   * tap. super runs before the listener is notified.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
    
  }
  
}
