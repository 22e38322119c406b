package com.dorradex.theclaveengine;

/**
 * Provides a tempo setter based on the interval between user taps.
 * <p>
 * The tempo and the tempo taps are expected to be bounded by minimum and maximum tempo limits.
 */
public class TempoTapHandler implements TempoTapper {
  private static final int BEAT_COUNT = 4;
  /**
   * Gaps of 1500 ms or more start a new tapping run and are not stored; under 40 bpm such a gap
   * would be.
   */
  private static final long MAX_TAP_TIME = 1500;
  private long lastTapTime;
  private long lastIntervals[];
  private int intervalIndex;

  public TempoTapHandler() {
    lastTapTime = 0;
    lastIntervals = new long[BEAT_COUNT];
    intervalIndex = 0;
  }

  @Override
  public int updateTempoWithTap() {
    long currentTime = System.currentTimeMillis();
    return updateWithNewTime(currentTime);
  }

  int updateWithNewTime(long currentTime) {
    // The first tap measures from time zero. That gap is far over the limit, so it is dropped.
    long newInterval = currentTime - lastTapTime;
    lastTapTime = currentTime;

    // Only save the previous interval if it is in our range
    if (newInterval < MAX_TAP_TIME) {
      // A rolling window of the last four intervals; the oldest is dropped once it is full.
      if (intervalIndex < BEAT_COUNT) {
        // There's empty array buckets to fill up so just fill them up with the new data
        lastIntervals[intervalIndex] = newInterval;
        intervalIndex++;
      } else {
        // The array is full up so shift the existing data along and add the new item in at the end
        for (int i = 1; i < BEAT_COUNT; i++) {
          lastIntervals[i - 1] = lastIntervals[i];
        }

        // Add the new data in
        lastIntervals[BEAT_COUNT - 1] = newInterval;
      }
    } else {
      // A long gap starts a new tapping run
      intervalIndex = 0;
    }

    // Calculate the tempo from the average of the saved intervals
    long sum = 0;
    int tempo = 0;
    // At least two intervals are needed; until then the result is 0.
    if (intervalIndex > 1) {
      for (int i = 0; i < intervalIndex; i++) {
        sum += lastIntervals[i];
      }

      // Mean-interval tempo: intervals of 500, 500 and 520 ms sum to 1520, giving 60000*3/1520 =
      // 118 bpm.
      tempo = (int) (60000L * intervalIndex / sum);
      if (tempo > ClaveAudioEngine.MAX_TEMPO) {
        tempo = ClaveAudioEngine.MAX_TEMPO;
      } else if (tempo < ClaveAudioEngine.MIN_TEMPO) {
        tempo = ClaveAudioEngine.MIN_TEMPO;
      }
    }

    // Return the new tempo
    return tempo;
  }
}
