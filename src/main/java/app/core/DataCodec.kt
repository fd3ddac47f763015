/*
 * Reads and dispatches values through selector codes: each selector is first reduced modulo a
 * divisor built from Constants3.key(), and the remainder picks the branch. The static readValue
 * either pulls a FloatArray block out of a Parcel or resolves a listener's Set, throwing when it
 * cannot. The instance dispatch builds a CardPanel for the wrapped fragment and hands every other
 * code to LambdaBase.
 */
package app.core

import android.os.Parcel

@KeepMarker4
class DataCodec(@JvmField val fragment: CardListFragment2) : LambdaBase<CardPanel>(0), Provider5 {

    companion object {
        @JvmStatic
        fun readValue(selector: Int, vararg args: Any?): Any? {
            // Remainder 3 reads a float-array block from the Parcel in args[0]. Remainder 2
            // resolves a Set for the listener in args[1]. Any other remainder returns null.
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val parcel: Parcel = args[0] as Parcel
                    // The block size comes from ParcelHelper. A zero size marks an absent array,
                    // so the method returns null before reading any floats.
                    val size: Int = ParcelHelper.readPosition(191852, parcel, args[1] as Int) as Int
                    val dataPosition: Int = parcel.dataPosition()
                    if (size == 0) {
                        return null
                    }
                    val createFloatArray: FloatArray? = parcel.createFloatArray()
                    // The cursor is set from the recorded start position and the size, rather than
                    // left where createFloatArray stopped.
                    parcel.setDataPosition(IntMath2.combine(dataPosition, size))
                    return createFloatArray
                }
                2 -> {
                    val tag: Tag4 = args[0] as Tag4
                    val listener: Listener = args[1] as Listener
                    val token: Token? = tag.dispatch(69282, listener) as Token?
                    if (token is LazyPolicy) {
                        return token.dispatch(337658) as Set<*>?
                    }
                    val sb: StringBuilder = StringBuilder()
                    val key: Short = ShortMath2.mix(Constants3.key(), 22349).toShort()
                    val codePoints: IntArray = IntArray("".length)
                    val codePointIterator: CodePointIterator = CodePointIterator("")
                    var length: Int = 0
                    // decode the message prefix
                    while (codePointIterator.hasNext()) {
                        val codePoint: Int = codePointIterator.nextChar()
                        val charCodec: CharCodec = CharCodec.of(codePoint)
                        codePoints.set(length, charCodec.fromIndex(charCodec.toIndex(codePoint) - IntOps.offset(key.toInt(), length)))
                        length++
                    }
                    // The exception message joins decoded text, the listener, a second decoded
                    // fragment and a value derived from the listener's class.
                    val append: StringBuilder = sb.append(String(codePoints, 0, length)).append(listener)
                    val seed: Int = SeedSource.seed()
                    throw IllegalArgumentException(append.append(StringDecoder.decode("", ((seed.inv() and 28944) or (seed and 28944.inv())).toShort())).append(ClassFactory.dispatchStatic(19191, listener.javaClass) as OpenableSource?).toString())
                }
            }
            return null
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The remainder, not the original selector, is what reaches super.dispatch.
        val index: Int = selector % (0x4f9f5f50 xor Constants3.key())
        when (index) {
            // Each call creates a new CardPanel bound to the same fragment.
            948 -> return CardPanel(fragment)
            else -> {
                return super.dispatch(index, *args)
            }

        }
    }
}
