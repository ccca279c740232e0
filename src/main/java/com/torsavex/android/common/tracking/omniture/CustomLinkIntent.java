/*
 * Builds an Intent that asks OmnitureService to record a custom-link hit. It carries the page
 * name, the link name and optional events as extras keyed by the names of the service's extras
 * constants.
 */
package com.torsavex.android.common.tracking.omniture;

import android.content.Context;
import android.content.Intent;

public class CustomLinkIntent extends Intent
{
    public CustomLinkIntent(Context context, String pageName, String linkName)
    {
        this(context, pageName, linkName, null);
    }

    public CustomLinkIntent(Context context, String pageName, String linkName, String events)
    {
        // The application context is bound instead of the caller's context. When events is null
        // the event extra is left out, and the service then clears events for the hit.
        super(context.getApplicationContext(), OmnitureService.class);
        setAction(OmnitureService.ACTION_TRACK_CUSTOM_LINK);
        putExtra(OmnitureService.extras.pageName.name(), pageName);
        putExtra(OmnitureService.extras.linkName.name(), linkName);
        if(events != null)
        {
            putExtra(OmnitureService.extras.event.name(), events);
        }
    }
}
