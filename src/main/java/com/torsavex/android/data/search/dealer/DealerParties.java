package com.torsavex.android.data.search.dealer;

import c.g.e.a.c_2;

import com.torsavex.android.data.search.dealer.json.model.DealerContainer;

/**
 * Holds a single DealerContainer, exposed through getContainer().
 */
public class DealerParties {

    @c_2("Parties")
    public DealerContainer container;

    public DealerContainer getContainer() {
        return container;
    }
}
