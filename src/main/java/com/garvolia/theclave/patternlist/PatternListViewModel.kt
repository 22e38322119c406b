/*
 * Turns the stored patterns into item view models, in stored order, and gives them to the adapter
 * during construction. Item taps go through a fixed wrapper to a weakly held navigator.
 */
package com.garvolia.theclave.patternlist

import com.garvolia.theclave.data.DataManager
import java.lang.ref.WeakReference

class PatternListViewModel(var dataManager: DataManager, var adapter: PatternListAdapter) {

    var navigator : PatternListNavigator?
        get() {
            return weakNavigator?.get()
        }
        set(value) {
            weakNavigator = if (value == null) null else WeakReference(value)
        }

    private var weakNavigator : WeakReference<PatternListNavigator>? = null

    /**
     * Items hold this wrapper, so taps reach whatever navigator is set at tap time; with none set
     * they are dropped.
     */
    val navigatorWrapper = object : PatternListNavigator {
        override fun onItemSelected(position: Int) {
            navigator?.onItemSelected(position)
        }
    }

    init {
        populateList()
    }

    fun populateList() {
        val patterns = dataManager.patterns
        val itemViewModels = patterns.mapIndexed {index, it ->
            PatternListItemViewModel(it.name, it.forwardPattern.displayString, index, navigatorWrapper)
        }

        adapter.items = itemViewModels
    }

}
