/*
 * Follows the main screen into the pattern list and the tempo entry screen and back. Each test
 * triggers the navigation and builds the started activity from the captured intent. It then acts
 * in that screen and checks DataManager, the engine and, after a resume, the main screen. opened()
 * checks which activity was started and pauses the main one, as Android does when another screen
 * comes forward.
 */
package com.garvolia.theclave

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garvolia.theclave.patternlist.PatternListActivity
import com.garvolia.theclave.tempo.enter.EnterTempoActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecondaryScreensTest {
    /**
     * Launched as the test class is built. JUnit makes a new instance for each test, so every test
     * starts from a fresh launch, and data and engine stay valid throughout.
     */
    private val main = launchApp()
    private val data = main.get().viewModel.dataManager
    private val engine = main.get().viewModel.audioEngine

    private fun text(id: Int) = main.get().findViewById<TextView>(id).text.toString()

    private fun opened(expected: Class<*>): Intent {
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        main.pause()
        return intent
    }

    @Test
    fun choosingAPatternMakesItCurrentAndShowsItBackOnTheMainScreen() {
        main.get().findViewById<View>(R.id.patternControl).performClick()
        // Built from the very intent the main screen started, so whatever that intent carries
        // reaches the list.
        val list = Robolectric.buildActivity(PatternListActivity::class.java, opened(PatternListActivity::class.java)).setup()
        settle()
        // The fragment's root, the RecyclerView, takes the id of the fragment tag.
        val rows = list.get().findViewById<RecyclerView>(R.id.patternListFragment)
        // These are the RecyclerView's laid-out children; the assert below requires all five
        // patterns to be among them.
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }
        assertEquals(listOf("Son Clave", "Rumba Clave", "Afro Clave", "Afro Rumba Clave", "Bossa Nova"),
                shown.map { it.findViewById<TextView>(R.id.patternName).text.toString() })
        val afroDisplay = shown[2].findViewById<TextView>(R.id.patternDisplay)
        assertEquals("6[qqqbEeEeQ]", afroDisplay.text.toString())
        assertEquals(main.get().claveTypeface, afroDisplay.typeface)

        // The click on the third row finishes the list. It sets the index and the engine's timings
        // before the main screen resumes.
        shown[2].performClick()
        assertTrue(list.get().isFinishing)
        assertEquals(2, data.currentPatternIndex)
        assertArrayEquals(data.patterns[2].forwardPattern.timings, engine.timings, 0.0)
        // Resuming and settling refresh the main screen's name and display from DataManager.
        main.resume()
        settle()
        assertEquals("Afro Clave", text(R.id.patternName))
        assertEquals("6[qqqbEeEeQ]", text(R.id.patternDisplay))
    }

    @Test
    fun enteredTempoIsStoredOnlyWhenAWholeNumberInRange() {
        longPress(main.get().findViewById(R.id.touchView))
        val intent = opened(EnterTempoActivity::class.java)

        // Each call builds a new EnterTempoActivity from the same intent, so the OK run starts
        // fresh after the cancelled one.
        fun screen(): Triple<EnterTempoActivity, EditText, ViewGroup> {
            val activity = Robolectric.buildActivity(EnterTempoActivity::class.java, intent).setup().get()
            settle()
            return Triple(activity, activity.findViewById(R.id.tempoEditText), activity.findViewById(R.id.layoutRoot))
        }

        // Cancel closes and stores nothing.
        val (cancelled, cancelField, cancelRoot) = screen()
        assertEquals("120", cancelField.text.toString())
        cancelField.setText("90")
        // Found by position: in each frame, child 0 is the button and child 1 its label. Child 1
        // of the root holds Cancel, and child 2 holds OK.
        val cancel = cancelRoot.getChildAt(1) as ViewGroup
        assertEquals("Cancel", (cancel.getChildAt(1) as TextView).text.toString())
        cancel.getChildAt(0).performClick()
        assertTrue(cancelled.isFinishing)
        assertEquals(120, data.tempo)

        val (entered, field, root) = screen()
        val okFrame = root.getChildAt(2) as ViewGroup
        assertEquals("OK", (okFrame.getChildAt(1) as TextView).text.toString())
        val ok = okFrame.getChildAt(0)
        // Empty, non-numeric and out-of-range text each leave OK at half opacity, and a click then
        // does not close the screen.
        for (invalid in listOf("", "abc", "300")) {
            field.setText(invalid)
            settle()
            assertEquals(invalid, 0.5f, ok.alpha)
            ok.performClick()
            assertFalse(entered.isFinishing)
        }
        // 90 is a whole number in range. OK turns opaque, and the click closes the screen and
        // stores the tempo in DataManager and the engine.
        field.setText("90")
        settle()
        assertEquals(1f, ok.alpha)
        ok.performClick()
        assertTrue(entered.isFinishing)
        assertEquals(90, data.tempo)
        assertEquals(90, engine.tempo)
        main.resume()
        settle()
        assertEquals("90", text(R.id.tempo))
    }
}
