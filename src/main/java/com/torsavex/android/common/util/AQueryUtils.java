/*
 * Fills views found through AQuery: text is set only when present and the view is hidden with gone
 * otherwise, while images load from a URL.
 */
package com.torsavex.android.common.util;

import com.androidquery.AQuery;

public class AQueryUtils {

    public static void setText(AQuery aQuery, int id, String textString) {

        if (StringUtils.isNullOrEmpty(textString)) {

            aQuery.find(id).gone();

        } else {

            aQuery.find(id).text(textString);

        }

    }


    public static void setImage(AQuery aQuery, int id, String imageUrl) {
        aQuery.find(id).image(imageUrl);

    }


}
