/*
 * Reads a fixed-size binary record: the start frame, then the end frame as big-endian ints, then
 * exactly five payload bytes, failing if the stream ends early.
 */
package unnamed;

import java.io.DataInput;

import java.io.IOException;

public class PackedKeyframeState extends Deserializer {
    public static final int EMPTY_HASH = Deserializer.typeCode("");
    public int endFrame;
    public int startFrame;
    public byte[] payload = new byte[5];

    @Override
    public void readFields(DataInput in) throws IOException {
        this.startFrame = in.readInt();
        this.endFrame = in.readInt();
        in.readFully(this.payload, 0, this.payload.length);
    }
}
