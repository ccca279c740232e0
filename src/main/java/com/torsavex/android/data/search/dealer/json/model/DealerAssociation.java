/*
 * Serializable holder for a dealer's associated makes, each given as an id and description pair.
 */
package com.torsavex.android.data.search.dealer.json.model;

import java.io.Serializable;
import java.util.List;

public class DealerAssociation implements Serializable {
    public List<IdDescription> dealerAssocMake;

    @Override
    public String toString() {
        return "DealerAssociation [dealerAssocMake=" + dealerAssocMake + "]";
    }
}
