/*
 * Watches the phone's call state and reports to a callback once a call goes off-hook. onCreate
 * starts listening and onDestroy stops it, so they must be called as a pair.
 */
package com.garvolia.theclave.phonecall

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class TelephoneInterruptionHandler(
        private val telephonyManager : TelephonyManager,
        private val callback : TelephoneInterruptCallback) {

    val incomingCallListener = object : PhoneStateListener() {
         override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)

            callStateChanged(state)
        }
    }

    /**
     * Ringing and idle states are ignored; each change to off-hook calls the callback again.
     */
    fun callStateChanged(state : Int) {
        // Interrupt once a call is off-hook
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            callback.interruptedByCall()
        }
    }

    fun onCreate() {
        telephonyManager.listen(incomingCallListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    fun onDestroy() {
        telephonyManager.listen(incomingCallListener, PhoneStateListener.LISTEN_NONE)
    }

}
