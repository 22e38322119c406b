package com.dorradex.theclaveengine;

import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Plays the clave sample at each pattern timing, plus an optional click on every beat, into a
 * streaming AudioTrack on its own thread.
 */
public class ClaveAudioEngine implements Runnable, AudioEngine {
  private static final int DEFAULT_TEMPO = 120;
  public static final int MAX_TEMPO = 200;
  public static final int MIN_TEMPO = 40;
  private static int CHANNEL_CONFIG = android.media.AudioFormat.CHANNEL_OUT_MONO;
  private static int AUDIO_FORMAT = android.media.AudioFormat.ENCODING_PCM_16BIT;
  private static int STREAM_TYPE = AudioManager.STREAM_MUSIC;
  private static int BYTES_PER_SAMPLE = 2; // 16-bit resolution
  private byte[] claveData = null;
  private byte[] clickData = null;
  private volatile boolean isRunning = false;
  private boolean isPlaying;
  private int bufferLength = 0;
  private int claveDataLength = 0;
  private int clickDataLength;
  private int playhead = 0;
  private int tempo = DEFAULT_TEMPO;
  private boolean pitch = true;
  private boolean boost = false;
  private boolean click;
  private boolean hasClickSoundFile = false;
  private int sampleRate;
  Handler handler;
  private ClaveBeatListener listener;
  private AudioTrack audioTrack;
  private Thread playbackThread;
  private double[] timings;
  private int[] patternSampleStarts;
  private int[] patternSampleEnds;
  private int[] patternPlayheads;

  public ClaveAudioEngine(AudioTrackConfig config) {
    sampleRate = config.getSampleRate();
    bufferLength = config.getBufferLength();
    handler = new Handler();
    audioTrack = null;
  }

  public ClaveBeatListener getListener() {
    return listener;
  }

  public void setListener(ClaveBeatListener listener) {
    this.listener = listener;
  }

  /**
   * @param claveSoundFilename The filename of the .caf file to use as the clave sound.
   * @param clickSoundFilename The filename of the .caf file to use as the metronome click.
   */
  public boolean init(AssetManager assetManager, String claveSoundFilename, String clickSoundFilename) {
    boolean result;

    if (claveSoundFilename == null) {
      // No clave sound file, so nothing doing
      result = false;
    } else {
      // Kill the previous instance if it exists
      if (audioTrack != null) {
        // An existing track is only torn down when clave data has been loaded before.
        if (claveDataLength > 0) {
          if (isRunning) {
            stop();
          }

          // Let the playback thread finish with the track before it is torn down
          try {
            if (playbackThread != null) {
              playbackThread.join();
            }
          } catch (InterruptedException e) {
            e.printStackTrace();
          }

          audioTrack.stop();
          audioTrack.release();
          audioTrack = null;
        }
      }

      // Load the clave data
      InputStream inputStream;
      try {
        inputStream = assetManager.open(claveSoundFilename);
        CAFImporter importer = new CAFImporter(inputStream);
        importer.run();
        inputStream.close();
        if (importer.getLastException() != null) {
          return false;
        }

        claveData = importer.getData();
        // Length is counted in 16-bit samples: 2000 bytes gives 1000 samples.
        claveDataLength = claveData.length / BYTES_PER_SAMPLE;

        // Load the click sound data if it is available
        if (clickSoundFilename != null) {
          inputStream = assetManager.open(clickSoundFilename);
          importer = new CAFImporter(inputStream);
          importer.run();
          inputStream.close();
          if (importer.getLastException() != null) {
            return false;
          }

          clickData = importer.getData();
          clickDataLength = clickData.length / BYTES_PER_SAMPLE;
          hasClickSoundFile = true;
        } else {
          clickData = null;
          clickDataLength = 0;
          hasClickSoundFile = false;
        }
      } catch (IOException e) {
        e.printStackTrace();
        return false;
      }

      // Precalculate the pattern starts
      if (timings != null && timings.length > 0) {
        setPatternStarts();
      }

      // Create the streaming output track
      audioTrack = new AudioTrack(STREAM_TYPE, sampleRate, CHANNEL_CONFIG, AUDIO_FORMAT, bufferLength * BYTES_PER_SAMPLE, AudioTrack.MODE_STREAM);
      result = true;
    }

    return result;
  }

  /**
   * dumpData - convenience method to write a little-endian byte array as signed 16-bit samples to the Logcat console.
   *
   * @param data The byte array containing the frames of audio data to be written to Logcat.
   */
  private void dumpData(byte[] data) {
    // create a buffer to hold the raw data
    short[] samples = new short[data.length / BYTES_PER_SAMPLE];

    // load it as little-endian 16-bit values
    ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);

