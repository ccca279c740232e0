/*
 * Mapper that parses a string into a Uri with Uri.parse and makes no further checks.
 */
package app.mapper;

import android.net.Uri;

import coil.request.Options;

public final class StringMapper implements Mapper {
    @Override
    public Object map(Object data, Options options) {
        return toUri((String) data, options);
    }

    public Uri toUri(String data, Options options) {
        return Uri.parse(data);
    }
}
