/*
 * Stores a track's per-sample table as parallel arrays indexed by sample number and finds sync
 * samples around a time. The constructor rejects any array whose length differs from timestampsUs.
 * Each lookup binary-searches timestampsUs, then scans flags for bit 0.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SampleIndex {
	public final Track track;
	public final long[] offsets;
	public final int[] sizes;
	public final int maximumSize;
	/**
	 * Sorted times searched by the sync sample lookups.
	 */
	public final long[] timestampsUs;
	/**
	 * Flags of each sample; bit 0 marks a sync sample.
	 */
	public final int[] flags;
	public final long durationUs;
	/**
	 * Number of entries in {@link #offsets}.
	 */
	public final int sampleCount;

	public SampleIndex(
			Track track,
			long[] offsets,
			int[] sizes,
			int maximumSize,
			long[] timestampsUs,
			int[] flags,
			long durationUs
	) {
		super();
		Assertions.checkArgument(sizes.length == timestampsUs.length);
		Assertions.checkArgument(offsets.length == timestampsUs.length);
		Assertions.checkArgument(flags.length == timestampsUs.length);
		this.track = track;
		this.offsets = offsets;
		this.sizes = sizes;
		this.maximumSize = maximumSize;
		this.timestampsUs = timestampsUs;
		this.flags = flags;
		this.durationUs = durationUs;
		// Because of the checks above, this equals the length of every per-sample array.
		this.sampleCount = offsets.length;
	}

	public int findNextSyncSample(long timeUs) {
		// The ceil search starts at a sample whose time is at or after timeUs and scans forward.
		// Example: with times {0,10,20}, flags {1,0,1} and timeUs 5, the search starts at 1, skips
		// the non-sync sample 1 and returns 2.
		for (int fIndex = Util.binarySearchCeil(timestampsUs, timeUs, true, false); fIndex < timestampsUs.length; fIndex++) {
			if ((flags[fIndex] & 1) != 0) {
				return fIndex;
			}
		}
		// Returns -1 when no sync sample lies at or after timeUs, including when timeUs is past
		// the last sample.
		return -1;
	}

	public int findPreviousSyncSample(long timeUs) {
		// The floor search starts at the last sample at or before timeUs, or at -1 when timeUs
		// precedes the first, and scans backward. Example: with times {0,10,20}, flags {1,0,1} and
		// timeUs 15, it starts at 1 and returns 0.
		for (int fIndex = Util.binarySearchFloor(timestampsUs, timeUs, true, false); fIndex >= 0; fIndex--) {
			if ((flags[fIndex] & 1) != 0) {
				return fIndex;
			}
		}
		return -1;
	}
}
