/*
 * A ByteArrayOutputStream whose internal array can be read directly, without the copy that
 * toByteArray makes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {

    public ExposedByteArrayStream(int size) {
        super(size);
    }

    @NonNull
    public final byte[] getBuffer() {
        // This is the live backing array. Only its first size() bytes are valid, and a later write
        // that grows the stream replaces it.
        byte[] buf = super.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}
