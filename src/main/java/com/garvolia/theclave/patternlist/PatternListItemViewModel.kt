/*
 * Row view model that reports its own position to the navigator when it is selected.
 */
package com.garvolia.theclave.patternlist

import java.lang.ref.WeakReference

class PatternListItemViewModel(override var name: String,
                               override var patternDisplay: String,
                               var position: Int, navigator: PatternListNavigator) : PatternListItem {
    /**
     * The navigator is held weakly. If it has been collected, a selection does nothing.
     */
    private val weakNavigator = WeakReference(navigator)

    override fun onPatternSelected() {
        val navigator = weakNavigator.get()
        navigator?.onItemSelected(position)
    }
}
