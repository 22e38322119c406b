/*
 * Exposes a sample rate and buffer length for configuring audio output.
 */
package com.dorradex.theclaveengine;

public interface AudioTrackConfig {
  int getSampleRate();

  int getBufferLength();
}
