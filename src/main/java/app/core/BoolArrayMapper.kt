/*
 * Turns a BooleanArray into a LinkedHashMap by asking a Dispatchable16 for one key/value Pair per
 * element. On one instance code it builds a MemberAccessor2 from the wrapped NamedEntity through
 * LimitedIterable. Codes are reduced modulo a KeyState-derived value before matching.
 */
package app.core

import java.util.LinkedHashMap

class BoolArrayMapper(val source: NamedEntity<*>) : LambdaBase<MemberAccessor2<*>>(0), Invoker13<MemberAccessor2<*>> {
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            948 -> LimitedIterable.buildInvoker(199526, source, true) as MemberAccessor2<*>
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    companion object {
        @JvmStatic
        fun toBooleanMap(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val booleanArray = os[0] as BooleanArray
                    val dispatchable16O = os[1] as Dispatchable16<*, *>
                    val capacity = MapCapacity.of(booleanArray.size)
                    // The map never starts smaller than 16 entries
                    val expectedSize = if (capacity < 16) 16 else capacity
                    // Entries keep the array's order, and a Pair whose first value repeats an
                    // earlier key overwrites that entry's value. An empty array returns an empty
                    // map.
                    val destination = LinkedHashMap<Any?, Any?>(expectedSize)
                    for (index in booleanArray.indices) {
                        val pair = dispatchable16O.dispatch(127919, booleanArray[index]) as Pair<*, *>
                        destination[pair.first] = pair.second
                    }
                    destination
                }
                else -> null
            }
        }
    }
}
