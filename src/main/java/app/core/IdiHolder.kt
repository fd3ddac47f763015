/*
 * Wraps a Payload and offers two id-routed entry points: an instance route that builds a text form
 * by decoding a string and placing the payload after it, and a static route that pairs bytes with
 * array elements through a PairFunction. Every call id is first reduced modulo a value derived
 * from RuntimeKey, so the branch taken depends on that runtime value. Ids that land on no branch
 * give null. toString goes through the instance route with a fixed id.
 */
package app.core

import java.util.ArrayList

import kotlin.jvm.JvmField

@KeepMarker4
class IdiHolder(@KeepMarker4 @JvmField val data: Payload) {

    // Routes an encoded call id to the text representation.
    private fun occurrencesWithChars(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            3460 -> {
                val key = KeyBlender.blend(SessionKey.value(), 27119).toShort()
                val seed = SessionKey.value()
                // The payload's own string form goes between the decoded text and a trailing
                // literal.
                return PairedTextDecoder.decode("", key, ((14252.inv() and seed) or (seed.inv() and 0x37ac)).toShort()) + data + ""
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = occurrencesWithChars(code, *args)

    @KeepMarker4
    override fun toString(): String {
        // The String cast throws if the reduced id matches no branch, because null comes back.
        return occurrencesWithChars(367975) as String
    }

    companion object {
        @JvmStatic
        fun zipWith(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    val values = args[1] as Array<*>
                    val function = args[2] as PairFunction
                    // Pairing stops at the shorter input, so 3 bytes and 5 values give a 3-element
                    // list.
                    val min = Math.min(bytes.size, values.size)
                    val list = ArrayList<Any?>(min)
                    var index = 0
                    while (index < min) {
                        list.add(function.invoke(bytes[index], values[index]))
                        index = Accumulator.add(index, 1)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
