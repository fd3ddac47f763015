/*
 * Holds regex and enum-set helpers. findFrom searches a matcher from an index and wraps a hit with
 * its input. enumSetFor and maskedEnumSet build a read-only set of the enum constants that pass a
 * MaskPredicate for the mask.
 */
package app.core

import java.util.Collections
import java.util.EnumSet
import java.util.regex.Matcher

@Keep
object EnumSets {
    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> findFrom(args[0] as Matcher, args[1] as Int, args[2] as CharSequence)
            else -> null
        }
    }

    fun findFrom(matcher: Matcher, from: Int, input: CharSequence): MatchHolder? {
        // Matcher.find(int) resets the matcher before searching, and a start outside the input
        // throws IndexOutOfBoundsException; no match yields null.
        if (!matcher.find(from)) return null
        return MatchHolder(matcher, input)
    }

    inline fun <reified T> enumSetFor(mask: Int): Set<T> where T : Enum<T>, T : BitFlag {
        // All constants are collected, filtered in place, then wrapped so callers cannot change
        // the result.
        return Collections.unmodifiableSet(EnumSet.allOf(T::class.java).apply {
            ListUtils.filterInPlace(this, MaskPredicate(mask))
        })
    }

    @Keep
    private inline fun <reified T> maskedEnumSet(mask: Int): Set<T> where T : Enum<T>, T : BitFlag {
        return Collections.unmodifiableSet(EnumSet.allOf(T::class.java).apply {
            ListUtils.filterInPlace(this, MaskPredicate(mask))
        })
    }
}
