/*
 * Checks tempo rules for dragging and typed entry against a preferences-backed store under
 * Robolectric. The drag listener gets onDown, then onScroll, then onTouchEnded. Its recording
 * listener's tempos and stop count, and the stored tempo, are then asserted.
 */
package com.garvolia.theclave.tempo

import android.view.MotionEvent
import com.garvolia.theclave.data.SharedPreferencesDataManager
import com.garvolia.theclave.tempo.drag.DragGestureListener
import com.garvolia.theclave.tempo.drag.TempoChangeListener
import com.garvolia.theclave.tempo.enter.EnterTempoViewModel
import com.garvolia.theclave.util.ClaveSettingsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TempoRulesTest {
    private val data = SharedPreferencesDataManager(RuntimeEnvironment.getApplication().getSharedPreferences("rules", 0))
    private val shown = mutableListOf<Int>()
    private var stops = 0
    /**
     * Records every tempo pushed during a drag in shown and counts each stopChangingTempo call.
     */
    private val drag = DragGestureListener(data).apply {
        listener = object : TempoChangeListener {
            override fun startChangingTempo() {}
            override fun updateTempo(newTempo: Int) { shown += newTempo }
            override fun stopChangingTempo() { stops++ }
            override fun longPressToEdit() {}
        }
    }
    /**
     * One move event is reused for every callback; only the distance passed to onScroll varies.
     */
    private val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0)

    @Test
    fun dragStepsAreTruncatedAndTheTempoClamped() {
        drag.onDown(event)
        // With the default scale of 2000 every ten pixels dragged add one, the rest carried over.
        listOf(9f, 27f, 1000f, -5000f).forEach { drag.onScroll(event, event, 0f, it) }
        // Starting from 120, 9 pixels give no step; 9 plus 27 make 36, so three steps give 123;
        // 1000 more clamps to 200; minus 5000 clamps to 40.
        assertEquals(listOf(120, 123, 200, 40), shown)
        drag.onTouchEnded()
        assertEquals(40, data.tempo)
        assertEquals(1, stops)
    }

    @Test
    fun aTouchWithoutAScrollStoresNothing() {
        drag.onDown(event)
        // Written after onDown, so the test shows that ending an unscrolled touch keeps this value
        // rather than overwriting it.
        data.tempo = 90
        drag.onTouchEnded()
        assertEquals(90, data.tempo)
        assertEquals(0, stops)
    }

    @Test
    fun enteredTempoMustBeAWholeNumberFrom40To200() {
        val model = EnterTempoViewModel(data, object : ClaveSettingsHelper {
            override fun updateLatestSettings() {}
        })
        listOf("40", "200").forEach { assertTrue(it, model.validateTempoString(it)) }
        // The last string is larger than an Int can hold.
        listOf("39", "201", "12.5", "", "99999999999").forEach { assertFalse(it, model.validateTempoString(it)) }
    }
}
