package unnamed;

public interface ConnectionListener {
    void bind(StreamOutput output, TrackSetup.IdSource idSource);

    void process(ByteChunk chunk) throws ParsingException;

    void scheduleRetry(long delay, boolean reset);

    void flush();

    void release();
}
