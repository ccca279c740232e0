/*
 * Gson binding for a JSON object whose "Parties" key is deserialized into a dealer container,
 * exposed through a getter.
 */
package com.torsavex.android.data.search.dealer;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.search.dealer.json.model.DealerContainer;

public class DealerParties {

    @SerializedName("Parties")
    public DealerContainer container;

    public DealerContainer getContainer() {
        return container;
    }
}
