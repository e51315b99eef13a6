package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public interface MetadataDecoder {

	/**
	 * Decodes metadata from the given input.
	 *
	 * @param input The input to decode.
	 * @return The decoded {@link Metadata}.
	 * @throws MetadataDecoderException If decoding fails.
	 */
	public abstract Metadata decode(MetadataInputBuffer input) throws MetadataDecoderException;
}
