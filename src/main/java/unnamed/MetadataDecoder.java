package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataDecoder {

	/**
	 * Decodes metadata from the given input.
	 *
	 * @param input The input to decode.
	 * @return The decoded {@link Metadata}.
	 * @throws MetadataDecoderException If decoding fails.
	 */
	public abstract Metadata decode(DecoderInput input) throws MetadataDecoderException;
}
