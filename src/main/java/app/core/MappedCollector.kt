/*
 * Wraps a source Collectable and forwards collection requests to it, passing a fresh
 * DistinctCollector that holds the caller's target, a Box preset to Sentinel.NONE and this
 * collector. Instance calls arrive through invokeById, which hands them to dispatch. The companion
 * adds two static routines: one returns the boxed first element of a LongArray, the other builds a
 * CombinedFlow over two ItemLists.
 */
package app.core

import java.util.NoSuchElementException

class MappedCollector(
    val source: Collectable,
    val mapper: ValueMapper,
    val sink: BinaryOp<Any?, Any?, Any?>
) : Collectable {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The id is reduced modulo a divisor built from KeyState.key(). Only remainders 1 and 615
        // are handled; any other remainder returns null.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val target = os[0] as CollectTarget
                val handle = os[1] as Dispatchable124<*>
                // Each call gets a new Box, so the previous-value slot starts at Sentinel.NONE and
                // is never shared between two collections.
                val previous = Box<Any?>()
                previous.value = Sentinel.NONE
                source.invokeById(200139, DistinctCollector(target, previous, this), handle)
                // This branch drops the source's result and always reports UnitValue.DONE. Branch
                // 615 returns the source's result instead.
                return UnitValue.DONE
            }
            615 -> {
                val target = os[0] as CollectTarget
                val handle = os[1] as Dispatchable124<*>
                val previous = Box<Any?>()
                previous.value = Sentinel.NONE
                val emitterState = DistinctCollector(target, previous, this)
                return source.invokeById(27474, emitterState, handle)
            }
            else -> return null
        }
    }

    override fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = os[0] as LongArray
                    // Reading values[0] needs at least one element, so an empty array throws
                    // NoSuchElementException instead. For [7, 9] the result is 7, boxed.
                    if (values.isEmpty()) {
                        val mask = MaskState.mask()
                        throw NoSuchElementException(
                            MessageDecoder.decode("", (mask xor 0x5532).inv().toShort())
                        )
                    }
                    return WrappedLong.box(values[0])
                }
                4 -> {
                    val first = os[0] as ItemList
                    val second = os[1] as ItemList
                    return CombinedFlow(first, second, DefaultCombiner.INSTANCE)
                }
                else -> return null
            }
        }
    }
}
