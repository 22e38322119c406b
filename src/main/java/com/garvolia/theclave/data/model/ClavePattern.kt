/*
 * Mutable holder for display text, hit timings and highlighted string indices.
 */
package com.garvolia.theclave.data.model

class ClavePattern(var displayString: String, var timings: DoubleArray, var highlightIndices: IntArray)
