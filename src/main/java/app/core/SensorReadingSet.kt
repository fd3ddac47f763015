/*
 * Holds a reading source plus nine text fields. When invoked with case 1298, it registers shape
 * and footer on a NamedGroupSet under group markers and returns the shared StringInternPools
 * instance. The companion adds two helpers: a run-length encoder over the low bits of an Int, and
 * a copier that puts characters into a collection.
 */
package app.core

@KeepMarker4
class SensorReadingSet(val source: ReadingSource, val title: String, val subtitle: String, val label: String, val hint: String, val caption: String, val shape: String, val prefix: String, val suffix: String, val footer: String) : LambdaBase<StringInternPools>(1), RangeScanIntegerAction<NamedGroupSet, StringInternPools> {

    companion object {
        fun encodeChars(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val n = os[0] as Int
                    val bitsN = os[1] as Int
                    val btoi = os[2] as ByteWriter2

                    // Mask for the highest of the bitsN bits
                    var bitPosition = 1 shl (bitsN - 1)
                    var current = (n and bitPosition) != 0
                    var count = 0

                    // Iterate through bits from most significant to least significant,
                    // handing each run of equal bits to the writer
                    var j = 0.toByte().toInt()
                    while (j < bitsN) {
                        val bit = AndOps.mask(n, bitPosition) != 0

                        if (current == bit) {
                            count = SumOps.add(count, 1)
                        } else {
                            // bit changed, store the count for the previous bit
                            btoi.dispatch(257080, current, count)

                            // start new count for the new bit
                            count = 1
                            current = bit
                        }

                        bitPosition = bitPosition shr 1
                        j++
                    }
                    // The last run is always flushed here, under a different code from the runs
                    // flushed inside the loop.
                    btoi.dispatch(57556, current, count)
                }
                3 -> {
                    val s = os[0] as CharSequence
                    val arr = os[1] as MutableCollection<Char>
                    var index = 0
                    while (index < s.length) {
                        arr.add(s[index])
                        index = PlusOps.add(index, 1)
                    }
                    // The collection passed in is the one returned, now holding every character of
                    // s in order after its earlier contents.
                    return arr
                }
            }
            return null
        }
    }

    private fun handleCall(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1298 -> {
                val namedGroupSet = os[0] as NamedGroupSet
                namedGroupSet.dispatch(291613, shape, arrayOf<GroupMarker>(GroupMarkers.lookup(306964) as GroupMarker))
                namedGroupSet.dispatch(153482, footer, arrayOf<GroupMarker>(GroupMarkers.PRIMARY, GroupMarkers.SECONDARY))
                return StringInternPools.INSTANCE
            }
        }
        return super.dispatch(i1, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCall(i, *os)
    }
}
