/*
 * Supplies a set of categories as the union of a record store's secondaryBytes keys and a second
 * set that the store returns from its own dispatch, behind a key-reduced operation code. Its
 * companion wraps an Invoker13 in FilteredDoubles, or draws a Long from a LongBounds range using
 * Random2, turning an argument failure from that computation into NoSuchElementException.
 */
package app.core

import java.util.NoSuchElementException
import kotlin.jvm.internal.Intrinsics

@Keep2
class KeySetProvider(
    val source: RecordStore
) : LambdaBase<Set<Category>>(0), Invoker13<Set<Category>> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Operation codes are reduced by a runtime key before dispatch.
        val operation = i % (0x4f9f5f50 xor KeyState.key())
        return when (operation) {
            // Code 948 is the only one handled here; every other reduced remainder goes to
            // LambdaBase.
            948 -> SetOps.union(source.secondaryBytes.keys, source.dispatch(92098) as Set<*>)
            else -> super.dispatch(operation, *os)
        }
    }

    companion object {
        @JvmStatic
        fun loadValue(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // A null source is passed to FilteredDoubles without any check.
                2 -> {
                    val source = os[0] as Invoker13<*>?
                    return FilteredDoubles(source)
                }

                3 -> {
                    // Both the range and Random2.instance are checked first; an
                    // IllegalArgumentException from the delta computation becomes a
                    // NoSuchElementException carrying the same message but not the original
                    // exception as its cause.
                    val range = os[0] as LongBounds?
                    val random = Random2.instance
                    Intrinsics.checkParameterIsNotNull(
                        range,
                        NameResolver.resolve("", (CodeSeed.value() xor 0x52a9).toShort())
                    )
                    val s = (KeyState.key() xor 0x7536).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        var sum = s
                        var carry = s
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[count] = codec.fromValue(IntSum.add(sum, count) + value)
                        count = IntPlus.add(count, 1)
                    }
                    Intrinsics.checkParameterIsNotNull(random, String(codes, 0, count))
                    try {
                        return DeltaMath.computeTimeDelta(203363, random, range) as Long
                    } catch (t: IllegalArgumentException) {
                        throw NoSuchElementException(t.message)
                    }
                }

                else -> return null
            }
        }
    }
}
