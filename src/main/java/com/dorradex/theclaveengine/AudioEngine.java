/*
 * Declares the contract for a clave playback engine: beat timings, boost, pitch, click and tempo
 * settings, an init step taking an AssetManager and two sound resource names, start and stop
 * control, and a beat listener.
 */
package com.dorradex.theclaveengine;

import android.content.res.AssetManager;

public interface AudioEngine {
  double[] getTimings();

  void setTimings(double[] timings);

  boolean getBoost();

  void setBoost(boolean boost);

  boolean isHighPitch();

  void setHighPitch(boolean pitch);

  boolean getClick();

  void setClick(boolean click);

  boolean isPlaying();

  int getTempo();

  void setTempo(int tempo);

  boolean init(AssetManager assetManager, String claveSoundResourceName, String clickSoundResourceName);

  void start();

  void stop();

  ClaveBeatListener getListener();

  void setListener(ClaveBeatListener listener);
}
