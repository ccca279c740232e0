/*
 * Holds a parent and child category string and formats them as a parent_child value for ad
 * requests.
 */
package com.torsavex.android.common.ad.vehiclecategory;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.StringUtils;

public class VehicleCategory
{
    private String child;
    private String parent;

    /**
     * @return A string of the form parent_child for use in ad requests
     */
    public String getVehicleCategoryAdParameter()
    {
        // Stays null if building the string throws NullPointerException, which is logged instead
        // of propagated. Each part passes through StringUtils.collapse before the underscore joins
        // them, parent first.
        String returnparam = null;

        try
        {
            returnparam = String.format("%s_%s", StringUtils.collapse(this.parent), StringUtils.collapse(this.child));
        }
        catch (NullPointerException npe)
        {
            CarsLogger.logError(this, "Error contructing, vehicle category parameter", npe);
        }

        return returnparam;
    }

    @Override
    public String toString()
    {
        return "Category [parent=" + parent + ", child=" + child + "]";
    }

    public String getParent()
    {
        return parent;
    }

    public void setParent(String parent)
    {
        this.parent = parent;
    }

    public String getChild()
    {
        return child;
    }

    public void setChild(String child)
    {
        this.child = child;
    }
}
