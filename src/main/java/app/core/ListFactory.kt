/*
 * Supplies list helpers: an instance dispatch that creates an empty ArrayList, a static copy of
 * any Iterable into a List, and a static check that an Iterable holds exactly one element. Each
 * helper picks its case from the selector's remainder and returns null for any other remainder.
 */
package app.core

import androidx.fragment.app.ListFragment

@KeepMarker4
open class ListFactory(@JvmField val host: ListFragment) : TypedDispatchable<Any?> {
    private fun newList(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
        3023 -> ArrayList<Any?>()
        else -> null
    }

    companion object {
        /** A list of an iterable's elements. */
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
            // toList builds a new list, so later changes to the source don't show in the result.
            7 -> (os[0] as Iterable<*>).toList()
            else -> null
        }

        @JvmStatic
        fun getOnlyElement(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
                2 -> {
                    val iterable = os[0] as Iterable<*>
                    // Lists go to ListUtils.single; any other Iterable is walked with its
                    // iterator, reading at most two elements.
                    val result: Any?
                    if (iterable is List<*>) {
                        result = ListUtils.single(iterable)
                    } else {
                        val iterator = iterable.iterator()
                        // An empty iterable fails with a NoSuchElementException whose message
                        // comes from StringMask.unmask.
                        if (!iterator.hasNext()) {
                            val seed = TertiarySeed.value()
                            val message = StringMask.unmask(
                                "",
                                ((seed or 0x14da) and (seed.inv() or 5338.inv())).toShort(),
                                (TertiarySeed.value() xor 0x7cac).toShort()
                            )
                            throw NoSuchElementException(message)
                        }
                        result = iterator.next()
                        // Only one extra hasNext call is made, so even an endless iterable stops
                        // here; with exactly one element the value read above is returned.
                        if (iterator.hasNext()) {
                            // More than one element: build the error message and fail
                            val seed = SecondarySeed.value()
                            val key = (((-8488).inv() and seed) or (seed.inv() and 0x2127.inv())).toShort()
                            val codes = IntArray("".length)
                            val scanner = CodePointReader("")
                            var n = 0
                            while (scanner.hasMore()) {
                                val code = scanner.nextCode()
                                val glyphs = CharMapper.of(code)
                                codes[n] = glyphs.glyph(key + n + glyphs.ordinal(code))
                                n = IntMath.plus(n, 1)
                            }
                            throw IllegalArgumentException(String(codes, 0, n))
                        }
                    }
                    return result
                }

                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return newList(i, *os)
    }
}
