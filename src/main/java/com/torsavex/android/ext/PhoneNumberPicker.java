/*
 * Picks one phone from a raw list of listing phones and returns its area code and local number as
 * a kotlin Pair. The first entry whose type is PRIMARY wins outright; failing that, both values
 * come from the list's element at index 0, read in two separate lookups.
 */
package com.torsavex.android.ext;

import app.graphql.adapter2.ListingProperties;

import com.torsavex.android.apollo.type.PhoneType;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberPicker {
    // Prefers the primary phone; otherwise falls back to the first entry of the list.
    public static final Pair findPrimaryPhone(List list) {
        String localNumber = null;
        if (list != null) {
            for (ListingProperties.Phone phone : (List<ListingProperties.Phone>) list) {
                // The null guard lets null elements be skipped instead of throwing, so for [null,
                // PRIMARY phone] the second entry is still found.
                if ((phone != null ? phone.getPhoneType() : null) == PhoneType.PRIMARY) {
                    String primaryAreaCode = phone.getAreaCode();
                    String primaryNumber = phone.getLocalNumber();
                    return new Pair<>(primaryAreaCode, primaryNumber);
                }
            }
        }
        ListingProperties.Phone first;
        String areaCode;
        // getOrNull returns null rather than throwing on an empty list, so an empty list falls to
        // the else branch and leaves areaCode null.
        if (list != null && (first = (ListingProperties.Phone) CollectionsKt.getOrNull(list, 0)) != null) {
            areaCode = first.getAreaCode();
        } else {
            areaCode = null;
        }
        if (list != null) {
            ListingProperties.Phone firstPhone = (ListingProperties.Phone) CollectionsKt.getOrNull(list, 0);
            if (firstPhone != null) {
                localNumber = firstPhone.getLocalNumber();
            }
        }
        return new Pair<>(areaCode, localNumber);
    }
}
