/*
 * Provides a static factory that either builds an unsigned range from a short start and count, or
 * wraps an upstream and a producer into a sequence. The class holds no state, and its shared
 * instance field is null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class ValueFactory4 private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmField
        val instance: ValueFactory4? = null

        // Selects the static operation for the given id.
        @JvmStatic
        fun create(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val start = args[0] as Short
                    // Masking reads count as unsigned, so only 0 takes the empty-range branch; a
                    // short of -1 becomes 65535 and is passed on as 65534.
                    val count = IntMask.mask((args[1] as Short).toInt(), 65535)
                    result = if (count <= 0) {
                        UnsignedRange.call(191859) as UnsignedRange
                    } else {
                        val first = Unsigned.wrap(start.toInt() and 65535)
                        UnsignedRange(first, count - 1, null)
                    }
                }
                4 -> {
                    val source = args[0] as Upstream
                    val producer = args[1] as Invoker13<*>
                    result = SequenceFactory.build(SequenceBlock(source, producer, null))
                }
                else -> return null
            }
            return result
        }
    }
}
