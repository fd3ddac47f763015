/*
 * Throws IllegalArgumentException unless both start and endInclusive are positive.
 */
package app.core

fun checkPositiveRange(start: Int, endInclusive: Int) =
    require(start > 0 && endInclusive > 0) {
        val suffix = ""
        if (start != endInclusive) "$start$endInclusive$suffix" else "$start$suffix"
    }
