/*
 * Abstract ExoPlayer media chunk that adds a media end time and keeps the output it writes to.
 * setTrackInfo must be called before getTrackIndex, because it fills the per-track index array
 * from the output's write indices.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * 媒体块类，定义了媒体文件的部分数据块，并包含有关该数据块的元数据。
 */
public abstract class TrackChunk extends MediaChunk {
    public final long mediaEndTimeUs;
    public BaseMediaChunkOutput trackInfo;
    public int[] trackIndexes;

    public TrackChunk(DataSource dataSource, DataSpec dataSpec, Format format, int trackSelectionReason, Object trackSelectionData,
                      long startTimeUs, long endTimeUs, long mediaEndTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.mediaEndTimeUs = mediaEndTimeUs;
    }

    //根据索引获取对应的媒体轨道索引
    public final int getTrackIndex(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException. A call before
        // setTrackInfo throws NullPointerException.
        return trackIndexes[index];
    }

    //获取媒体轨道信息
    public final BaseMediaChunkOutput getTrackInfo() {
        return this.trackInfo;
    }

    //设置媒体轨道信息
    public void setTrackInfo(BaseMediaChunkOutput trackInfo) {
        this.trackInfo = trackInfo;
        // The array is taken from trackInfo at this point, so a null trackInfo fails here.
        this.trackIndexes = trackInfo.getWriteIndices();
    }
}
