/*
 * Spinner adapter for ReferenceModel lists. The closed view shows one line of text, greyed when
 * setEnabled(false). Dropdown rows use a CheckedTextView whose mark, shading and clickability
 * depend on whether the entry is a generic name, an alias or a plain model. Generic names go
 * through getAllMakesText, which renders the name with the make name in small italics via
 * Html.fromHtml.
 */
package com.torsavex.android.common.data.reference;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.activity.VehicleSearchInputActivity;
import com.torsavex.android.common.data.reference.model.ReferenceModel;

import java.util.List;

public class ReferenceModelAdapter extends ArrayAdapter<ReferenceModel> {

    private List<ReferenceModel> items;
    /**
     * getDropDownView casts this to Activity, so the adapter must be built with an Activity.
     * setCheckboxOn also checks whether it is a VehicleSearchInputActivity.
     */
    private Context context;
    /**
     * This only affects the closed view's text colour. setEnabled does not refresh, so the change
     * shows on the next getView call.
     */
    private boolean enabled = true;

    public ReferenceModelAdapter(Context context, List<ReferenceModel> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);

        this.items = objects;
        this.context = context;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(android.R.layout.simple_spinner_item, null);
        }

        ReferenceModel model;
        // An out-of-range position falls back to the first item, but an empty list still throws.
        try {
            model = items.get(position);
        } catch (IndexOutOfBoundsException e) {
            model = items.get(0);
        }

        if (model != null) {
            TextView modelText = (TextView) v.findViewById(android.R.id.text1);

            if (!enabled) {
                modelText.setTextColor(getContext().getResources().getColor(
                        R.color.light_text_color));
            } else {
                modelText.setTextColor(getContext().getResources().getColor(
                        R.color.default_text_color));
            }

            // Generic names are checked first, so they win over alias data. Otherwise an alias
            // shows its alias name alone, and a model with a nonzero aliasId, alias name A and
            // name B shows "A - B".
            if (model.isGenericName()) {
                CharSequence modelStyledText = getAllMakesText(model);
                modelText.setText(modelStyledText);
            } else if (model.isAlias()) {
                modelText.setText(model.getAliasName());
            }else if (model.getAliasId() != 0) {
                modelText.setText(model.getAliasName() + " - " + model.getName());
            } else {
                modelText.setText(model.getName());
            }
        }

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;

        if (rowView == null) {
            // Get a new instance of the row layout view
            final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.listrow_select_singlechoice, parent, false);

            // Hold the view objects in an object, that way they don't need to be
            // re-fetched
            viewHolder = new ViewHolder();
            viewHolder.textView = (CheckedTextView) rowView.findViewById(android.R.id.text1);
            viewHolder.textView.setTag(viewHolder);

        }

        viewHolder = (ViewHolder) rowView.getTag();

        // Recycled rows may have been shaded or made clickable by setCheckboxOn, so the defaults
        // are restored before each bind.
        viewHolder.textView.setBackgroundColor(Color.WHITE);
        viewHolder.textView.setClickable(false);
        viewHolder.textView.setCheckMarkDrawable(R.drawable.btn_radio);
        // Unlike getView there is no fallback here, so an out-of-range position throws.
        ReferenceModel model = items.get(position);

        if (model != null) {
            if (model.isGenericName()) {
                CharSequence modelStyledText = getAllMakesText(model);
                setCheckboxOn(viewHolder, true);
                viewHolder.textView.setText(modelStyledText);
            } else if (model.isAlias()) {
                setCheckboxOn(viewHolder, false);
                viewHolder.textView.setText(model.getAliasName());
            } else {
                // In the dropdown a model with a nonzero aliasId shows only " - " plus its own
                // name, without the alias name used in the closed view.
                if (model.getAliasId() != 0) {
                    viewHolder.textView.setText(" - " + model.getName());
                } else {
                    viewHolder.textView.setText(model.getName());
                }

                setCheckboxOn(viewHolder, true);
            }
        }

        return rowView;
    }

    static class ViewHolder {
        CheckedTextView textView;
    }

    /**
     * Passing true restores the white radio style. Passing false shades the row light grey;
     * outside VehicleSearchInputActivity it also makes the row clickable with a check mark, so the
     * view takes the tap itself instead of the list selecting it.
     */
    private void setCheckboxOn(ViewHolder viewHolder, boolean checkOn) {
        if (checkOn) {
            viewHolder.textView.setBackgroundColor(Color.WHITE);
            viewHolder.textView.setCheckMarkDrawable(R.drawable.btn_radio);
            viewHolder.textView.setClickable(false);
        } else {
            viewHolder.textView.setBackgroundColor(Color.argb(255, 240, 240, 240));
            if (context instanceof VehicleSearchInputActivity) {
                viewHolder.textView.setClickable(false);
                viewHolder.textView.setCheckMarkDrawable(R.drawable.btn_radio);
            } else {
                viewHolder.textView.setClickable(true);
                viewHolder.textView.setCheckMarkDrawable(R.drawable.btn_check);
            }
        }
    }

    /**
     * Builds HTML from the name, prefixed with " - " when aliasId is nonzero, then a non-breaking
     * space and the make name in small italics. For example, name B, aliasId 3 and make M give " -
     * B&nbsp<small><i>M</i>…". The name is not escaped, and an empty or null make leaves the
     * italic span empty.
     */
    private CharSequence getAllMakesText(ReferenceModel model) {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(model.getName());

        String makeNameText = TextUtils.isEmpty(model.getMakeName()) ? "" : String.format(
                "%s", model.getMakeName());

        if (model.getAliasId() != 0) {
            buffer.insert(0, " - ");
        }

        CharSequence modelStyledText = Html.fromHtml(buffer.toString() + "&nbsp<small><i>"
                + makeNameText + "</i><small>");

        return modelStyledText;
    }
}
