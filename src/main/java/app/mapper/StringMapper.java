package app.mapper;

import android.net.Uri;

import coil.request.j_2;

public final class StringMapper implements Mapper {
    @Override
    public Object map(Object data, j_2 options) {
        return toUri((String) data, options);
    }

    public Uri toUri(String data, j_2 options) {
        // Uri.parse does not validate, so a malformed string still gives a Uri.
        return Uri.parse(data);
    }
}
