/*
 * Contract for the app's shared state: playback flags, tempo, the pattern list with a selected
 * index, and load and save hooks. The display string is derived rather than stored.
 */
package com.garvolia.theclave.data

import com.garvolia.theclave.data.model.NamedClavePattern

interface DataManager {
    var isBoost: Boolean
    var isClickPlaying: Boolean
    var isForwardReverse: Boolean
    var isPitch: Boolean

    val patterns: List<NamedClavePattern>

    var currentPatternIndex: Int

    val currentPattern: NamedClavePattern

    /**
     * Default getter: takes whatever currentPattern returns and picks its forward or reverse
     * string by isForwardReverse.
     */
    val currentDisplayString: String
        get() = currentPattern.currentDisplayString(isForwardReverse)

    var tempo: Int
    var howManyTimesLongPressedToEnterTempo: Int

    fun loadFromSharedPreferences()
    fun saveToSharedPreferences()

    companion object {
        val MAX_TEMPO = 200
        val MIN_TEMPO = 40
    }
}
