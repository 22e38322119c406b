package com.dorradex.theclaveengine

import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

class EngineRulesTest {
    private fun pcm(vararg samples: Int) = ByteBuffer.allocate(2 * samples.size).order(ByteOrder.LITTLE_ENDIAN)
            .apply { samples.forEach { putShort(it.toShort()) } }.array()

    private fun samplesOf(bytes: ByteArray) = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            .let { buffer -> (0 until buffer.limit()).map { buffer.get(it).toInt() } }

    @Test
    fun mixingAddsAtTheOffsetAndClampsToSixteenBits() {
        val mix = pcm(9, 100, 30000, -30000, 0)
        ClaveAudioEngine.arraySum(pcm(5, 50, 10000, -10000, -5), 2, mix, 2, 8, false, false)
        assertEquals(listOf(9, 150, 0x7fff, -0x7fff, -5), samplesOf(mix))
    }

    @Test
    fun boostDoublesAndLowPitchReadsAtTwoThirdsTheRate() {
        val mix = pcm(0, 0, 0, 0, 0, 0)
        ClaveAudioEngine.arraySum(pcm(1, 2, 3, 4, 5, 6), 0, mix, 0, 12, true, true)
        assertEquals(listOf(2, 2, 4, 6, 6, 8), samplesOf(mix))
    }

    @Test
    fun tapTempoIsTheMeanOfTheLastFourShortIntervals() {
        val tapper = TempoTapHandler()
        // The first tap measures from zero, and one interval is not enough.
        assertEquals(0, tapper.updateWithNewTime(10_000))
        assertEquals(0, tapper.updateWithNewTime(11_000))
        assertEquals(60, tapper.updateWithNewTime(12_000))
        // A gap of 1500 ms is not stored; the next interval runs from it.
        assertEquals(60, tapper.updateWithNewTime(13_500))
        assertEquals(72, tapper.updateWithNewTime(14_000))
        assertEquals(80, tapper.updateWithNewTime(14_500))
        // The fifth interval pushes out the first: 1000, 500, 500, 500.
        assertEquals(96, tapper.updateWithNewTime(15_000))
    }

    @Test
    fun tapTempoIsClampedToTheMaximum() {
        val tapper = TempoTapHandler()
        listOf(10_000L, 10_100L).forEach { tapper.updateWithNewTime(it) }
        assertEquals(ClaveAudioEngine.MAX_TEMPO, tapper.updateWithNewTime(10_200))
    }
}
