/*
 * Receives notice that a phone call has interrupted the app.
 */
package com.garvolia.theclave.phonecall

interface TelephoneInterruptCallback {
    fun interruptedByCall()
}
