package com.belrenor.b4;

import com.belrenor.p4.ArrayUtil;

import java.util.Arrays;

/**
 * A seek map over the chunks of a file.
 */
public final class ChunkIndex implements SeekMap {

  /**
   * The sizes of each chunk in the file.
   */
  public final int[] sizes;
  /**
   * The offset into the file of each chunk.
   */
  public final long[] offsets;
  /**
   * Durations of each chunk, in microseconds.
   */
  public final long[] durationsUs;
  /**
   * Start time of each chunk, in microseconds.
   */
  public final long[] timesUs;

  /**
   * The number of chunks.
   */
  public final int chunkCount;

  private final long durationUs;

  /**
   * The arrays are stored as passed, not copied, and are expected to share one length. chunkCount
   * comes from sizes alone.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    this.chunkCount = sizes.length;
    if (chunkCount > 0) {
      // The total duration is the end of the last chunk. For example, times {0, 2000000} and
      // durations {2000000, 1500000} give 3500000.
      durationUs = durationsUs[chunkCount - 1] + timesUs[chunkCount - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int chunkIndex = findChunkIndex(timeUs);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    // One point is enough when the found chunk starts at or after timeUs, or when no later chunk
    // exists.
    if (seekPoint.timeUs >= timeUs || chunkIndex == chunkCount - 1) {
      return new SeekPoints(seekPoint);
    } else {
      // Otherwise the result brackets timeUs between this chunk's start and the next chunk's
      // start.
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  public int findChunkIndex(long timeUs) {
    return ArrayUtil.binarySearchFloor(timesUs, timeUs, true, true);
  }

  @Override
  public String toString() {
    return "ChunkIndex(length=" + chunkCount
            + ", sizes=" + Arrays.toString(sizes)
            + ", offsets=" + Arrays.toString(offsets)
            + ", timeUs=" + Arrays.toString(timesUs)
            + ", durationsUs=" + Arrays.toString(durationsUs)
            + ")";
  }

}
