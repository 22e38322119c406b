/*
 * Keeps the DataManager state in memory and copies it to and from a SharedPreferences store.
 * Fields start with hard-coded defaults until loadFromSharedPreferences overwrites them all. The
 * pattern list is never persisted: only the selected index is saved, so the index relies on the
 * factory's list order.
 */
package com.garvolia.theclave.data

import android.content.SharedPreferences

import com.garvolia.theclave.data.model.NamedClavePattern

class SharedPreferencesDataManager(val sharedPreferences: SharedPreferences) : DataManager {

    /**
     * These initial values hold only until loading. Loading uses its own defaults, so with no
     * stored value boost becomes true after loadFromSharedPreferences.
     */
    override var isForwardReverse = true
    override var isBoost = false
    override var isPitch = true
    override var isClickPlaying: Boolean = false

    override var tempo: Int = 120
    /**
     * Built once per instance from the factory, giving five patterns in a fixed order.
     */
    override val patterns = StandardPatternFactory.standardPatterns()
    override var currentPatternIndex: Int = 0

    /**
     * currentPatternIndex must lie within patterns, 0 to 4 here, or this list lookup throws.
     */
    override val currentPattern: NamedClavePattern
        get() = patterns[currentPatternIndex]

    override var howManyTimesLongPressedToEnterTempo = 0


    override fun loadFromSharedPreferences() {
        isForwardReverse = sharedPreferences.getBoolean(SharedPreferencesKeys.forwardReverse, true)
        isBoost = sharedPreferences.getBoolean(SharedPreferencesKeys.boost, true)
        isPitch = sharedPreferences.getBoolean(SharedPreferencesKeys.pitch, true)
        isClickPlaying = sharedPreferences.getBoolean(SharedPreferencesKeys.isClickPlaying, false)

        tempo = sharedPreferences.getInt(SharedPreferencesKeys.tempo, 120)
        currentPatternIndex = sharedPreferences.getInt(SharedPreferencesKeys.currentPatternIndex, 0)
        howManyTimesLongPressedToEnterTempo =
            sharedPreferences.getInt(SharedPreferencesKeys.howManyTimesLongPressedToEnterTempo, 0)
    }

    /**
     * Writes every persisted field in one editor batch.
     */
    override fun saveToSharedPreferences() {
        with(sharedPreferences.edit()) {
            putBoolean(SharedPreferencesKeys.forwardReverse, isForwardReverse)
            putBoolean(SharedPreferencesKeys.boost, isBoost)
            putBoolean(SharedPreferencesKeys.pitch, isPitch)
            putBoolean(SharedPreferencesKeys.isClickPlaying, isClickPlaying)

            putInt(SharedPreferencesKeys.tempo, tempo)
            putInt(SharedPreferencesKeys.currentPatternIndex, currentPatternIndex)
            putInt(
                SharedPreferencesKeys.howManyTimesLongPressedToEnterTempo,
                howManyTimesLongPressedToEnterTempo,
            )
            // apply commits to the in-memory preferences at once and writes to disk in the
            // background without reporting failure.
            apply()
        }
    }
}
