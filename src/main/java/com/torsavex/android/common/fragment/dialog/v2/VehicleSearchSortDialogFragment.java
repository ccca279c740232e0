/*
 * Shows the vehicle sort options as a single-choice list, with the option at
 * VehicleSort.getActiveSortIndex() checked in advance. A tapped position is reported to
 * clickListener before the dialog dismisses. The fragment also starts tracking services. Each time
 * it starts, it sends a Sort event with the host activity's page name. When the dialog is
 * cancelled, it sends a Back event under "Refine Search/Sort". Because onStart casts the activity,
 * the host must be a CarsFragmentActivity.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.data.search.vehicle.VehicleSort;
import com.torsavex.android.common.data.search.vehicle.VehicleSortAdapter;
import com.torsavex.android.common.tracking.omniture.CustomLinkIntent;

import java.util.List;

public class VehicleSearchSortDialogFragment extends AbstractBaseDialogFragment {
    private List<VehicleSort> sortList;

    /**
     * Callers can replace the options through this setter. The adapter takes the list only when
     * onCreateDialog builds it.
     */
    public void setSortList(List<VehicleSort> sortList) {
        this.sortList = sortList;
    }

    public static VehicleSearchSortDialogFragment newInstance(
    		List<VehicleSort> sortList, DialogInterface.OnClickListener clickListener,
    		DialogInterface.OnCancelListener cancelListener) {
        VehicleSearchSortDialogFragment frag = new VehicleSearchSortDialogFragment();
        frag.setSortList(sortList);
        frag.clickListener = clickListener;
        frag.cancelListener = cancelListener;
        // Only the resource id is set here; configureTitle reads dialogTitle, not this id.
        frag.dialogTitleResource = R.string.sort_dialog_title;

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
        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        title.setText(dialogTitle);
    }

    private void configureList(View view) {
        ListView list = (ListView) view.findViewById(R.id.dialog_list);
        VehicleSortAdapter adapter = new VehicleSortAdapter(getActivity(), sortList);
        list.setAdapter(adapter);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The checked row comes from a static index held by VehicleSort, not from anything in
        // sortList.
        list.setItemChecked(VehicleSort.getActiveSortIndex(), true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (clickListener != null)
                    clickListener.onClick(getDialog(), position);

                // The try block lets the dialog close even after state is saved; any exception is
                // printed and ignored.
                try {
                	dismissAllowingStateLoss();
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        });
    }
    
    @Override
	public void onCancel(DialogInterface dialog) {
		// The tracking intent is sent first. Then cancelListener, if set, receives the same
		// dialog.
		super.onCancel(dialog);
		getActivity().startService(new CustomLinkIntent(getActivity().getApplicationContext(), 
				"Refine Search/Sort", "Back"));
		if (cancelListener != null)
            cancelListener.onCancel(dialog);
	}
    
    @Override
    public void onStart() {
    	// onStart can run more than once for one dialog, for example after the user returns from
    	// another app, and each run sends another Sort event.
    	super.onStart();
    	
		getActivity().startService(new CustomLinkIntent(getActivity().getApplicationContext(),  
    			((CarsFragmentActivity) getActivity()).getPageName(), "Sort"));
    }
}
