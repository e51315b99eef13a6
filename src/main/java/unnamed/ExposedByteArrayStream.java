package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {

    public ExposedByteArrayStream(int size) {
        super(size);
    }

    @NonNull2
    public final byte[] getBuffer() {
        byte[] buf = super.buf;
        NullChecks.checkValueNotNull(buf, "buf");
        return buf;
    }
}
