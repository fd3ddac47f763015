/*
 * Reads longs from a LongSource by position. index holds the next position to read: branch 1 reads
 * at index and advances it, branch 2168 compares index with the count that source reports for code
 * 19205, and codes 2 and 3 read or replace index directly. hasNext and dispatch both enter handle,
 * and codes that handle does not know go to BaseIterator. The companion builds a
 * running-accumulation list over a byte array.
 */
package app.core

@KeepMarker4
class LongCounterIterator(@JvmField val source: LongSource) : BaseIterator() {
    @JvmField
    var index = 0

    private fun handle(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1 -> {
                val src = source
                // The old index is read before it is incremented, so index 0 reads element 0 and
                // leaves index at 1.
                val current = index
                index = IntSum.apply(current, 1)
                result = src.dispatch(283949, current) as Long
            }

            2 -> result = index

            // The new index is stored without a range check; a value at or past the count makes
            // branch 2168 return false.
            3 -> index = args[0] as Int

            2168 -> result = index < (source.dispatch(19205) as Int)

            else -> return super.dispatch(code, *args)
        }
        return result
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.handle(i, *args)
    }

    override fun hasNext(): Boolean {
        return handle(40538) as Boolean
    }

    companion object {
        @JvmStatic
        fun accumulateList(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val bytes = args[0] as ByteArray
                    var acc = args[1]
                    val op = args[2] as PairFunction
                    val length = bytes.size
                    var pos = 0
                    val list: Any?
                    if (length == 0) {
                        // An empty array gives a one-element list that holds only the initial
                        // accumulator.
                        list = ListUtils.of(acc)
                    } else {
                        // The capacity is size + 1, for the start value plus one entry per byte;
                        // with bytes [1, 2], start 0 and an op that adds, the list is [0, 1, 3].
                        val items = ArrayList<Any?>(IntAdd.apply(bytes.size, 1))
                        list = items
                        items.add(acc)
                        val count = bytes.size
                        while (pos < count) {
                            acc = op.invoke(acc, bytes[pos])
                            items.add(acc)
                            pos = IntSum.apply(pos, 1)
                        }
                    }
                    return list
                }

                else -> return null
            }
        }
    }
}
