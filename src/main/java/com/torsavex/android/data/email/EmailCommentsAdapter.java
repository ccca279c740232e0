package com.torsavex.android.data.email;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavex.android.data.email.model.EmailComment;

import java.util.List;

/**
 * The lead form's comment choices: each row shows a comment's drop-down label, in the list's
 * order, so a position is also the comment's index in the list.
 */
public class EmailCommentsAdapter extends ArrayAdapter<EmailComment> {

    public EmailCommentsAdapter(Context context, List<EmailComment> comments) {
        super(context, android.R.layout.simple_spinner_item, comments);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    private View label(View view, int position) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).dropdown);
        return view;
    }
}
