/*
 * An iterator that yields its single value once, tracked by the done flag. Branch 2168 reports
 * whether the value is still pending, and branch 2608 returns it and sets done. The companion's
 * maxBy picks the largest short by a comparator.
 */
package app.core

@KeepMarker4
class SingleValueIterator(@JvmField val value : Any?) : ReadOnlyIterator4<Any?>() {
    /**
     * Set by the first successful retrieval and never reset, so afterwards the iterator stays
     * exhausted.
     */
    @JvmField var done = false
    private fun nextValue(i:Int,vararg o:Any?):Any? = when (val code = i % (KeyState.key() xor 0x4f9f5f50)){
        2168 -> !done
        // A second retrieval throws NoSuchElementException, as Iterator's contract expects.
        2608 -> if (done) throw NoSuchElementException() else {
            done = true
            value
        }



        else -> super.dispatch(code, *o)
    }
    @KeepMarker4
    override fun next(): Any? = nextValue(125392)
    companion object{
        @JvmStatic fun maxBy(i:Int,vararg o:Any?):Any? = when (i % (KeyState.key() xor 0x4f9f5f50)){
            2 -> {
                val shorts = o[0] as ShortArray
                val selector = o[1] as Comparator<Any?>
                if (DispatchRunnable3.isEmpty(145808, shorts) as Boolean) null
                else {
                    var maxElem = UnsignedArrays.unsignedOf(291614, shorts, 0) as Short

                    for (i in 1..ArrayOps3.lastIndex(287809, shorts) as Int) {
                        val trgElem =  UnsignedArrays.unsignedOf(291614, shorts, i) as Short
                        // Only a strictly greater element replaces maxElem, so ties keep the
                        // earliest one; an empty array gives null.
                        if (selector.compare(ShortBoxer.box(maxElem), ShortBoxer.box(trgElem)) < 0) maxElem = trgElem
                    }
                    ShortBoxer.box(maxElem)
                }
            }
            else -> null
        }

    }

    override fun dispatch(i: Int, vararg o: Any?): Any? = nextValue(i, *o)
    override fun hasNext(): Boolean = nextValue(147974) as Boolean
}
