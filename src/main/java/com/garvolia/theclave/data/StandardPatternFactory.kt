/*
 * Builds the fixed catalogue of five named patterns, each with a forward and a reverse
 * ClavePattern. Every variant has five ascending timings and five highlight indices that lie
 * inside its display string. In each pair, the reverse timings are the forward timings shifted by
 * 1.0, wrapped modulo 2.0, then sorted.
 */
package com.garvolia.theclave.data

import com.garvolia.theclave.data.model.ClavePattern
import com.garvolia.theclave.data.model.NamedClavePattern

import java.util.ArrayList

object StandardPatternFactory {

    /**
     * Returns a new list on each call. Position matters because the saved currentPatternIndex
     * selects by index, so reordering or inserting entries changes which pattern a stored index
     * means.
     */
    internal fun standardPatterns(): List<NamedClavePattern> {
        // The capacity of 5 matches the number of patterns added below.
        val patterns = ArrayList<NamedClavePattern>(5)
        // Shift rule example: forward 0.0, .375, .75, 1.25, 1.5 plus 1.0 gives 1.0, 1.375, 1.75,
        // 2.25, 2.5. Wrapping modulo 2 turns the last two into .25 and .5, and sorting gives the
        // reverse list.
        patterns += NamedClavePattern(
            "Son Clave",
            ClavePattern(
                "2[deQqbQqqQ]",
                doubleArrayOf(
                    0.0,
                    .375,
                    .75,
                    1.25,
                    1.5,
                ), // todo: is this is right? NextNote includes the next starting pulse if you think about it
                intArrayOf(2, 3, 5, 8, 9),
            ),
            ClavePattern(
                "2[QqqQbdeQq]",
                doubleArrayOf(
                    .25, // todo: What are the timings for ending on the one?
                    .5,
                    1.0,
                    1.375,
                    1.75,
                ),
                intArrayOf(3, 4, 7, 8, 10),
            ),
        )

        // Same rule: forward .875 becomes 1.875 in the reverse list.
        patterns += NamedClavePattern(
            "Rumba Clave",
            ClavePattern(
                "2[deQEebQqqQ]",
                doubleArrayOf(
                    0.0,
                    .375,
                    .875,
                    1.25,
                    1.5,
                ),
                intArrayOf(2, 3, 6, 9, 10),
            ),
            ClavePattern(
                "2[QqqQbdeQEe]",
                doubleArrayOf(
                    .25, // todo: What are the timings for ending on the one?
                    .5,
                    1.0,
                    1.375,
                    1.875,
                ),
                intArrayOf(3, 4, 7, 8, 11),
            ),
        )

        // Thirds and sixths are rounded decimals, so forward 1.1667 maps to reverse 0.1667 under
        // the shift.
        patterns += NamedClavePattern(
            "Afro Clave",
            ClavePattern(
                "6[qqqbEeEeQ]",
                doubleArrayOf(
                    0.0,
                    0.333,
                    0.667,
                    1.1667,
                    1.5,
                ),
                intArrayOf(2, 3, 4, 7, 9),
            ),
            ClavePattern(
                "6[EeEeQbqqq]",
                doubleArrayOf(
                    0.1667,
                    0.5,
                    1.0,
                    1.333,
                    1.667,
                ),
                intArrayOf(3, 5, 8, 9, 10),
            ),
        )

        // Forward .833 maps to reverse 1.833.
        patterns += NamedClavePattern(
            "Afro Rumba Clave",
            ClavePattern(
                "6[qqEebEeEeQ]",
                doubleArrayOf(
                    0.0,
                    0.333,
                    0.833,
                    1.1667,
                    1.5,
                ),
                intArrayOf(2, 3, 5, 8, 10),
            ),
            ClavePattern(
                "6[EeEeQbqqEe]",
                doubleArrayOf(
                    0.1667,
                    0.5,
                    1.0,
                    1.333,
                    1.833,
                ),
                intArrayOf(3, 5, 8, 9, 11),
            ),
        )

        // Forward 1.625 wraps to reverse .625.
        patterns += NamedClavePattern(
            "Bossa Nova",
            ClavePattern(
                "2[deQqbQqEeQ]",
                doubleArrayOf(
                    0.0,
                    .375,
                    .75,
                    1.25,
                    1.625,
                ),
                intArrayOf(2, 3, 5, 8, 10),
            ),
            ClavePattern(
                "2[QqEeQbdeQq]",
                doubleArrayOf(
                    .25,
                    .625,
                    1.0,
                    1.375,
                    1.75,
                ),
                intArrayOf(3, 5, 8, 9, 11),
            ),
        )

        return patterns
    }
}
