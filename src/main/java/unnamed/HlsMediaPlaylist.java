/*
 * Holds a parsed HLS media playlist in final fields. The constructor keeps the header values,
 * wraps the segment list, and derives the total duration and a normalized start offset from the
 * segments. copyWithEndTag and copyWithDiscontinuity build new instances with one or two fields
 * changed. isNewerThan orders two snapshots of the same playlist by media sequence, segment count
 * and end tag. Segment describes one chunk whose times are relative to the playlist start, and it
 * compares against a Long start time.
 */
package unnamed;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

public final class HlsMediaPlaylist extends HlsPlaylist {

  public final long startTimeUs;
  public final long durationUs;
  public final boolean hasEndTag;
  public final boolean hasDiscontinuitySequence;
  public final int discontinuitySequence;
  public final long mediaSequence;
  public final int version;
  public final long targetDurationUs;
  public final boolean hasIndependentSegments;
  public final boolean hasProgramDateTime;
  /**
   * A non-negative input is kept as is, and a negative one counts back from the end. For example,
   * duration 10_000_000 with input -3_000_000 gives 7_000_000.
   */
  public final long startOffsetUs;

  @Nullable public final DrmInitData drmInitData;

  /**
   * One of the three PLAYLIST_TYPE constants declared below.
   */
  @PlaylistType public final int playlistType;

  public final List<Segment> segments;

  public HlsMediaPlaylist(@PlaylistType int playlistType, String baseUri, List<String> tags,
      long startOffsetUs, long startTimeUs, boolean hasDiscontinuitySequence,
      int discontinuitySequence, long mediaSequence, int version, long targetDurationUs,
      boolean hasIndependentSegments, boolean hasEndTag, boolean hasProgramDateTime,
      @Nullable DrmInitData drmInitData, List<Segment> segments) {
    super(baseUri, tags, hasIndependentSegments);
    this.playlistType = playlistType;
    this.startTimeUs = startTimeUs;
    this.hasDiscontinuitySequence = hasDiscontinuitySequence;
    this.discontinuitySequence = discontinuitySequence;
    this.mediaSequence = mediaSequence;
    this.version = version;
    this.targetDurationUs = targetDurationUs;
    this.hasIndependentSegments = hasIndependentSegments;
    this.hasEndTag = hasEndTag;
    this.hasProgramDateTime = hasProgramDateTime;
    this.drmInitData = drmInitData;
    // This is a read-only view, not a copy, so later changes to the caller's list still show
    // through.
    this.segments = Collections.unmodifiableList(segments);

    // Duration is the end of the last segment, so the segments must be ordered by start. A last
    // segment starting at 6_000_000 and lasting 4_000_000 gives 10_000_000, and an empty list
    // gives 0.
    if (!segments.isEmpty()) {
      Segment lastSegment = segments.get(segments.size() - 1);
      durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
    } else {
      durationUs = 0;
    }
    // -9223372036854775807L marks an unset time
    this.startOffsetUs =
        startOffsetUs == -9223372036854775807L
            ? -9223372036854775807L
            : startOffsetUs >= 0 ? startOffsetUs : durationUs + startOffsetUs;
  }

  /**
   * The stream keys are ignored and the same instance is returned.
   */
  @Override
  public HlsMediaPlaylist copy(List<StreamKey> streamKeys) {
    return this;
  }

  /**
   * Every field is carried over except hasEndTag, which is forced to true. The already-normalized
   * startOffsetUs is passed back in as the raw offset.
   */
  public HlsMediaPlaylist copyWithEndTag() {
    if (hasEndTag) {
      return this;
    }
    return new HlsMediaPlaylist(playlistType, baseUri, tags, startOffsetUs, startTimeUs,
        hasDiscontinuitySequence, discontinuitySequence, mediaSequence, version, targetDurationUs,
        hasIndependentSegments, true, hasProgramDateTime, drmInitData, segments);
  }

  /**
   * A null other, or a higher mediaSequence, counts as newer. With equal sequences, more segments
   * wins. With equal counts, this is newer only if it has the end tag and other lacks it. For
   * example, sequence 5 with 3 ended segments beats sequence 5 with 3 open ones.
   */
  public boolean isNewerThan(@Nullable HlsMediaPlaylist other) {
    if (other == null || mediaSequence > other.mediaSequence) {
      return true;
    }
    if (mediaSequence < other.mediaSequence) {
      return false;
    }
    int segmentCount = segments.size();
    int otherSegmentCount = other.segments.size();
    return segmentCount > otherSegmentCount
        || (segmentCount == otherSegmentCount && hasEndTag && !other.hasEndTag);
  }

  /**
   * Absolute end time, found by adding the derived duration to the start.
   */
  public long getEndTimeUs() {
    return startTimeUs + durationUs;
  }

  /**
   * Replaces the start time and discontinuity sequence and sets hasDiscontinuitySequence to true;
   * every other field is kept.
   */
  public HlsMediaPlaylist copyWithDiscontinuity(long startTimeUs, int discontinuitySequence) {
    return new HlsMediaPlaylist(playlistType, baseUri, tags, startOffsetUs, startTimeUs,
        true, discontinuitySequence, mediaSequence, version, targetDurationUs,
        hasIndependentSegments, hasEndTag, hasProgramDateTime, drmInitData, segments);
  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({PLAYLIST_TYPE_UNKNOWN, PLAYLIST_TYPE_VOD, PLAYLIST_TYPE_EVENT})
  public @interface PlaylistType {}
  public static final int PLAYLIST_TYPE_UNKNOWN = 0;
  public static final int PLAYLIST_TYPE_VOD = 1;
  public static final int PLAYLIST_TYPE_EVENT = 2;


  /**
   * One media chunk. Its start time and discontinuity sequence are relative to the enclosing
   * playlist.
   */
  public static final class Segment implements Comparable<Long> {
    public final String url;
    @Nullable public final Segment initializationSegment;
    public final long relativeStartTimeUs;
    public final long durationUs;
    public final int relativeDiscontinuitySequence;
    public final String fullSegmentEncryptionKeyUri;
    public final String encryptionIV;
    public final long byteRangeOffset;
    public final long byteRangeLength;
    public final boolean hasGapTag;

    /**
     * Fills in no initialization segment, zero duration, discontinuity -1, an unset start time, no
     * encryption and no gap tag.
     */
    public Segment(String uri, long byteRangeOffset, long byteRangeLength) {
      this(uri, null, 0, -1, -9223372036854775807L, null, null, byteRangeOffset, byteRangeLength, false);
    }

    public Segment(String url, @Nullable Segment initializationSegment, long durationUs,
        int relativeDiscontinuitySequence, long relativeStartTimeUs,
        @Nullable String fullSegmentEncryptionKeyUri, @Nullable String encryptionIV,
        long byteRangeOffset, long byteRangeLength, boolean hasGapTag) {
      this.url = url;
      this.initializationSegment = initializationSegment;
      this.relativeStartTimeUs = relativeStartTimeUs;
      this.durationUs = durationUs;
      this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
      this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
      this.encryptionIV = encryptionIV;
      this.byteRangeOffset = byteRangeOffset;
      this.byteRangeLength = byteRangeLength;
      this.hasGapTag = hasGapTag;
    }

    @Override
    public int compareTo(@NonNull Long relativeStartTimeUs) {
      return this.relativeStartTimeUs > relativeStartTimeUs ? 1 :
              (this.relativeStartTimeUs < relativeStartTimeUs ? -1 : 0);
    }
  }

}