    // dump the array as text to a Logger
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < samples.length; i++) {
      buf.append(samples[i]);
      buf.append('\n');
    }
    Log.d("DUMPDATA", buf.toString());
  }


  /**
   * start - start playing in a new thread.
   */
  public void start() {
    if (audioTrack != null) {
      // reset the playhead position
      playhead = 0;
      // This needs setTimings to have been called first; otherwise patternPlayheads is null.
      Arrays.fill(patternPlayheads, 0);

      // activate the engine and start playing
      isRunning = true;
      playbackThread = new Thread(this);
      playbackThread.start();
    }
  }

  /**
   * stop - set isRunning flag to false so that the running thread will stop
   */
  public void stop() {
    isRunning = false;
  }

  /**
   * run - start playing and continue until the isRunning property is set to false.
   */
  public void run() {
    // start playback
    audioTrack.play();
    // bufferLength is in samples and each sample is 2 bytes, so 1024 samples take 2048 bytes.
    int bufferSizeInBytes = bufferLength * BYTES_PER_SAMPLE;
    byte[] buffer = new byte[bufferSizeInBytes];

    while (isRunning) {
      int numberOfBeats = timings.length;
      // At 44100 Hz and 120 bpm a beat is 22050 samples, and a four-beat phrase is 88200 samples.
      int samplesPerBeat = 60 * sampleRate / tempo;
      int samplesPerPhrase = 4 * samplesPerBeat;

      // reset the buffer data to zeros
      Arrays.fill(buffer, (byte) 0);

      // The buffer's window ends at the next playhead position, wrapped to the phrase. bufferStart
      // can go negative around the wrap.
      int bufferEnd = (playhead + bufferLength) % samplesPerPhrase;
      int bufferStart = bufferEnd - bufferLength;

      // Add the clickData to the current buffer, if needed
      if (click && hasClickSoundFile) {
        // Where the buffer end falls within the current beat. A negative clickBeatStart means a
        // beat boundary lies inside this buffer.
        int clickBeatEnd = bufferEnd % samplesPerBeat;
        int clickBeatStart = clickBeatEnd - bufferLength;
        int dataSampleStart = Math.max(clickBeatStart, 0);
        int bufferSampleStart = dataSampleStart - clickBeatStart;

        if (clickBeatStart < clickDataLength) {
          if (clickBeatStart < 0) {
            // Crossing a beat: the click starts clickBeatEnd samples before the end of the buffer,
            // and as much of it as fits is placed there.
            System.arraycopy(clickData, BYTES_PER_SAMPLE * dataSampleStart, buffer, BYTES_PER_SAMPLE * bufferSampleStart, BYTES_PER_SAMPLE * Math.min(clickBeatEnd, clickDataLength));
          } else {
            // Within a beat: this continues the click from where it reached, but no further than
            // the click's length.
            System.arraycopy(clickData, BYTES_PER_SAMPLE * dataSampleStart, buffer, BYTES_PER_SAMPLE * bufferSampleStart, (Math.min(clickBeatEnd, clickDataLength) - clickBeatStart) * BYTES_PER_SAMPLE);
          }
        }
      }

      // Add the clave sample data to the buffer. Low pitch reads the clave at two thirds of the
      // rate, so it sounds for half as long again.
      int playheadPosition;
      int claveSoundLength = pitch ? claveDataLength : claveDataLength * 3 / 2;
      for (int pattern = 0; pattern < numberOfBeats; pattern++) {
        // Clave hits that start inside this buffer's window are mixed in here. Hits already in
        // progress are continued in the else branch.
        if (patternSampleStarts[pattern] >= bufferStart && patternSampleStarts[pattern] < bufferEnd) {
          // add a new clave sample
          playheadPosition = patternSampleStarts[pattern] - bufferStart;
          int dataSampleEnd = Math.min(bufferEnd - patternSampleStarts[pattern], claveSoundLength);
          arraySum(claveData, 0, buffer, BYTES_PER_SAMPLE * playheadPosition, BYTES_PER_SAMPLE * dataSampleEnd, !pitch, boost);

          // set a new playhead for this pattern in the pattern playheads array
          patternPlayheads[pattern] = bufferEnd - patternSampleStarts[pattern];
          // Works out when the hit began; the listener is told after that many milliseconds.
          long playDate = (System.currentTimeMillis() - ((playheadPosition * 1000) / sampleRate));
          if (pattern > -1 && playDate > 0) {
            updateCurrentBeat(pattern, (int) (System.currentTimeMillis() - playDate));
          }
        } else {
          // continue playing the existing sample in it's current position for this playhead, if any
          if (patternPlayheads[pattern] > 0) {
            // The remaining sample data may be shorter than the buffer, so copy at most a buffer's worth.
            int dataSampleEnd = Math.min(claveSoundLength - patternPlayheads[pattern], bufferLength);
            if (dataSampleEnd > 0) {
              // The playhead counts samples played; at low pitch two thirds as many have been read.
              int dataSampleStart = pitch ? patternPlayheads[pattern] : patternPlayheads[pattern] * 2 / 3;
              arraySum(claveData, BYTES_PER_SAMPLE * dataSampleStart, buffer, 0, BYTES_PER_SAMPLE * dataSampleEnd, !pitch, boost);
              patternPlayheads[pattern] += dataSampleEnd;

              // Setting the playhead back to 0 marks this hit as finished.
              if (patternPlayheads[pattern] >= claveSoundLength) {
                patternPlayheads[pattern] = 0;
              }
            }
          }
        }
      }

      // update the master playhead
      playhead = (playhead + bufferLength) % samplesPerPhrase;
      audioTrack.write(buffer, 0, bufferSizeInBytes);
    }

    // stop playing and close the device
    audioTrack.stop();
  }

  /**
   * arraySum - write data from the source array to the destination array, with optional adjustments for pitch and boost
   *
   * @param source MUST be a little-endian 16-bit signed integer sample data array
   */
  static void arraySum(byte[] source, int srcPos, byte[] destination, int destPos, int lengthInBytes, boolean lowPitch, boolean boost) {
    // Mixes 16-bit samples into destination with addition, clamping the sum to plus or minus
    // 0x7fff.
    int boostAmount = boost ? 2 : 1;
    ShortBuffer src = ByteBuffer.wrap(source, srcPos, source.length - srcPos).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
    ShortBuffer dst = ByteBuffer.wrap(destination, destPos, lengthInBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();

    int lengthInShorts = lengthInBytes / BYTES_PER_SAMPLE;
    for (int i = 0; i < lengthInShorts; i++) {
      // low pitch stretches the source by reading it at two thirds of the rate
      int keyMultiplier = lowPitch ? i * 2 / 3 : i;
      // Boost doubles the source sample before mixing, so the result clips sooner.
      int srcSample = src.get(keyMultiplier) * boostAmount;
      int dstSample = dst.get(i);
      int result = srcSample + dstSample; // expect these to be signed shorts so will add negative numbers OK

      // check for overflow
      if (result > 0x7fff) {
        // positive overflow - clamp it
        result = 0x7fff;
      } else if (result < -0x7fff) {
        // negative overflow - clamp it
        result = -0x7fff;
      }

      dst.put(i, (short) result);
    }
  }

  /**
   * Turns timings into sample offsets. Needs timings to be set.
   */
  private void setPatternStarts() {
    int numberOfBeats = timings.length;
    patternSampleStarts = new int[numberOfBeats];
    patternSampleEnds = new int[numberOfBeats];
    patternPlayheads = new int[numberOfBeats];

    for (int b = 0; b < numberOfBeats; b++) {
      // 120*sampleRate/tempo is two beats of samples. So at 44100 Hz and 120 bpm, a timing of 1.0
      // gives 44100.
      patternSampleStarts[b] = (int) (120 * sampleRate * timings[b] / this.tempo);
      patternSampleEnds[b] = patternSampleStarts[b] + claveDataLength;
      patternPlayheads[b] = 0;
    }
  }

  /**
   * The listener is called on the handler's thread, after the given delay.
   */
  private void updateCurrentBeat(final int currentBeat, int millisecondsToWait) {
    handler.postDelayed(new Runnable() {
      public void run() {
        updateListenerIfSet(currentBeat);
      }
    }, millisecondsToWait);
  }

  void updateListenerIfSet(int currentBeat) {
    if (listener != null) {
      listener.updateCurrentBeat(currentBeat);
    }
  }

  public double[] getTimings() {
    return timings;
  }

  public void setTimings(double[] timings) {
    // A copy is taken so later changes by the caller do not affect playback. A null array throws
    // here.
    this.timings = new double[timings.length];
    System.arraycopy(timings, 0, this.timings, 0, timings.length);

    // recalculate the pattern data based on the new numbers
    setPatternStarts();
  }

  public boolean getBoost() {
    return boost;
  }

  public void setBoost(boolean useBoost) {
    boost = useBoost;
  }

  public boolean isHighPitch() {
    return pitch;
  }

  public void setHighPitch(boolean isHighPitch) {
    pitch = isHighPitch;
  }

  public boolean getClick() {
    return click;
  }

  public void setClick(boolean playClick) {
    click = playClick;
  }

  public boolean isPlaying() {
    return isRunning;
  }

  public int getTempo() {
    return tempo;
  }

  public void setTempo(int tempo) {
    // Recalculating starts needs timings to be set; otherwise setPatternStarts fails on the null
    // array.
    this.tempo = tempo;

    // recalculate the pattern data based on the new tempo
    setPatternStarts();
  }

  /**
   * Uses the device's native output rate and the minimum buffer size for mono 16-bit output.
   */
  public static class AudioTrackConfigImpl implements AudioTrackConfig {
    @Override
    public int getSampleRate() {
      return AudioTrack.getNativeOutputSampleRate(STREAM_TYPE);
    }

    @Override
    public int getBufferLength() {
      return AudioTrack.getMinBufferSize(getSampleRate(), CHANNEL_CONFIG, AUDIO_FORMAT) / BYTES_PER_SAMPLE;
    }
  }
}
