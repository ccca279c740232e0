/*
 * Contract mapping a data object and its Options to a key string.
 */
package coil.keys;

import coil.request.Options;

public interface Keyer {
    String key(Object data, Options options);
}
