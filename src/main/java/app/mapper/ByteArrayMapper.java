package app.mapper;

import coil.request.j_2;

import java.nio.ByteBuffer;

public final class ByteArrayMapper implements Mapper {
    @Override
    public Object map(Object data, j_2 options) {
        return toByteBuffer((byte[]) data, options);
    }

    public ByteBuffer toByteBuffer(byte[] data, j_2 options) {
        // wrap does not copy, so later changes to the array show through the buffer.
        return ByteBuffer.wrap(data);
    }
}
