/*
 * Writes a name/value pair into a shared string map, under a key made of a generated prefix
 * followed by the name. The two-argument invoke forwards to dispatch with a fixed selector, and
 * one reduced branch re-enters dispatch to reach the writing branch. Remainders without a branch
 * fall back to the base class. A companion helper wraps a SparseArray in an iterator.
 */
package app.core

import android.util.SparseArray

@KeepMarker4
class MapEntryWriter(@JvmField val cache: MutableMap<String, String>) : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return dispatch(274686, first, second)
    }

    override fun dispatch(objectMethodType: Int, vararg objectArgs: Any?): Any? {
        val reduced = objectMethodType % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1 -> {
                val name = objectArgs[0] as String
                val value = objectArgs[1] as String
                val map = this.cache
                val builder = StringBuilder()
                // The prefix key comes from SeedSource through KeyMixer, so it can differ between
                // calls.
                val prefixKey = KeyMixer.mix(SeedSource.next(), 8141).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val code = prefixReader.next()
                    val codec = GlyphCodec.of(code)
                    // Each code point is shifted by twice the key plus its position. With key k,
                    // the code point at position 3 is offset by 2k + 3.
                    prefixCodes[prefixLength] = codec.fromCode(IntAdder.add(IntMath2.add(IntSum.add(prefixKey.toInt(), prefixKey.toInt()), prefixLength), codec.toCode(code)))
                    prefixLength = IntAdder.add(prefixLength, 1)
                }
                // Map.put replaces any earlier value stored under the same prefixed name. The
                // value is stored as a string concatenation.
                map.put(builder.append(String(prefixCodes, 0, prefixLength)).append(name).toString(), "" + value + "")
                return null
            }
            2259 -> {
                // Re-enters dispatch with another selector and then returns UnitValue, the result
                // a Unit-returning lambda is expected to give.
                dispatch(84415, objectArgs[0] as String, objectArgs[1] as String)
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(reduced, *objectArgs)
        }
    }

    companion object {
        @JvmStatic
        fun wrapSparseArray(objectType: Int, vararg objectArgs: Any?): Any? {
            when (objectType % (0x4f9f5f50 xor KeyState.key())) {
                // A selector remainder of 3 yields a new iterator over the given SparseArray;
                // other remainders return null.
                3 -> return SparseArrayIterator2(objectArgs[0] as SparseArray<Any?>)
                else -> return null
            }
        }
    }
}
