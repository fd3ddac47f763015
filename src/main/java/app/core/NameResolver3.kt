/*
 * A Callable that passes its enabled flag, name and source to DynamiteLoader.dispatch and returns
 * the result as a nullable string. The work runs on whichever thread calls call(). The companion
 * adds an indexed filter that copies selected array elements into a collection.
 */
package app.core

import java.util.concurrent.Callable

class NameResolver3(
    @JvmField val enabled: Boolean,
    @JvmField val name: String?,
    @JvmField val source: SignatureEntry?
) : Callable<Any?> {

    override fun call(): Any? {
        return handle(239397)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    // Call ids are reduced against a runtime key before they are matched.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // Remainder 1503 is the only handled case; any other id returns null.
        return when (id % (0x4f9f5f50 xor KeySource.current())) {
            1503 -> DynamiteLoader.dispatch(322311, enabled, name, source) as String?
            else -> null
        }
    }

    companion object {
        // Adds every element accepted by the (index, element) predicate to the destination.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun filterIndexedDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.current())) {
                2 -> {
                    val items = args[0] as Array<Any?>
                    val destination = args[1] as MutableCollection<Any?>
                    val predicate = args[2] as BinaryOp<Any?, Any?, Any?>
                    var position = 0
                    for (item in items) {
                        // The next position is computed before the predicate runs, so positions
                        // start at zero: for [a, b, c] the predicate sees (0, a), (1, b), (2, c).
                        val next = IntMath2.add(position, 1)
                        if (predicate.invoke(position, item) as Boolean) {
                            destination.add(item)
                        }
                        position = next
                    }
                    // Returns the same destination it was given; for an empty array it comes back
                    // unchanged.
                    destination
                }
                else -> null
            }
        }
    }
}
