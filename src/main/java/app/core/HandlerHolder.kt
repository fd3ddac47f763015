/*
 * Builds a LooperClient from a ClientProvider and a Looper that can be set beforehand through
 * chained setters. Each operation is chosen by reducing an id modulo a key-derived value. The two
 * setter cases reject null and return the holder, so calls can be chained before the build case.
 * The build case fills in defaults for anything left unset. A separate static helper reverses a
 * float array in place.
 */
package app.core

import android.os.Looper

import com.google.android.gms.common.annotation.KeepForSdk

@KeepMarker4
@KeepForSdk
open class HandlerHolder {
    @JvmField var provider: ClientProvider? = null

    @KeepMarker4
    @KeepForSdk
    constructor()

    private fun initOp(id: Int, vararg args: Any?): Any? {
        val opcode = id % (0x4F9F5F50 xor KeyState.key())
        return when (opcode) {
            1 -> {
                // Unset fields fall back to a ProviderFactory and the main looper, and the
                // defaults are stored back into the holder for later builds.
                if (provider == null) {
                    provider = ProviderFactory()
                }
                if (looper == null) {
                    looper = Looper.getMainLooper()
                }
                LooperClient(provider, null, looper, null)
            }
            3 -> {
                val factory = args[0] as ClientProvider
                val key = RandomSeeds.nextSeed()
                // A null provider fails in requireNonNull before the field changes, so a rejected
                // call leaves the earlier provider in place.
                TimedRecord3.requireNonNull(345336, factory, StringDecoder.decode("", (key xor 0x37f4).toShort()))
                provider = factory
                // Returning the holder lets callers chain the looper setter and the build.
                this
            }
            2 -> {
                val looper = args[0] as Looper
                // decodes the message for the null check
                val messageKey = KeyFold.combine(KeyState.key(), 29766).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // Each code point is lowered by IntMath.add(messageKey, messageKey) plus its
                    // position, and the result becomes the null-check message.
                    val shift = IntMath.add(messageKey, messageKey) + index
                    codes[index] = codec.fromValue(value - shift)
                    index = IntPlus.add(index, 1)
                }
                TimedRecord3.requireNonNull(345336, looper, String(codes, 0, index))
                this.looper = looper
                this
            }
            else -> null
        }
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return initOp(id, *args)
    }

    companion object {
        @JvmStatic
        fun reverseArray(id: Int, vararg args: Any?): Any? {
            val op = id % (0x4F9F5F50 xor KeyState.key())
            return when (op) {
                5 -> {
                    val array = args[0] as FloatArray
                    // Taking center as size/2 - 1 and right as the last index, a size-4 array
                    // swaps pairs (0,3) and (1,2), and a size-5 array swaps (0,4) and (1,3),
                    // leaving the middle element in place.
                    val center = CacheLoadTask.add(array.size / 2, -1)
                    // Arrays of size 0 or 1 give a negative center and are left untouched.
                    if (center >= 0) {
                        var right = SearchAction.floatLastIndex(84416, array) as Int
                        var index = 0
                        while (true) {
                            val value = array[index]
                            array[index] = array[right]
                            array[right] = value
                            right--
                            if (index == center) {
                                return null
                            }
                            index++
                        }
                    }
                    null
                }
                else -> null
            }
        }
    }

    @JvmField var looper: Looper? = null
}
