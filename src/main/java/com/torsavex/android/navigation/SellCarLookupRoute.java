package com.torsavex.android.navigation;

import androidx.navigation.p_2;

import com.torsavex.android.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SellCarLookupRoute extends DeepLinkDestination {
    public final boolean fromDeepLink;

    public SellCarLookupRoute(boolean fromDeepLink) {
        // The mask 2 marks the direction's second argument as defaulted, so the null passed there
        // is not used.
        super(
            fromDeepLink,
            new p_2[]{
                new NavActionDirection(ResourceIds.sellCarLookup, (Object)null, 2, (DefaultConstructorMarker)null)
            },
            (NavigationTask)null
        );
        this.fromDeepLink = fromDeepLink;
    }

    /**
     * Equality and hashing use only fromDeepLink, so all routes with the same flag are
     * interchangeable.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SellCarLookupRoute)) {
            return false;
        } else {
            SellCarLookupRoute otherRoute = (SellCarLookupRoute)other;
            return this.fromDeepLink == otherRoute.fromDeepLink;
        }
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.fromDeepLink);
    }

    @Override
    public String toString() {
        return "SellCarLookup(fromDeepLink=" + this.fromDeepLink + ")";
    }
}
