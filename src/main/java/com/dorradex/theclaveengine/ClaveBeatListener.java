/*
 * Callback taking the index, within a pattern's timings, of a beat being played.
 */
package com.dorradex.theclaveengine;

public interface ClaveBeatListener {
  void updateCurrentBeat(int beatInPattern);
}
