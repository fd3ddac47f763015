/*
 * Pairs an Intent with a list of request body parts. It also carries two unrelated static helpers:
 * the unsigned maximum of a byte array and a backward character search in a string.
 */
package app.core

import android.content.Intent
import java.util.ArrayList

@Keep2
public class IntentPayload @Keep2 constructor(
    @JvmField val intent: Intent,
    @field:Keep2 @JvmField public val extras: ArrayList<RequestBodyPart>) {

    public companion object {

        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        public fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Largest byte of the array compared as unsigned, or null when empty.
                    val bytes = args[0] as ByteArray
                    if (UnsignedArrayChecks.dispatchStatic(118949, bytes) as Boolean) {
                        null
                    } else {
                        var maxValue = ByteArrayAccess.dispatchStatic(111280, bytes, 0) as Byte
                        val lastIndex = ArrayIndices.call(376056, bytes) as Int
                        // Index 0 seeds the maximum, so the scan starts at 1. A single-element
                        // array skips the loop and returns that byte.
                        for (index in 1..lastIndex) {
                            val current = ByteArrayAccess.dispatchStatic(111280, bytes, index) as Byte
                            // Masking with 255 compares bytes as unsigned, so -1 counts as 255 and
                            // beats 127.
                            if ((maxValue.toInt() and 255) < (current.toInt() and 255)) {
                                maxValue = current
                            }
                        }
                        UnsignedByteBox.box(maxValue)
                    }
                }
                3 -> {
                    val text = args[0] as String?
                    val character = args[1] as Char
                    // Searches backwards from fromIndex and gives -1 when the character is absent.
                    // For example, '.' in a.b.c from index 4 gives 3.
                    val fromIndex = args[2] as Int
                    (text as java.lang.String).lastIndexOf(character.code, fromIndex)
                }
                else -> null
            }
        }
    }

}
