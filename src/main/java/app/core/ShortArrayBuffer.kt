/*
 * Stores shorts in a fixed ShortArray on top of RingBuffer. Instance dispatch codes append a
 * value, produce a sized result array or measure an array, and unknown codes pass to the
 * superclass. The companion's static dispatcher offers a single-match search over shorts and a
 * predicate-driven trim of a CharSequence. Both dispatchers choose their branch from the code
 * modulo a DispatchSeed-derived value.
 */
package app.core

import java.util.NoSuchElementException

@Keep
class ShortArrayBuffer(capacity: Int) : RingBuffer<ShortArray>(capacity) {

    /**
     * Allocated once at the constructor capacity; appends write into it at the current size.
     */
    @JvmField
    val values = ShortArray(capacity)

    private fun dispatchMember(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (index) {
            1 -> {
                val it = os[0] as Short
                // Writes at the current size and then increments it, so consecutive appends fill
                // slots 0, 1, 2 in order.
                values[size++] = it
                return null
            }
            2 -> {
                // The second array is sized by the result of code 260921, and both arrays go to
                // code 214878, whose result is returned.
                return dispatch(
                    214878,
                    values,
                    ShortArray(dispatch(260921) as Int)
                ) as ShortArray
            }
            4 -> {
                return (os[0] as ShortArray).size
            }
            else -> {
                return super.dispatch(index, *os)
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchMember(i, *os)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> {
                    // Returns the only element matching the predicate.
                    val ss = os[0] as ShortArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    var single: ShortBoxer? = null
                    var found = false
                    // Keeps scanning after a hit so that a second match can be detected.
                    for (s in ss) {
                        if (predicate.dispatch(24320, ShortBoxer.box(s)) as Boolean) {
                            if (found) {
                                // A second matching element throws IllegalArgumentException.
                                throw IllegalArgumentException(
                                    StringDecoder.decode("", KeyMixer.mix(MessageSeed.value(), 1997).toShort())
                                )
                            }
                            single = ShortBoxer.box(s)
                            found = true
                        }
                    }
                    // No matching element throws NoSuchElementException.
                    if (!found) {
                        val key = KeyBlender.blend(DispatchSeed.value(), 20472).toShort()
                        val seed = DispatchSeed.value()
                        throw NoSuchElementException(
                            MessageDecoder.decode("", key, (seed xor 0x431b).toShort())
                        )
                    }
                    if (single != null) {
                        return single.dispatch(237895) as Short
                    }
                    // Reached only if a match was found yet single is still null; this path ends
                    // in CastFailureException.
                    val key = KeyBlender.blend(DispatchSeed.value(), 26814).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var n = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[n] = codec.encode(key + n + codec.decode(codePoint))
                        n++
                    }
                    throw CastFailureException(String(codes, 0, n))
                }
                9 -> {
                    // Trims characters matching the predicate from both ends.
                    val sequence = os[0] as CharSequence
                    val predicate = os[1] as Dispatchable16<*, *>
                    // Two phases share one loop: start advances while the predicate matches, and
                    // the first miss switches scanning to end. For "  ab " with a whitespace
                    // predicate, start stops at 2 and end drops from 4 to 3, giving "ab".
                    var end = sequence.length - 1
                    var start = 0
                    var startFound = false
                    while (start <= end) {
                        val match = predicate.dispatch(
                            20483,
                            sequence[if (!startFound) start else end]
                        ) as Boolean
                        if (!startFound) {
                            if (!match) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else {
                            if (!match) break
                            end--
                        }
                    }
                    // If every character matches, start ends one past end, so the result is empty;
                    // empty input skips the loop and also yields an empty sequence.
                    return sequence.subSequence(start, end + 1)
                }
                else -> return null
            }
        }
    }
}
