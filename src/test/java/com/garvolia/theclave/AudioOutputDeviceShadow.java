/*
 * Stand-in for the phone's audio output device, which Robolectric does not model: it reports the
 * native output rate a device reports, so that ClaveAudioEngine.AudioTrackConfigImpl can size the
 * track. Registered for every run in robolectric.properties.
 */
package com.garvolia.theclave;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class AudioOutputDeviceShadow extends ShadowAudioTrack {
    @Implementation
    protected static int native_get_output_sample_rate(int streamType) {
        return 44100;
    }
}
