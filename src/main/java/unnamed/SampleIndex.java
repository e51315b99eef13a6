package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SampleIndex {
	public final Track group;
	public final long[] timesUs;
	public final int[] offsets;
	public final int sampleCount;
	/**
	 * Sorted times searched by the sync sample lookups.
	 */
	public final long[] durationsUs;
	/**
	 * Flags of each sample; bit 0 marks a sync sample.
	 */
	public final int[] flags;
	public final long durationUs;
	/**
	 * Number of entries in {@link #timesUs}.
	 */
	public final int length;

	public SampleIndex(
			Track sampleTable,
			long[] timesUs,
			int[] offsets,
			int sampleCount,
			long[] durationsUs,
			int[] flags,
			long durationUs
	) {
		super();
		Assertions.checkArgument(offsets.length == durationsUs.length);
		Assertions.checkArgument(timesUs.length == durationsUs.length);
		Assertions.checkArgument(flags.length == durationsUs.length);
		this.group = sampleTable;
		this.timesUs = timesUs;
		this.offsets = offsets;
		this.sampleCount = sampleCount;
		this.durationsUs = durationsUs;
		this.flags = flags;
		this.durationUs = durationUs;
		this.length = timesUs.length;
	}

	public int findNextSyncSample(long timeUs) {
		for (int fIndex = Util.binarySearchCeil(durationsUs, timeUs, true, false); fIndex < durationsUs.length; fIndex++) {
			if ((flags[fIndex] & 1) != 0) {
				return fIndex;
			}
		}
		return -1;
	}

	public int findPreviousSyncSample(long timeUs) {
		for (int fIndex = Util.binarySearchFloor(durationsUs, timeUs, true, false); fIndex >= 0; fIndex--) {
			if ((flags[fIndex] & 1) != 0) {
				return fIndex;
			}
		}
		return -1;
	}
}
