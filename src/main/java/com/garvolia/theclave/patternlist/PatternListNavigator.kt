/*
 * Callback the host implements to receive the index of a selected row.
 */
package com.garvolia.theclave.patternlist

interface PatternListNavigator {
    fun onItemSelected(position: Int)
}
