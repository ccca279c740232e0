/*
 * Turns an Android resource id into an android.resource Uri under the app's package name, or
 * returns null when the id names no resource.
 */
package app.mapper;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.request.Options;

public final class ResourceIdMapper implements Mapper {
    @Override
    public Object map(Object data, Options options) {
        // intValue narrows wider numbers, so a Long of 4294967301 maps to id 5.
        return toResourceUri(((Number) data).intValue(), options);
    }

    public final boolean hasResourceName(int resId, Context context) {
        try {
            return context.getResources().getResourceEntryName(resId) != null;
        } catch (Resources.NotFoundException ignored) {
            return false;
        }
    }

    public Uri toResourceUri(int resId, Options options) {
        if (!hasResourceName(resId, options.getContext())) {
            return null;
        }
        return Uri.parse("android.resource://" + options.getContext().getPackageName() + "/" + resId);
    }
}
