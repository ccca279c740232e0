/*
 * Adapts an array of CompareData into rows of the compare dialog by inflating the given row layout
 * and filling each row's thumbnail and description through AQuery. ArrayAdapter holds the array,
 * so each list position maps to the entry at the same index.
 */
package com.torsavex.android.common.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.data.search.vehicle.model.CompareData;
import com.torsavex.android.common.util.StringUtils;

/**
 * Adapter used to display the compare dialog.
 */
public class CompareDialogAdapter extends ArrayAdapter<CompareData> {

    private int rowLayout;
    private LayoutInflater vi;

    public CompareDialogAdapter( Context context, int rowLayout, CompareData[] compare ) {
        super( context, rowLayout, compare );
        this.rowLayout = rowLayout;
        // The inflater is fetched once here and reused for every row that getView inflates.
        vi = (LayoutInflater) getContext().getSystemService( android.content.Context.LAYOUT_INFLATER_SERVICE );
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        View v = convertView;

        if ( v == null ) {
            v = vi.inflate( rowLayout, parent, false );

            final CompareData cd = getItem( position );

            AQuery aq = new AQuery( v );

            // A missing or empty thumbnail URL shows the bundled placeholder. Otherwise AQuery
            // loads the URL with memory and file caching on and a target width of 72, and shows
            // the same placeholder if loading fails.
            if ( StringUtils.isNullOrEmpty( cd.getThumbnail() ) ) {
                aq.id( R.id.compare_thumbnail ).image( R.drawable.image_no_result_small );
            } else {
                aq.id( R.id.compare_thumbnail ).image( cd.getThumbnail(), true, true, 72, R.drawable.image_no_result_small );
            }

            aq.id( R.id.compare_description ).text( cd.getDescription() );
        }

        return v;
    }

}
