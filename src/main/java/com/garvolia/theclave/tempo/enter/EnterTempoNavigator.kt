package com.garvolia.theclave.tempo.enter

/**
 * Lets the enter-tempo view model ask its screen to close.
 */
interface EnterTempoNavigator {
    fun onClosed()
}
