package app.mapper;

import coil.request.j_2;

import okhttp3.t_2;

public final class HttpUrlMapper implements Mapper {
    @Override
    public Object map(Object data, j_2 options) {
        // Any other data type fails this cast with ClassCastException.
        return toUrlString((t_2) data, options);
    }

    public String toUrlString(t_2 data, j_2 options) {
        return data.toString();
    }
}
