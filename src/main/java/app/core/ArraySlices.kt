/*
 * Provides two array helpers chosen by code: the code is reduced modulo a seed-derived divisor,
 * only the matching case runs, and any other remainder returns null. One case returns the tail of
 * an int array. The other copies a sub-range of a float array. It hands that copy to
 * FloatArrayCopier when FlagSet2.atLeast(1, 3, 0) holds, and otherwise checks the end index itself
 * before calling Arrays.copyOfRange.
 */
package app.core

import java.util.Arrays

@KeepMarker4
object ArraySlices {

    /** The last [n] elements of an int array (a negative count fails). */
    @JvmStatic fun call(i: Int, vararg o: Any?): Any? {
        // The remainder picks the case, so callers must pass a code whose remainder under the
        // current DispatchSeed is 5. Arguments are cast unchecked, so a wrong type throws
        // ClassCastException.
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            // takeLast yields a List<Int>, not an IntArray. A count above the size returns every
            // element, e.g. size 3 with count 5 gives all three.
            5 -> (o[0] as IntArray).takeLast(o[1] as Int)
            else -> null
        }
    }

    @JvmStatic fun copyRange( i: Int, vararg o: Any?) : Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val fs = o[0] as FloatArray
                val i1 = o[1] as Int
                val i2 = o[2] as Int

                // When this holds, the copy is delegated entirely and its result cast to
                // FloatArray, so the local end-index guard below is skipped.
                return if (FlagSet2.atLeast(1, 3, 0))
                    FloatArrayCopier.dispatchStatic(326146, fs, i1, i2) as FloatArray
                else {
                    // Arrays.copyOfRange would pad with 0f when the end passes the size, so this
                    // guard throws instead. For size 4, end 6 throws and end 4 copies. The message
                    // carries the requested end and the size.
                    if (i2 > fs.size) {
                        val seed1 = TertiarySeed.value()
                        val s = ((seed1 or 0x26bc) and (seed1.inv() or 9916.inv())).toShort()
                        val seed2 = TertiarySeed.value()
                        val s1 = ((24482.inv() and seed2) or (seed2.inv() and 0x5fa2)).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.next()
                            val mapper = CharMapper.of(cp)
                            codes[n] = mapper.fromInt(mapper.toInt(cp) - (s + n) - s1)
                            n = IntPlus.add(n, 1)
                        }
                        val builder = StringBuilder().append(String(codes, 0, n)).append(i2)
                        val s2 = MixOps.mix(SecondarySeed.value(), -29655).toShort()
                        val seed3 = SecondarySeed.value()
                        val message = builder.append(KeyedDecoder.decode("", s2,
                                ((seed3 or 0xffff8d94.toInt()) and (seed3.inv() or (-29292).inv())).toShort())).append(fs.size).toString()
                        throw IndexOutOfBoundsException(message)
                    }
                    // Copies from i1 inclusive to i2 exclusive, e.g. [a,b,c,d] with 1 and 3 gives
                    // [b,c]. A start above the end, or a negative start, still throws from the
                    // library.
                    Arrays.copyOfRange(fs, i1, i2)
                }
            }
            else -> return null
        }
    }
}
