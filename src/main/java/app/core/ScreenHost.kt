/*
 * Holds an Identifier and a Payload set through a keyed invoke, where each setter branch returns
 * this so calls can chain, and a third branch builds a ReadingKey from the stored pair. Keys are
 * reduced by a modulus from KeyState.key() before branching. The companion's dispatchStatic offers
 * two helpers: one takes the tail of a character sequence and throws IllegalArgumentException on a
 * negative count, the other sets a bitmap's mipmap flag on API 18 and above.
 */
package app.core

import android.graphics.Bitmap
import android.os.Build

@KeepMarker4
class ScreenHost : BaseInvoker() {
    /**
     * Written only by the Identifier branch of invoke and read only when a ReadingKey is built.
     */
    @JvmField
    var store: Identifier? = null

    @JvmField
    var callback: Payload? = null

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg values: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val sequence = values[0] as CharSequence
                    val count = values[1] as Int
                    if (count >= 0) {
                        // Keeps the last `count` characters, or the whole sequence if it is shorter
                        val length = sequence.length
                        // For length 5 and count 3 the range is 2 until 5; for count 9 it is
                        // clamped to 0 until 5; count 0 gives an empty range at the end.
                        sequence.subSequence(length - if (count > length) length else count, length)
                    } else {
                        // A negative count always ends in the exception below, whose message joins
                        // a built prefix, the count and a built suffix.
                        val builder = StringBuilder()
                        val prefixKey = PrefixFilteredLines.xor(RandomSource.nextInt(), 25460).toShort()
                        val prefixChars = IntArray("".length)
                        val prefixIterator = CodePointIterator("")
                        var prefixLength = 0
                        while (prefixIterator.hasNext()) {
                            val codePoint = prefixIterator.next()
                            val transform = CharTransform.of(codePoint)
                            val value = transform.toValue(codePoint)
                            val step = prefixKey + prefixKey + prefixKey
                            // As (a and b) + (a or b) equals a + b, this subtracts step plus the
                            // position, e.g. step 6 at position 1 gives 2 + 5 = 7.
                            prefixChars[prefixLength] = transform.fromValue(value - ((step and prefixLength) + (step or prefixLength)))
                            prefixLength++
                        }
                        val withCount = builder.append(String(prefixChars, 0, prefixLength)).append(count)
                        val suffixKey = ValueMixer.mix(RandomSource.nextInt(), 21312).toShort()
                        val suffixOffset = PrefixFilteredLines.xor(RandomSource.nextInt(), 28328).toShort()
                        val suffixChars = IntArray("".length)
                        val suffixIterator = CodePointIterator("")
                        var suffixLength = 0
                        while (suffixIterator.hasNext()) {
                            val codePoint = suffixIterator.next()
                            val transform = CharTransform.of(codePoint)
                            val value = transform.toValue(codePoint)
                            suffixChars[suffixLength] = transform.fromValue(add(add(suffixKey.toInt(), suffixLength), value) - suffixOffset)
                            suffixLength++
                        }
                        val message = withCount.append(String(suffixChars, 0, suffixLength)).toString()
                        throw IllegalArgumentException(message.toString())
                    }
                }
                6 -> {
                    val bitmap = values[0] as Bitmap?
                    val hasMipMap = values[1] as Boolean
                    // setHasMipMap exists only from API 18, so older versions skip the call and
                    // leave a null bitmap untouched.
                    if (Build.VERSION.SDK_INT >= 18) {
                        // On API 18 and above a null bitmap throws NullPointerException here.
                        bitmap!!.setHasMipMap(hasMipMap)
                    }
                    null
                }
                else -> null
            }
        }
    }

    override operator fun invoke(location: Int, vararg values: Any?): Any? {
        return when (location % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val payload = values[0] as Payload?
                callback = payload
                this
            }
            2 -> {
                val identifier = values[0] as Identifier?
                store = identifier
                this
            }
            // Built from whatever has been set so far: either field passes as null if its branch
            // never ran, and the third argument is always null.
            3 -> ReadingKey(store, callback, null)
            else -> null
        }
    }
}
