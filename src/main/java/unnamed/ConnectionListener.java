/*
 * Contract for a reader bound to an ExtractorOutput and a track id generator, then fed
 * ParsableByteArray chunks that may raise ParserException, with flush, retry scheduling and
 * release.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface ConnectionListener {
    void bind(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idSource);

    void process(ParsableByteArray chunk) throws ParserException;

    void scheduleRetry(long delay, boolean reset);

    void flush();

    void release();
}
