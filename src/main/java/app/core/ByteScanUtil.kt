/*
 * Builds a running scan of a byte array: the first byte is kept, and each later byte is folded
 * into the running value by a supplied combiner, with every step stored in a list. Callers reach
 * it only through staticDispatch. The id is reduced modulo a value derived from DispatchKey to
 * pick a case, and any case other than 3 yields null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Preserved
class ByteScanUtil private constructor() {

    /**
     * The marker is ignored; this only forwards to the private no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                // Running combination of the bytes, keeping every intermediate value
                3 -> {
                    val bytes = args[0] as ByteArray
                    val combine = args[1] as ByteCombiner
                    val result: Any?
                    if (WithBytes.staticDispatch(118949, bytes) as Boolean) {
                        result = EmptyListHolder.VALUE
                    } else {
                        var current = ByteReads.staticDispatch(111280, bytes, 0) as Byte
                        // Capacity equals the array length, because the result holds one entry for
                        // the first byte plus one per loop step.
                        val list = ArrayList<Any?>(bytes.size)
                        result = list
                        list.add(ByteBoxer2.box(current))
                        val length = bytes.size
                        var index = 1
                        while (index < length) {
                            // The combiner gets the index, the running value and the byte at that
                            // index, e.g. bytes [1,2,3] with an adding combiner give [1,3,6].
                            current = (combine.dispatch(
                                27372,
                                index,
                                ByteBoxer2.box(current),
                                ByteBoxer2.box(ByteReads.staticDispatch(111280, bytes, index) as Byte)
                            ) as ByteBoxer2).data
                            list.add(ByteBoxer2.box(current))
                            index = PlusOps.add(index, 1)
                        }
                    }
                    result
                }
                else -> null
            }
        }
    }
}
