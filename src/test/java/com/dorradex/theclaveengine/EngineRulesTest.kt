/*
 * Drives ClaveAudioEngine under Robolectric and captures what it writes to the shadowed AudioTrack
 * through a listener into a shared byte stream. The first phrase is then compared with samples
 * computed from the app's own CAF assets. Static tests cover arraySum's offsets, clamping, boost
 * and low-pitch reading. Other tests start the engine, or run init again while it plays. The last
 * two check TempoTapHandler's averaging and its clamp. The listener is registered at construction
 * and removed after each test, and writeMillis lets a test slow every write.
 */
package com.dorradex.theclaveengine

import com.garvolia.theclave.engineThreads
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioTrack
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class EngineRulesTest {
    private val assets = RuntimeEnvironment.getApplication().assets
    /**
     * Written by the engine's thread and read by the test thread, both under this stream's lock.
     * It stops growing once it reaches phraseBytes, though the last write may overshoot.
     */
    private val written = ByteArrayOutputStream()
    // At 8000 Hz and 120 bpm a beat is 4000 samples and a phrase 16000.
    private val phraseBytes = 32000
    // How long a write takes, as on a device whose track buffer is full.
    @Volatile private var writeMillis = 0L
    /**
     * Runs on the thread that writes audio. The sleep keeps the engine inside its write call, as a
     * full device buffer would.
     */
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, audio, _ ->
        synchronized(written) { if (written.size() < phraseBytes) written.write(audio) }
        Thread.sleep(writeMillis)
    }.also { ShadowAudioTrack.addAudioDataListener(it) }

    @After
    fun removeListener() = ShadowAudioTrack.removeAudioDataListener(listener)

    private fun sound(name: String) = samplesOf(CAFImporter(assets.open(name)).apply { run() }.data)

    /** An engine at 8000 Hz with the app's sounds, one clave hit on beat one and no boost. */
    private fun engine(bufferLength: Int) = ClaveAudioEngine(object : AudioTrackConfig {
        override fun getSampleRate() = 8000
        override fun getBufferLength() = bufferLength
    }).apply {
        // init reports success as a boolean, and the engine is unusable if it fails.
        assertTrue(init(assets, "clavemono.caf", "cowbellmono.caf"))
        setTimings(doubleArrayOf(0.0))
        setBoost(false)
    }

    private fun awaitPhrase(): List<Int> {
        val deadline = System.nanoTime() + 5_000_000_000L
        // Polls every 10 ms until a phrase has arrived or five seconds pass. On timeout it returns
        // what it has, and the comparison then fails.
        while (synchronized(written) { written.size() } < phraseBytes && System.nanoTime() < deadline) Thread.sleep(10)
        // Takes 16000 samples, which drops any overshoot from the last write.
        return samplesOf(synchronized(written) { written.toByteArray() }).take(phraseBytes / 2)
    }

    /**
     * The engine is stopped only after the phrase is captured. Later writes are ignored by the
     * listener's size check.
     */
    private fun firstPhrase(engine: ClaveAudioEngine) = engine.run { start(); awaitPhrase().also { stop() } }

    private fun pcm(vararg samples: Int) = ByteBuffer.allocate(2 * samples.size).order(ByteOrder.LITTLE_ENDIAN)
            .apply { samples.forEach { putShort(it.toShort()) } }.array()

    private fun samplesOf(bytes: ByteArray) = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            .let { buffer -> (0 until buffer.limit()).map { buffer.get(it).toInt() } }

    @Test
    fun mixingAddsAtTheOffsetAndClampsToSixteenBits() {
        val mix = pcm(9, 100, 30000, -30000, 0)
        // The offsets and the length are in bytes: 2 skips the first sample of each array, and 8
        // covers four samples. Mix sample 0 stays 9, 100+50=150, 30000+10000 clamps to 32767,
        // -30000-10000 clamps to -32767 rather than -32768, and 0-5=-5.
        ClaveAudioEngine.arraySum(pcm(5, 50, 10000, -10000, -5), 2, mix, 2, 8, false, false)
        assertEquals(listOf(9, 150, 0x7fff, -0x7fff, -5), samplesOf(mix))
    }

    @Test
    fun boostDoublesAndLowPitchReadsAtTwoThirdsTheRate() {
        val mix = pcm(0, 0, 0, 0, 0, 0)
        // With both flags on, output i reads source sample i*2/3 and doubles it. That picks
        // 1,1,2,3,3,4, which doubled gives 2,2,4,6,6,8.
        ClaveAudioEngine.arraySum(pcm(1, 2, 3, 4, 5, 6), 0, mix, 0, 12, true, true)
        assertEquals(listOf(2, 2, 4, 6, 6, 8), samplesOf(mix))
    }

    @Test
    fun lowPitchStretchesAHitAcrossBuffersWithoutSkipping() {
        val clave = sound("clavemono.caf")
        // Buffers of 600 samples, a multiple of three, so that each one goes on where the last stopped.
        val phrase = firstPhrase(engine(600).apply { setHighPitch(false) })
        // A hit of n samples lasts n*3/2 output samples, and the rest of the phrase is silent. For
        // example, output 600, the first sample of the second buffer, must read clave[400].
        assertEquals((0 until 16000).map { if (it < clave.size * 3 / 2) clave[it * 2 / 3] else 0 }, phrase)
    }

    @Test
    fun aClickShorterThanTheBufferSoundsWholeOnEveryBeat() {
        val click = sound("cowbellmono.caf")
        // Empty timings leave only the click. Each 4000-sample beat spans a buffer boundary, yet
        // every beat must repeat the whole cowbell.
        val phrase = firstPhrase(engine(3900).apply { setTimings(DoubleArray(0)); setClick(true) })
        assertEquals((0 until 16000).map { click.getOrElse(it % 4000) { 0 } }, phrase)
    }

    @Test
    fun initAgainWhilePlayingEndsTheRunningLoopFirst() {
        val errors = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on the engine's own thread would not fail the test by themselves, so
        // they are collected here. The old handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> errors += error }
        try {
            val engine = engine(600)
            engine.start()
            awaitPhrase()
            // With 50 ms writes, the engine thread is likely inside a write when init runs.
            writeMillis = 50
            Thread.sleep(10)
            assertTrue(engine.init(assets, "clavemono.caf", "cowbellmono.caf"))
            assertFalse(engine.isPlaying)
            // No thread has ClaveAudioEngine on its stack, so init returned only after the old
            // loop's thread had ended.
            assertEquals(emptyList<Thread>(), engineThreads())
            // Gives a late failure on the old thread time to reach the handler.
            Thread.sleep(100)
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun tapTempoIsTheMeanOfTheLastFourShortIntervals() {
        val tapper = TempoTapHandler()
        // The first tap measures from zero, and one interval is not enough.
        assertEquals(0, tapper.updateWithNewTime(10_000))
        assertEquals(0, tapper.updateWithNewTime(11_000))
        // Intervals 1000 and 1000 average 1000 ms, and 60000/1000 = 60 bpm. The next taps average
        // 833 ms (72) and then 750 ms (80).
        assertEquals(60, tapper.updateWithNewTime(12_000))
        assertEquals(72, tapper.updateWithNewTime(12_500))
        assertEquals(80, tapper.updateWithNewTime(13_000))
        // The fifth interval pushes out the first: 1000, 500, 500, 500.
        assertEquals(96, tapper.updateWithNewTime(13_500))
        // A gap of 1500 ms is not stored and starts a new run.
        assertEquals(0, tapper.updateWithNewTime(15_000))
        assertEquals(0, tapper.updateWithNewTime(15_400))
        // The new run holds 400 and 400, which average 400 ms, and 60000/400 = 150.
        assertEquals(150, tapper.updateWithNewTime(15_800))
    }

    @Test
    fun tapTempoIsClampedToTheMaximum() {
        val tapper = TempoTapHandler()
        listOf(10_000L, 10_100L).forEach { tapper.updateWithNewTime(it) }
        // Two 100 ms intervals would give 600 bpm, so the result is held at MAX_TEMPO.
        assertEquals(ClaveAudioEngine.MAX_TEMPO, tapper.updateWithNewTime(10_200))
    }
}
