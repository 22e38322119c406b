/*
 * Backs the main screen through observable fields bound to the layout. Toggling a setting writes
 * it to DataManager and pushes the settings on through ClaveSettingsHelper, while the beat
 * listener recolors the current beat as audio plays. Tempo drag and tap gestures update the shown
 * tempo, and navigation goes through the navigator. onViewCreated must be called once before
 * onResume so the change callbacks exist when updateFields first fills the fields.
 */
package com.garvolia.theclave

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.garvolia.theclave.data.DataManager
import com.garvolia.theclave.phonecall.TelephoneInterruptCallback
import com.garvolia.theclave.tempo.drag.TempoChangeListener
import com.garvolia.theclave.util.ClaveSettingsHelper
import com.garvolia.theclave.util.addObservableBooleanChangedCallback
import com.dorradex.theclaveengine.AudioEngine
import com.dorradex.theclaveengine.ClaveBeatListener
import com.dorradex.theclaveengine.TempoTapper

class ClaveViewModel(val dataManager: DataManager,
                     val settingsHelper: ClaveSettingsHelper,
                     val audioEngine: AudioEngine,
                     val tempoTapper: TempoTapper) :
        TempoChangeListener, TelephoneInterruptCallback {

    var navigator : ClaveNavigator? = null
    var patternName = ObservableField<String>("")
    var patternDisplay = ObservableField<SpannableString>(SpannableString(""))
    var isForwardReverse =  ObservableBoolean()
    var isBoost = ObservableBoolean()
    var isPitch = ObservableBoolean()
    var isClickPlaying = ObservableBoolean()
    var isPlaying = ObservableBoolean()
    var tempo = ObservableField<String>("")
    var isChangingTempo = ObservableBoolean()
    var shouldShowTempoHint = ObservableBoolean()


    /**
     * Registers each toggle's write-through callback, then loads the saved state and pushes the
     * latest settings.
     */
    fun onViewCreated(){
        isClickPlaying.addObservableBooleanChangedCallback { value ->
            dataManager.isClickPlaying = value
            updateEngineSettings()
        }
        isPitch.addObservableBooleanChangedCallback { value ->
            dataManager.isPitch = value
            updateEngineSettings()
        }
        isBoost.addObservableBooleanChangedCallback { value ->
            dataManager.isBoost = value
            updateEngineSettings()
        }
        isForwardReverse.addObservableBooleanChangedCallback { value ->
            dataManager.isForwardReverse = value
            updateEngineSettings()
            // Direction changes the displayed pattern text, so the string is rebuilt as well as
            // the engine settings.
            updateDisplayString()
        }
        isPlaying.addObservableBooleanChangedCallback { value -> updatePlayingStatus(value) }

        dataManager.loadFromSharedPreferences()

        settingsHelper.updateLatestSettings()
    }

    /**
     * Attached only between onResume and onPause, so beat highlighting runs only while the screen
     * is in front.
     */
    val claveBeatListener = object : ClaveBeatListener {
        override fun updateCurrentBeat(currentBeat: Int) {
            val spannableString = spannablePatternDisplay(currentBeat)

            patternDisplay.set(spannableString)
        }
    }

    fun onPatternChange(){
        navigator?.patternSelect()
    }

    fun onResume(){
        updateFields()
        audioEngine.setListener(claveBeatListener)
    }

    fun onPause(){
        audioEngine.setListener(null)
    }

    fun onStop(){
        dataManager.saveToSharedPreferences()
    }

    /**
     * Copies the stored state into the bound fields. isPlaying comes from the engine rather than
     * DataManager, so it shows whether audio is actually running.
     */
    private fun updateFields(){
        updateDisplayString()

        val currentPatternName = dataManager.currentPattern.name
        patternName.set(currentPatternName)

        isBoost.set(dataManager.isBoost)
        isForwardReverse.set(dataManager.isForwardReverse)
        isPitch.set(dataManager.isPitch)
        isClickPlaying.set(dataManager.isClickPlaying)
        isPlaying.set(audioEngine.isPlaying())

        tempo.set(dataManager.tempo.toString())
    }

    private fun updateDisplayString() {
        val displayString = dataManager.currentDisplayString
        patternDisplay.set(SpannableString.valueOf(displayString))
    }

    private fun updateEngineSettings() {
        settingsHelper.updateLatestSettings()
    }

    /**
     * Only beats 0 to 4 get a highlight; any other value returns the plain string. For example,
     * with currentBeat 2 and highlight indices [0, 3, 6, 10, 12], i is 6 and only the character at
     * 6 turns red.
     */
    private fun spannablePatternDisplay(currentBeat: Int): SpannableString {
        val currentPattern = dataManager.currentPattern
        val displayString = dataManager.currentDisplayString
        val richDisplayString = SpannableString(displayString)
        if(currentBeat >= 0 && currentBeat < 5){
            val i: Int
            if(dataManager.isForwardReverse){
                i = currentPattern.forwardPattern.highlightIndices[currentBeat]
            } else {
                i = currentPattern.reversePattern.highlightIndices[currentBeat]
            }
            // The end index is exclusive, so the span covers exactly one character.
            richDisplayString.setSpan(ForegroundColorSpan(Color.RED), i, 1+i, 0)
        }
        return richDisplayString
    }

    fun updatePlayingStatus(playing: Boolean) {
        if(playing){
            playAudio()
        } else {
            stopAudio()

        }
    }

    /**
     * isPlaying is cleared so the bound control shows stopped. stopAudio is also called directly
     * because ObservableBoolean notifies only on a change, so a field that is already false would
     * not stop the engine.
     */
    override fun interruptedByCall() {
        isPlaying.set(false)
        stopAudio()
    }


    fun stopAudio() {
        audioEngine.stop()
    }

    fun playAudio() {
        audioEngine.start()
    }

    /**
     * Only a positive tempo from the tapper is applied; zero or negative results leave the shown
     * tempo, the stored value and the engine untouched.
     */
    fun tapTempo() {
        val newTempo = tempoTapper.updateTempoWithTap()
        if(newTempo > 0){
            updateTempo(newTempo)

            dataManager.tempo = newTempo
            settingsHelper.updateLatestSettings()
        }
    }

    override fun updateTempo(newTempo: Int) {
        tempo.set(newTempo.toString())
    }

    override fun startChangingTempo() {
        isChangingTempo.set(true)
        // The hint stays visible until the user has long-pressed to enter a tempo five times, that
        // is, for counts 0 to 4.
        shouldShowTempoHint.set(dataManager.howManyTimesLongPressedToEnterTempo < 5)
    }

    override fun stopChangingTempo() {
        isChangingTempo.set(false)
        shouldShowTempoHint.set(false)
        settingsHelper.updateLatestSettings()
    }

    override fun longPressToEdit() {
        navigator?.enterTempo()
        // The counter is incremented after navigating, and startChangingTempo reads it to decide
        // whether to show the hint.
        dataManager.howManyTimesLongPressedToEnterTempo = dataManager.howManyTimesLongPressedToEnterTempo + 1
    }
}
