/*
 * Key that pairs an object reference with an integer slot and compares keys by reference identity
 * rather than by equals. equals and hashCode both go through the shared handler. One case matches
 * two keys only when they hold the very same object and equal slots. Another hashes by scaling the
 * identity hash and adding the slot. The companion adds an averaging helper over an item sequence
 * and a pass-through for short arrays.
 */
package app.core

@KeepMarker4
class IdentityKey(
    @JvmField val ref: Any?,
    @JvmField val slot: Int,
) {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1749 -> {
                val other = os[0]
                var same = false
                if (other is IdentityKey) {
                    // === compares references, so two distinct but equal objects give keys that do
                    // not match.
                    if (this.ref === other.ref && this.slot == other.slot) {
                        same = true
                    }
                }
                o = same
            }
            2175 -> {
                // Int multiplication wraps on overflow instead of failing.
                var s = System.identityHashCode(this.ref) * 65535
                var d = this.slot
                // Carry-propagating addition of the slot to the identity hash.
                while (d != 0) {
                    // Each pass keeps the carry-free sum in s and moves the carries left one bit,
                    // stopping when no carry is left. For example, s=5 and d=3 become 6 and 2,
                    // then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
                    val x = s xor d
                    d = (s and d) shl 1
                    s = x
                }
                o = s
            }
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun equals(other: Any?): Boolean {
        return handle(40119, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(278439) as Int
    }

    companion object {
        @JvmStatic
        fun average(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> {
                    var sum = 0.0
                    var count = 0
                    val it = (os[0] as ItemSequence<*>).iterator()
                    while (it.hasNext()) {
                        // Each element is converted to Long first, so fractional parts are dropped
                        // before summing.
                        sum += (it.next() as Number).toLong().toDouble()
                        count = IntSum.add(count, 1)
                        // A negative count means the counter wrapped, and the overflow helper is
                        // called instead of going on.
                        if (count < 0) ListUtils.throwCountOverflow()
                    }
                    // An empty sequence yields the notANumber value instead of dividing by zero.
                    // For example, 2, 4 and 9 give 15/3 = 5.0.
                    val avg = if (count == 0) DoubleBounds.notANumber else sum / count
                    return avg
                }
                2 -> {
                    val src = os[0] as ShortArray?
                    val dst = SchedulerDispatcher.checkShorts(111291, src) as ShortArray?
                    return dst
                }
            }
            return null
        }
    }
}
