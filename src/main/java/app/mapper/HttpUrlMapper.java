/*
 * Mapper that turns an HttpUrl into its string form. Any other input type fails the cast.
 */
package app.mapper;

import coil.request.Options;

import okhttp3.HttpUrl;

public final class HttpUrlMapper implements Mapper {
    @Override
    public Object map(Object data, Options options) {
        return toUrlString((HttpUrl) data, options);
    }

    public String toUrlString(HttpUrl data, Options options) {
        return data.toString();
    }
}
