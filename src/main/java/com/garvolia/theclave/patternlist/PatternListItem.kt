/*
 * Row contract: display strings plus a callback for when the row is picked.
 */
package com.garvolia.theclave.patternlist

interface PatternListItem {
    var name: String
    var patternDisplay: String
    fun onPatternSelected()
}
