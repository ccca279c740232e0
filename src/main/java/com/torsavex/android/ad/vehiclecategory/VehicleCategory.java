/*
 * Model of a vehicle category made of a parent and a child string, which are turned into one ad
 * parameter value.
 */
package com.torsavex.android.ad.vehiclecategory;

import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.StringExtensionsKt;

public class VehicleCategory {
    public String child;
    public String parent;

    public String getChild() {
        return child;
    }

    public String getParent() {
        return parent;
    }

    /**
     * Builds "parent_child" from both values after each passes through
     * StringExtensionsKt.collapse; any NullPointerException raised while building it is logged,
     * and the method then returns null, so callers must handle a null result.
     */
    public String getVehicleCategoryAdParameter(){
        String result = null;
        try {
            result = String.format(
                    "%s_%s",
                    StringExtensionsKt.collapse(parent),
                    StringExtensionsKt.collapse(child)
            );
        } catch (NullPointerException e) {
            SimpleLogger.INSTANCE.log(this, "Error constructing, vehicle category parameter", e);
        }
        return result;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    @Override
    public String toString() {
        return "Category [parent=" + parent + ", child=" + child + "]";
    }
}
