/*
 * Exercises ClaveActivity end to end under Robolectric. Each test launches the app, acts through
 * clicks, touches, taps or lifecycle calls, and then checks the views together with the view
 * model's DataManager and audio engine. Audio output is captured through ShadowAudioTrack, and
 * call states are fed through the shadowed TelephonyManager's listener. stopEngine ends playback
 * after every test that launched the app.
 */
package com.garvolia.theclave

import android.content.Context
import android.graphics.Color
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.garvolia.theclave.data.SharedPreferencesKeys
import com.garvolia.theclave.dependencyinjection.module.MainModule
import com.garvolia.theclave.tempo.enter.EnterTempoActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioTrack
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file the module uses, so a test can seed values before launch and read
     * back what was saved.
     */
    private val preferences = app.getSharedPreferences(MainModule.PREFERENCES, Context.MODE_PRIVATE)
    private lateinit var controller: ActivityController<ClaveActivity>
    /**
     * Getters rather than stored values, so after a second launchApp they refer to the new
     * activity and its view model.
     */
    private val activity get() = controller.get()
    private val data get() = activity.viewModel.dataManager
    private val engine get() = activity.viewModel.audioEngine

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun click(id: Int) {
        view<View>(id).performClick()
        // settle lets bindings and work posted to the main looper run before the caller checks
        // views.
        settle()
    }

    @After
    fun stopEngine() {
        // The guard covers a test that fails before launching. Stopping ends the engine's playback
        // thread.
        if (::controller.isInitialized) engine.stop()
    }

    @Test
    fun playWritesTheMixedLoopAndStopEndsTheEngineThread() {
        // One four-beat phrase at 120 bpm and 44100 Hz: 88200 16-bit samples.
        val written = ByteArrayOutputStream()
        // 176400 bytes is one phrase at two bytes per sample; later writes are dropped.
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, audio, _ ->
            synchronized(written) { if (written.size() < 176400) written.write(audio) }
        }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            controller = launchApp()
            click(R.id.click)
            click(R.id.play)
            assertTrue(engine.isPlaying)
            val deadline = System.nanoTime() + 10_000_000_000L
            while (synchronized(written) { written.size() } < 176400 && System.nanoTime() < deadline) Thread.sleep(10)
            val samples = ByteBuffer.wrap(synchronized(written) { written.toByteArray() })
                    .order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            // A beat is 22050 samples (44100 Hz at two beats per second), so 22050 starts beat
            // two. The window at 20000 lies in the gap before it.
            fun sounds(from: Int) = (from until from + 1000).any { samples.get(it).toInt() != 0 }
            assertTrue("clave on the first beat", sounds(0))
            assertTrue("click alone on the second beat", sounds(22050))
            assertFalse("silence between beats", sounds(20000))

            // single() also asserts that exactly one engine thread runs while playing.
            val thread = engineThreads().single()
            click(R.id.play)
            assertFalse(engine.isPlaying)
            // Waits up to five seconds for the loop's thread to end after the second click turned
            // play off.
            thread.join(5000)
            assertFalse(thread.isAlive)
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
    }

    @Test
    fun soundingBeatTurnsRedOnlyWhileInFront() {
        controller = launchApp()
        click(R.id.play)
        // Real time lets the engine reach a beat, and settle then runs what is due on the main
        // looper.
        Thread.sleep(200)
        settle(100)
        val shown = view<TextView>(R.id.patternDisplay).text as Spanned
        val span = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, span.foregroundColor)
        val start = shown.getSpanStart(span)
        // Exactly one red span, one character wide, at a highlight index of the forward pattern.
        assertTrue(start in data.currentPattern.forwardPattern.highlightIndices)
        assertEquals(start + 1, shown.getSpanEnd(span))

        controller.pause()
        val afterPause = activity.viewModel.patternDisplay.get()
        Thread.sleep(200)
        settle(100)
        // The same display object after pause, even after real time passes and the looper runs, so
        // nothing new was shown while in the background.
        assertSame(afterPause, activity.viewModel.patternDisplay.get())
    }

    @Test
    fun togglesAreStoredAndPushedToTheEngine() {
        controller = launchApp()
        // Loaded defaults: forward, boost and high pitch on, click off.
        click(R.id.forwardReverse)
        click(R.id.boost)
        click(R.id.pitch)
        click(R.id.click)

        assertFalse(data.isForwardReverse)
        // Reversed, the display shows the reverse pattern's string, and the engine gets the
        // reverse timings.
        assertEquals("2[QqqQbdeQq]", text(R.id.patternDisplay))
        assertArrayEquals(data.currentPattern.reversePattern.timings, engine.timings, 0.0)
        assertFalse(data.isBoost)
        assertFalse(engine.boost)
        assertFalse(data.isPitch)
        assertFalse(engine.isHighPitch)
        assertTrue(data.isClickPlaying)
        assertTrue(engine.click)
    }

    @Test
    fun stopSavesAndTheNextStartLoadsBack() {
        controller = launchApp()
        click(R.id.boost)
        click(R.id.click)
        // Set straight on DataManager. Only the lifecycle calls below write them out, as the
        // preference reads then show.
        data.tempo = 95
        data.currentPatternIndex = 3
        data.howManyTimesLongPressedToEnterTempo = 4
        controller.pause().stop().destroy()

        assertFalse(preferences.getBoolean(SharedPreferencesKeys.boost, true))
        assertEquals(95, preferences.getInt(SharedPreferencesKeys.tempo, 0))

        // A new process builds a new component, so only what was saved comes back.
        app.onCreate()
        controller = launchApp()
        // Index 3 is the fourth pattern, shown with its forward display. The tempo 95 reaches both
        // the view and the engine.
        assertEquals("Afro Rumba Clave", text(R.id.patternName))
        assertEquals("6[qqEebEeEeQ]", text(R.id.patternDisplay))
        assertEquals("95", text(R.id.tempo))
        assertFalse(view<CheckBox>(R.id.boost).isChecked)
        assertTrue(view<CheckBox>(R.id.click).isChecked)
        assertEquals(4, data.howManyTimesLongPressedToEnterTempo)
        assertEquals(95, engine.tempo)
    }

    @Test
    fun verticalDragChangesTheTempoLiveClampsAndStoresOnLift() {
        controller = launchApp()
        val touchView = view<View>(R.id.touchView)
        // The tempo change the listener gives for a 100-pixel drag, derived from its own
        // distanceScale so the test follows that constant.
        val step = (100 / (activity.dragGestureListener.distanceScale / 200)).toInt()
        touch(touchView, MotionEvent.ACTION_DOWN)
        touch(touchView, MotionEvent.ACTION_MOVE, -100f)
        settle()
        assertEquals((120 + step).toString(), text(R.id.tempo))
        assertEquals(View.VISIBLE, view<View>(R.id.changingTempo).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.tempoHint).visibility)
        // During the drag only the display changes; DataManager keeps 120 until the finger lifts.
        assertEquals(120, data.tempo)

        // A drag far past the range stops at 200.
        touch(touchView, MotionEvent.ACTION_MOVE, -100_000f)
        settle()
        assertEquals("200", text(R.id.tempo))
        // Lifting stores the shown tempo in DataManager and the engine and hides the
        // changing-tempo view.
        touch(touchView, MotionEvent.ACTION_UP, -100_000f)
        settle()
        assertEquals(200, data.tempo)
        assertEquals(200, engine.tempo)
        assertEquals(View.GONE, view<View>(R.id.changingTempo).visibility)

        // From the fifth long press on, a drag shows no hint; a drag down clamps at 40.
        data.howManyTimesLongPressedToEnterTempo = 5
        touch(touchView, MotionEvent.ACTION_DOWN)
        touch(touchView, MotionEvent.ACTION_MOVE, 100_000f)
        settle()
        assertEquals("40", text(R.id.tempo))
        assertEquals(View.GONE, view<View>(R.id.tempoHint).visibility)
    }

    @Test
    fun tapsHalfASecondApartSetTheTempo() {
        // commit writes synchronously, so the launch below loads 90.
        preferences.edit().putInt(SharedPreferencesKeys.tempo, 90).commit()
        controller = launchApp()
        // A single tap measures from zero, so the tempo stays at 90.
        click(R.id.tapTempo)
        assertEquals("90", text(R.id.tempo))

        // The tapper reads the wall clock, so the taps are really half a second apart.
        repeat(3) {
            Thread.sleep(500)
            click(R.id.tapTempo)
        }
        val tempo = text(R.id.tempo).toInt()
        // Three 500 ms gaps give at most 120 bpm. Sleep overshoot and click handling lengthen the
        // gaps, so values down to 110 pass.
        assertTrue(tempo in 110..120)
        assertEquals(tempo, data.tempo)
        assertEquals(tempo, engine.tempo)
    }

    @Test
    fun longPressOpensEnterTempoAndCountsThePress() {
        controller = launchApp()
        longPress(view(R.id.touchView))

        // Robolectric records the started intent without launching the activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EnterTempoActivity::class.java.name, started.component!!.className)
        // The count kept in DataManager rises with each long press. MainScreenTest uses it to
        // decide whether a drag shows the hint.
        assertEquals(1, data.howManyTimesLongPressedToEnterTempo)
    }

    @Test
    fun offHookCallStopsPlaybackButRingingDoesNot() {
        controller = launchApp()
        click(R.id.play)
        // The PhoneStateListener the app registered with the shadowed TelephonyManager.
        val calls = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listener
        calls.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "")
        assertTrue(engine.isPlaying)
        // Only the off-hook state stops playback, and a null number is accepted.
        calls.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK, null)
        assertFalse(engine.isPlaying)
    }
}
