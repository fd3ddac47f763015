/*
 * Reduces the call index modulo a key-derived value and branches on the remainder. Instance
 * dispatch builds a ByteMapper over the backing field, or passes other remainders to DispatchBase.
 * The static maxByte scans a byte array with the caller's comparator and returns the greatest
 * byte, boxed, or null for an empty array.
 */
package app.core

import java.util.Comparator

@Keep2

class ByteMaxSelector(@JvmField val backingField: FieldProperty2) : DispatchBase(0), Invoker13<Any?> {
    override fun dispatch(index: Int, vararg args: Any?): Any? = createSequence(index, *args)

    private fun createSequence(index: Int, vararg args: Any?): Any? {
        val reduced = index % (0x4f9f5f50 xor KeySource.key())
        return when (reduced) {
            948 -> ByteMapper(backingField)
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic fun maxByte(index: Int, vararg args: Any?): Any? = when (index % (0x4f9f5f50 xor KeySource.key())) {
            2 -> {
                val bytes = args[0] as ByteArray
                val cmp = args[1] as Comparator<in ByteBoxer2>
                if (TextViewObserver6.isEmptyBytes(118949, bytes) as Boolean) {
                    null
                } else {
                    var m = BundleEntry.formatByte(111280, bytes, 0) as Byte
                    var i = 1
                    val n = ArrayOps3.sizeOf(376056, bytes) as Int
                    while (i <= n) {
                        val v = BundleEntry.formatByte(111280, bytes, i) as Byte
                        // Only a strictly greater element replaces m, so among equal bytes the
                        // first one found is kept.
                        if (cmp.compare(ByteBoxer2.box(m), ByteBoxer2.box(v)) < 0) m = v
                        i = IntMath2.plus(i, 1)
                    }
                    ByteBoxer2.box(m)
                }
            }
            else -> null
        }

    }
}
