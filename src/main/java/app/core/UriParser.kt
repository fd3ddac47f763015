/*
 * Scans URI text by offset without building substrings. One branch finds the ':' that ends a
 * scheme. Another finds the first ':' outside square brackets, and a third wraps a class in a
 * ClassSpec. The scanners read the string, a start position and an exclusive limit from args[1] to
 * args[3], leaving args[0] unused. The class holds no state.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class UriParser private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyProvider.key())) {
                3 -> {
                    val type = args[0] as Class<*>
                    ClassSpec(type, 2, 1)
                }
                4 -> {
                    // Offset of the ':' that ends a scheme starting at pos, or -1 if there is none.
                    val input = args[1] as String
                    var pos = args[2] as Int
                    val limit = args[3] as Int
                    var result = -1
                    if (limit - pos >= 2) {
                        val first = input[pos]
                        if ((first in 'a'..'z') || (first in 'A'..'Z')) {
                            while (true) {
                                pos = Arithmetic.add(pos, 1)
                                if (pos >= limit) {
                                    break
                                }
                                val c = input[pos]
                                if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9') ||
                                    c == '+' || c == '-' || c == '.'
                                ) {
                                    continue
                                }
                                // Any other character, or reaching limit, ends the scan with -1.
                                // So "ab/c:" gives -1, because '/' is met before the ':'.
                                if (c == ':') {
                                    result = pos
                                }
                                break
                            }
                        }
                    }
                    result
                }
                5 -> {
                    // Offset of the first ':' outside of brackets, or limit if there is none.
                    val input = args[1] as String
                    var pos = args[2] as Int
                    var limit = args[3] as Int
                    // For "[::1]:80" from 0 to 8, the bracket skip stops at the ']' at offset 4,
                    // and the ':' at 5 is returned. If no ':' is found, the original limit comes
                    // back.
                    while (pos < limit) {
                        val c = input[pos]
                        if (c == ':') {
                            limit = pos
                            break
                        }
                        // An unclosed '[' runs this inner loop to limit, so the rest of the input
                        // counts as bracketed and limit is returned.
                        if (c == '[') {
                            while (++pos < limit && input[pos] != ']') {
                            }
                        }
                        pos++
                    }
                    limit
                }
                else -> null
            }
        }
    }
}
