/*
 * Iterates a LongArray by index, with position holding the next index to read and hasNext true
 * while it is below the array size. Codes no branch handles go to the base iterator's dispatch as
 * the remainder, not the original code. The companion separately maps five-character codes to a
 * hint map and looks up signature data.
 */
package app.core

import java.util.EnumMap
import java.util.NoSuchElementException

@Keep2
class LongArrayIterator2(@Keep2 @JvmField val values: LongArray) : BaseIterator7() {
    @JvmField var position = 0

    companion object {
        @JvmStatic
        fun resolve(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeySource.key())) {
                3 -> {
                    val text = args[0] as String
                    // Only strings of exactly five characters are looked up; other lengths and
                    // unknown codes yield null.
                    if (text.length != 5) {
                        null
                    } else {
                        val value = CodeLookup.dispatchStatic(379915, text) as String?
                        if (value == null) {
                            null
                        } else {
                            val map = EnumMap<Hints, String>(Hints::class.java)
                            map[Hints.DEFAULT] = value
                            map
                        }
                    }
                }
                5 -> {
                    val text = args[0] as String
                    val index = args[1] as Int
                    // A missing signature calls ErrorWrapper.raise; the NullPointerException after
                    // it is thrown if that call returns.
                    val signature: ByteBoxer2? = SignatureChecker.resolveSignature(322315, text, index) as ByteBoxer2?
                    if (signature == null) {
                        ErrorWrapper.raise(211055, text) as Void?
                        throw NullPointerException()
                    }
                    signature.data
                }
                else -> null
            }
        }
    }

    private fun dispatchNext(code: Int, vararg args: Any?): Any? {
        return when (val mutated = code % (0x4f9f5f50 xor KeySource.key())) {
            1 -> {
                val current = position
                val nextIndex = IntOps.plus(current, 1)
                // Position advances before the read, so a read past the end leaves it one too far
                // until the catch passes it through IntMix.combine with -1 and rethrows as
                // NoSuchElementException with the array exception's message.
                try {
                    position = nextIndex
                    val next = values[current]
                    next
                } catch (e: ArrayIndexOutOfBoundsException) {
                    position = IntMix.combine(position, -1)
                    throw NoSuchElementException(e.message)
                }
            }
            2168 -> {
                // E.g. with three values, positions 0 to 2 report true and 3 reports false.
                position < values.size
            }
            else -> super.dispatch(mutated, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchNext(code, *args)
    }

    override fun hasNext(): Boolean {
        return dispatchNext(309128) as Boolean
    }
}
