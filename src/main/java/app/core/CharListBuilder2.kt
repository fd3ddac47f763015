/*
 * Carries an encoded block with start and end positions, and has a static helper that builds a
 * list of chars from a char array through two external calls.
 */
package app.core

import androidx.annotation.NonNull
import java.util.Arrays

@Keep
class CharListBuilder2(
    @Keep @NonNull @JvmField val block: EncodedBlock,
    @JvmField val start: Int,
    @JvmField val end: Int
) : ConditionUtil {
    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> toCharList(args[0] as CharArray)
                else -> null
            }
        }

        // Works on a copy so the caller's array stays untouched.
        @Suppress("UNCHECKED_CAST")
        fun toCharList(chars: CharArray): List<Char> {
            val copy = Arrays.copyOf(chars, chars.size)
            // The copy goes to CharArrayOps before ArrayViews builds the returned list from that
            // same copy, so whatever the first call does to it shows in the result; an empty input
            // gives an empty copy.
            CharArrayOps.call(241733, copy)
            return ArrayViews.call(353006, copy) as List<Char>
        }
    }
}
