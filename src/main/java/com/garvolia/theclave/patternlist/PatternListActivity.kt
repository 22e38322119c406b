/*
 * Hosts the pattern list fragment and acts as its navigator. When a row is chosen, its index is
 * saved as the current pattern, settings are refreshed, and the screen closes.
 */
package com.garvolia.theclave.patternlist

import android.os.Bundle
import android.support.v4.app.FragmentActivity

import com.garvolia.theclave.ClaveApplication
import com.garvolia.theclave.R
import com.garvolia.theclave.data.DataManager
import com.garvolia.theclave.util.ClaveSettingsHelper

import javax.inject.Inject

class PatternListActivity : FragmentActivity(), PatternListNavigator {
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var settingsHelper: ClaveSettingsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as ClaveApplication).claveComponent.inject(this)
        setContentView(R.layout.activity_pattern_list)
    }

    override fun onItemSelected(position:Int) {
        dataManager.currentPatternIndex = position
        // This runs after the index is stored, so the refreshed settings reflect the newly chosen
        // pattern.
        settingsHelper.updateLatestSettings()
        finish()
    }
}
