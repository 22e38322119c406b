/*
 * Stand-in for the phone's call service as Android delivers it: Android hands a call state
 * listener an empty number where Robolectric hands null, which the app's Kotlin listener does not
 * take. Registered for every run in robolectric.properties.
 */
package com.garvolia.theclave;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

@Implements(TelephonyManager.class)
public class CallStateShadow extends ShadowTelephonyManager {
    @Override
    protected void initListener(PhoneStateListener listener, int flags) {
        if ((flags & PhoneStateListener.LISTEN_CALL_STATE) != 0) {
            listener.onCallStateChanged(getCallState(), "");
        }
        super.initListener(listener, flags & ~PhoneStateListener.LISTEN_CALL_STATE);
    }
}
