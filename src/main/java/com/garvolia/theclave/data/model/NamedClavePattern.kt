/*
 * Pairs a name with forward and reverse variants. The flag chooses which variant's string is
 * shown, and toString yields the name.
 */
package com.garvolia.theclave.data.model

class NamedClavePattern(var name: String, var forwardPattern: ClavePattern, var reversePattern: ClavePattern) {
    fun currentDisplayString(isForwardReverse: Boolean): String = if (isForwardReverse) {
        forwardPattern.displayString
    } else {
        reversePattern.displayString
    }

    override fun toString(): String = name
}
