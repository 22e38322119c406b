/*
 * Checks CAFImporter against CAF byte streams built in memory. caf() writes a big-endian caff
 * header, an optional extra chunk, a desc chunk of LPCM fields and a data chunk, and each
 * parameter bends one field. import() runs the importer over those bytes. One test reads a valid
 * file, including a data size of -1. The other expects IllegalArgumentException for each
 * unsupported variant.
 */
package com.dorradex.theclaveengine

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

class CAFImporterTest {
    /**
     * Two 16-bit samples; the tests expect the importer's data to hold exactly these bytes.
     */
    private val samples = byteArrayOf(1, 0, -1, -1)

    /**
     * DataOutputStream writes big-endian: a four-byte type, an eight-byte size, then the body. The
     * size is written as given, so it may differ from the body's length.
     */
    private fun chunk(type: Int, size: Long, body: ByteArray) = ByteArrayOutputStream().also {
        DataOutputStream(it).apply { writeInt(type); writeLong(size); write(body) }
    }.toByteArray()

    /** A CAF file: caff header, an optional extra chunk, desc and data. */
    private fun caf(header: Int = CAFImporter.CHUNK_CAFF, version: Int = 1, flags: Int = 2, channels: Int = 1,
                    extra: ByteArray = ByteArray(0), dataSize: Long = 4L + samples.size): ByteArray {
        val desc = ByteArrayOutputStream().also {
            DataOutputStream(it).apply {
                writeDouble(44100.0); writeInt(CAFImporter.FORMAT_LPCM); writeInt(flags)
                // The fields after the rate, format and flags follow the CAF desc layout: bytes
                // per packet 2, frames per packet 1, the channel count (varied below) and bits per
                // channel 16.
                writeInt(2); writeInt(1); writeInt(channels); writeInt(16)
            }
        }.toByteArray()
        val out = ByteArrayOutputStream()
        // The version and file flags are 16-bit fields after the four-byte file type.
        DataOutputStream(out).apply { writeInt(header); writeShort(version); writeShort(0) }
        out.write(extra)
        out.write(chunk(CAFImporter.CHUNK_DESC, desc.size.toLong(), desc))
        // Four zero bytes come before the samples, so the default dataSize of 4 + samples.size
        // counts both.
        out.write(chunk(CAFImporter.CHUNK_DATA, dataSize, byteArrayOf(0, 0, 0, 0) + samples))
        return out.toByteArray()
    }

    private fun import(bytes: ByteArray) = CAFImporter(ByteArrayInputStream(bytes)).apply { run() }

    @Test
    fun readsTheSamplesOfAValidFile() {
        // The info chunk declares 3 bytes and holds 3, so the importer must skip it correctly to
        // reach desc and data.
        val importer = import(caf(extra = chunk(CAFImporter.CHUNK_INFO, 3, byteArrayOf(7, 7, 7))))
        assertArrayEquals(samples, importer.data)
        assertEquals(44100.0, importer.sampleRate, 0.0)
        assertEquals(16, importer.bitsPerChannel)
        // A data size of -1 runs to the end of the file.
        assertArrayEquals(samples, import(caf(dataSize = -1)).data)
    }

    @Test
    fun rejectsWhatItCannotRead() {
        // A chunk type the importer does not know, with an empty body.
        val unknown = chunk(0x61626364, 0, ByteArray(0))
        // Flags 3 adds the float bit to the accepted value 2, and flags 0 drops the little-endian
        // bit. Only the one named field differs from the valid file.
        for ((case, bytes) in listOf(
                "no caff header" to caf(header = 0x52494646),
                "version 2" to caf(version = 2),
                "float" to caf(flags = 3),
                "big-endian" to caf(flags = 0),
                "stereo" to caf(channels = 2),
                "unknown chunk" to caf(extra = unknown))) {
            // The case name becomes the failure message, so a variant that imports without
            // throwing is named in the report.
            assertThrows(case, IllegalArgumentException::class.java) { import(bytes) }
        }
    }
}
