/*
 * Builds an Intent for OmnitureService's page-view action. It carries the page name and, when
 * events is non-null, an event extra, and is bound to the application context.
 */
package com.torsavex.android.common.tracking.omniture;

import android.content.Context;
import android.content.Intent;

public class PageViewIntent extends Intent
{
    public PageViewIntent(Context context, String pageName)
    {
        this(context, pageName, null);
    }

    public PageViewIntent(Context context, String pageName, String events)
    {
        super(context.getApplicationContext(), OmnitureService.class);
        setAction(OmnitureService.ACTION_TRACK_PAGE_VIEW);
        putExtra(OmnitureService.extras.pageName.name(), pageName);
        if(events != null)
        {
            putExtra(OmnitureService.extras.event.name(), events);
        }
    }
}
