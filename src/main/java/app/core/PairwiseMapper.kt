/*
 * Holds a sink that receives a single PairParcelable. The case for remainder 759 forwards the item
 * to the sink and then clears it, so a second delivery fails on the !!. The constructor checks
 * through ArgumentCheck that the sink is not null, using a built message, before storing it. The
 * companion's pairwise turns an iterable into a list of consecutive pairs.
 */
package app.core

import java.util.ArrayList

class PairwiseMapper @KeepMarker4 constructor(sink: Dispatchable8<PairParcelable>?) : ParcelStub2() {
    @KeepMarker4
    @JvmField
    var sink: Dispatchable8<PairParcelable>?

    init {
        // The null check is made before the field is assigned. The message's code points are each
        // offset by a value built from the key and their index.
        val notNull = sink != null
        val key = (RandomSource.nextInt() xor 10689).toShort()
        val ds = ""
        val codes = IntArray(ds.length)
        var count = 0
        val cursor = CharCursor(ds)
        while (cursor.hasNext()) {
            val cp = cursor.nextChar()
            val category = CodePointCategory.of(cp)
            codes[count] = category.toCodePoint(category.byteLength(cp) - SumOps.add(SumOps.add(key + key, key.toInt()), count))
            count++
        }
        val message = String(codes, 0, count)
        ArgumentCheck.dispatch(257080, notNull, message)
        this.sink = sink
    }

    private fun dispatchImpl(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            759 -> {
                val item = args[0] as PairParcelable?
                sink!!.dispatch(130751, item)
                // The sink is cleared after the first item, so any later delivery hits sink!! and
                // throws.
                sink = null
                return null
            }
        }
        // Remainders not handled here are passed up to ParcelStub2.
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return dispatchImpl(op, *args)
    }

    companion object {
        // Pairs each element with its successor.
        @JvmStatic
        fun pairwise(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val iterable = args[0] as Iterable<*>
                    val iterator = iterable.iterator()
                    val pairs: List<*>
                    // An empty iterable yields EmptyListHolder.list rather than a new list.
                    if (!iterator.hasNext()) {
                        pairs = EmptyListHolder.list
                    } else {
                        val collected = ArrayList<ItemPair?>()
                        var current = iterator.next()
                        // A window slides over the input: each pair is (current, next), and next
                        // then becomes current. For example, [a, b, c] yields (a, b) and (b, c),
                        // so n elements give n-1 pairs, and a single element gives an empty
                        // ArrayList.
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            collected.add(ValueHolder7.createPair(333821, current, next) as ItemPair?)
                            current = next
                        }
                        pairs = collected
                    }
                    return pairs
                }
            }
            return null
        }
    }
}
