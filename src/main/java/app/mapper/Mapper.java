/*
 * Converts data from one type to another, given the request's Options.
 */
package app.mapper;

import coil.request.Options;

public interface Mapper {
    Object map(Object data, Options options);
}
