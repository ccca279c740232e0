/*
 * Mapper that turns a byte array into a ByteBuffer. ByteBuffer.wrap shares the array rather than
 * copying it.
 */
package app.mapper;

import coil.request.Options;

import java.nio.ByteBuffer;

public final class ByteArrayMapper implements Mapper {
    @Override
    public Object map(Object data, Options options) {
        return toByteBuffer((byte[]) data, options);
    }

    public ByteBuffer toByteBuffer(byte[] data, Options options) {
        return ByteBuffer.wrap(data);
    }
}
