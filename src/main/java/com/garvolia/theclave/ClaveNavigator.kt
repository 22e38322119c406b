/*
 * Navigation calls made by the view model, which ClaveActivity implements by starting activities.
 */
package com.garvolia.theclave

interface ClaveNavigator {
    fun patternSelect()
    fun enterTempo()
}
