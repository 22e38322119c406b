/*
 * Holds the text of a tempo being edited, starting from the stored tempo. It dims the OK button
 * while the text is not a whole number within the allowed range. OK stores a valid tempo and
 * closes, doing nothing otherwise; Cancel closes without saving.
 */
package com.garvolia.theclave.tempo.enter

import android.databinding.ObservableField
import android.databinding.ObservableFloat
import com.garvolia.theclave.data.DataManager
import com.garvolia.theclave.util.ClaveSettingsHelper
import com.garvolia.theclave.util.addObservableFieldChangedCallback

class EnterTempoViewModel(val dataManager: DataManager, val settingsHelper : ClaveSettingsHelper) {

    var tempo = ObservableField<String>("")
    var okButtonAlpha = ObservableFloat(1f)

    var navigator : EnterTempoNavigator? = null

    val tempoIsValid : Boolean
        get() = validateTempoString(this.tempo.get())

    fun onViewCreated() {
        val initialTempoString = dataManager.tempo.toString()
        tempo.set(initialTempoString)

        // The change callback is added only after the initial set, so the first alpha must be
        // computed here.
        updateOkButtonAlpha(initialTempoString)

        tempo.addObservableFieldChangedCallback { s ->
            updateOkButtonAlpha(s)
        }
    }

    fun onCancel() {
        navigator?.onClosed()
    }

    fun onOK() {
        if (tempoIsValid) {
            dataManager.tempo = tempo.get().toInt()
            settingsHelper.updateLatestSettings()
            navigator?.onClosed()
        }
    }

    fun updateOkButtonAlpha(tempoString: String) {
        val alpha = if (validateTempoString(tempoString)) 1f else 0.5f
        okButtonAlpha.set(alpha)
    }

    fun validateTempoString(tempoString: String): Boolean {
        return try {

            val min = DataManager.MIN_TEMPO
            val max = DataManager.MAX_TEMPO
            // Empty or non-numeric text, or text too large for an Int, throws here and so counts
            // as invalid.
            val int = tempoString.toInt()

            (min <= int) && (max >= int)
        }
        catch (ignored: Exception) {
            false
        }
    }
}
