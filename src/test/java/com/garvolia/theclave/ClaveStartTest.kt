/*
 * Launches the app through its launcher intent and checks the first screen. It should show the
 * first pattern's name, its display string in the clave typeface, a tempo of 120 and the forward
 * box checked.
 */
package com.garvolia.theclave

import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app as Android would and shows what its main screen holds (the README's start). */
@RunWith(RobolectricTestRunner::class)
class ClaveStartTest {
    @Test
    fun mainScreenShowsTheFirstPatternAndTempo() {
        val activity = launchApp().get()
        val name = activity.findViewById<TextView>(R.id.patternName).text.toString()
        val display = activity.findViewById<TextView>(R.id.patternDisplay)
        val tempo = activity.findViewById<TextView>(R.id.tempo).text.toString()
        println("$name  ${display.text}  $tempo bpm")

        assertEquals("Son Clave", name)
        assertEquals("2[deQqbQqqQ]", display.text.toString())
        // assertSame requires the very Typeface object the activity holds, not just an equal font.
        assertSame(activity.claveTypeface, display.typeface)
        assertEquals("120", tempo)
        assertTrue(activity.findViewById<CheckBox>(R.id.forwardReverse).isChecked)
    }
}
