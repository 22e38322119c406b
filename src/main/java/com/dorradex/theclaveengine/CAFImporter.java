/*
 * Parses a CAF stream into raw sample bytes and the format fields that describe them. run calls
 * readNextChunk until the stream reports nothing available. The first call must find the caff
 * header, and each later call reads a typed chunk with a 64-bit size. The desc chunk must describe
 * integer, little-endian, mono LPCM. I/O failures are kept for getLastException, but format errors
 * escape run as IllegalArgumentException.
 */
package com.dorradex.theclaveengine;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

class CAFImporter implements Runnable {
	// constants

	// 4CC chunk codes
	static final int CHUNK_CAFF = 0x63616666; // 'caff'
	static final int CHUNK_DESC = 0x64657363; // 'desc'
	static final int CHUNK_DATA = 0x64617461; // 'data'
    static final int CHUNK_FREE = 0x66726565; // 'free'
    static final int CHUNK_INFO = 0x696E666F; // 'info'

	// 4CC format codes
	static final int FORMAT_LPCM = 0x6C70636D; // 'lpcm'
	
	// private properties	
	private DataInputStream dataInputStream;
	private boolean isLittleEndian;
	private boolean isFloat;
	private byte[] data;
	private double sampleRate;
	private int bitsPerChannel;
	private int channelsPerFrame;
	private int framesPerPacket;
	private int bytesPerPacket;
	private Exception lastException;
    /**
     * False means the next four bytes must be the file header; true means each call reads a chunk
     * type followed by its size.
     */
    boolean hasReadCaffChunk;

	// constructors
	public CAFImporter(InputStream inputStream) {
		if (inputStream == null) {
			throw new IllegalArgumentException("InputStream cannot be null");
		}
		
		dataInputStream = new DataInputStream(inputStream);
		lastException = null;
		hasReadCaffChunk = false;
	}
	
	// public methods
	public void run() {

        try {
            // Each pass consumes either the header or one whole chunk, and the loop ends once
            // available() reports 0.
            while (dataInputStream.available() > 0) {
                readNextChunk();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOExceptions are stored here; ClaveAudioEngine.init checks this after run
            // returns and treats a non-null value as a failed load.
            lastException = e;
        }
	}

    /**
     * Expects the stream to sit at a chunk boundary. The header branch reads 8 bytes, and every
     * other branch reads the type and size, then consumes or skips the body.
     */
    void readNextChunk() throws IOException {
        int chunkType = dataInputStream.readInt();
        if (hasReadCaffChunk) {
            // chunk size is 64-bit in the file
            long chunkSize = dataInputStream.readLong();
            switch (chunkType) {
                case CHUNK_CAFF:
                    throw new IllegalArgumentException("File Format Error: unexpected CAFF header found");

                case CHUNK_DESC:

                    // Read the audio format details
                    sampleRate = dataInputStream.readDouble();
                    int codec = dataInputStream.readInt();

                    if (codec != FORMAT_LPCM) {
                        throw new IllegalArgumentException("File Format Error: only Linear PCM (LPCM) is supported");
                    }
                    // format flags: bit 0 is float, bit 1 is little endian
                    int flags = dataInputStream.readInt();
                    isFloat = (flags & 0x01) != 0;
                    isLittleEndian = (flags & 0x02) != 0;
                    bytesPerPacket = dataInputStream.readInt();
                    framesPerPacket = dataInputStream.readInt();
                    channelsPerFrame = dataInputStream.readInt();
                    bitsPerChannel = dataInputStream.readInt();

                    // The fields read above take 32 bytes (an 8-byte double plus six 4-byte ints),
                    // so only a larger desc chunk has extra bytes to skip.
                    if (chunkSize > 32) {
                        dataInputStream.skip(chunkSize - 32);
                    }                                       
                    validate(isFloat, isLittleEndian, channelsPerFrame);
                    break;

                case CHUNK_DATA:

                    // Read the data chunk
                    if (chunkSize == -1) {
                        chunkSize = dataInputStream.available();
                    }
                    // The 4-byte edit count is included in the chunk size, so a 1004-byte chunk
                    // yields a 1000-byte sample array.
                    data = new byte[(int) chunkSize - 4];

                    dataInputStream.skip(4); // skip the edit count preceding the sample data
                    dataInputStream.readFully(data);
                    break;

                case CHUNK_INFO:
                case CHUNK_FREE:
                    // skip all info and free chunks
                    dataInputStream.skip(chunkSize);
                    break;

                // Any chunk type other than desc, data, info and free stops the import instead of
                // being skipped.
                default:
                    throw new IllegalArgumentException("File Format Error: unknown chunk type");
            }
        } else {
            // For Apple CAF files, the first 4 bytes must contain the file type (CAFF)
            if (chunkType != CHUNK_CAFF) {
                throw new IllegalArgumentException("File Format Error: CAFF header not found");
            }

            // The next four bytes must contain the file version (1) and flags (0), both 16 bit integers.
            short version = dataInputStream.readShort();
            short flags = dataInputStream.readShort();
            if (version != 1 || flags != 0) {
                throw new IllegalArgumentException("File Format Error: only CAF version 1 supported");
            }
            hasReadCaffChunk = true;
        }
    }

    /**
     * Checks float, then byte order, then channel count, and throws on the first failure; a
     * channel count of 0 or less passes.
     */
    void validate(boolean isFloat, boolean isLittleEndian, int channelsPerFrame) {
        if (isFloat) {
            throw new IllegalArgumentException("File Format Error: floating point PCM not supported");
        }

        if (!isLittleEndian) {
            throw new IllegalArgumentException("File Format Error: only little endian byte order supported");
        }

        if (channelsPerFrame > 1) {
            throw new IllegalArgumentException("File Format Error: only mono audio files are supported at present");
        }
    }

	public Exception getLastException() {
		return lastException;
	}
	
	/**
	 * Null until a data chunk is read; the internal array itself is returned.
	 */
	public byte[] getData() {
		return data;
	}
	
	public double getSampleRate() {
		return sampleRate;
	}
	
	public boolean isLittleEndian() {
		return isLittleEndian;
	}

	public boolean isFloat() {
		return isFloat;
	}

	public int getBitsPerChannel() {
		return bitsPerChannel;
	}

	public int getChannelsPerFrame() {
		return channelsPerFrame;
	}

	public int getFramesPerPacket() {
		return framesPerPacket;
	}

	public int getBytesPerPacket() {
		return bytesPerPacket;
	}
}
