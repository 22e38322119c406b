/*
 * Holds the key names that load and save share. Renaming a value leaves data stored under the old
 * key unread.
 */
package com.garvolia.theclave.data

class SharedPreferencesKeys {
    companion object {
        const val forwardReverse = "forwardReverse"
        const val boost = "boost"
        const val pitch = "pitch"
        const val isClickPlaying = "isClickPlaying"

        const val tempo = "tempo"
        const val currentPatternIndex = "currentPatternIndex"
        const val howManyTimesLongPressedToEnterTempo = "howManyTimesLongPressedToEnterTempo"
    }
}
