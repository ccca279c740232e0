package coil.keys;

import coil.request.j_2;

public interface Keyer {
    /**
     * Builds a string key for data under the given request options.
     */
    String key(Object data, j_2 options);
}
