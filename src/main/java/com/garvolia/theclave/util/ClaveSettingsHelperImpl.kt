/*
 * Copies the current pattern's timings, the tempo and four on/off flags from the data manager into
 * the audio engine, each time updateLatestSettings is called.
 */
package com.garvolia.theclave.util

import com.garvolia.theclave.data.DataManager
import com.dorradex.theclaveengine.AudioEngine

class ClaveSettingsHelperImpl(val mgr:DataManager, val audioEngine: AudioEngine) : ClaveSettingsHelper   {


    override fun updateLatestSettings(){

        val currentPattern = mgr.currentPattern

        // True picks the forward pattern's timings; false picks the reverse ones.
        audioEngine.setTimings(if(mgr.isForwardReverse) currentPattern.forwardPattern.timings
                                    else currentPattern.reversePattern.timings)
        audioEngine.setTempo(mgr.tempo)
        audioEngine.setClick(mgr.isClickPlaying)
        audioEngine.setHighPitch(mgr.isPitch)
        audioEngine.setBoost(mgr.isBoost)
    }

}
