/*
 * Wraps a list of Dispatchable135 items as an ItemList7. isEmpty, iterator and toString each
 * forward a fixed code to handleCollection, which reduces it with the runtime key and reads the
 * wrapped list. Lookups by ScopedName are delegated to ModuleList and InterceptorChain2, with this
 * list passed in.
 */
package app.core

import java.math.BigDecimal

class ItemList12 @KeepMarker4 constructor(@KeepMarker4 val items: List<Dispatchable135>) : ItemList7 {
    // Routes an opcode, reduced by the runtime key, to the matching list operation.
    private fun handleCollection(i: Int, vararg params: Any): Any? {
        val scopedName: ScopedName
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2292
            -> items.isEmpty()
            2334
            -> items.iterator()
            3460
            -> items.toString()
            3489
            -> {
                scopedName = params[0] as ScopedName
                // A null result makes this non-null cast throw.
                ModuleList.findFirstMatch(88253, this, scopedName) as Dispatchable135
            }
            955
            -> {
                scopedName = params[0] as ScopedName
                InterceptorChain2.checkResponse(211038, this, scopedName) as Boolean
            }
            else -> null
        }
    }
    override fun isEmpty(): Boolean {
        // A code that reduces to none of the handled cases yields null, and the Boolean cast would
        // then throw.
        return handleCollection(197979) as Boolean
    }
    @KeepMarker4
    override fun iterator(): Iterator<Dispatchable135> {
        return handleCollection(163488) as Iterator<Dispatchable135>
    }
    @KeepMarker4
    override fun toString(): String {
        return handleCollection(279724) as String
    }
    override fun dispatch(i: Int, vararg params: Any): Any? {
        return handleCollection(i, *params)
    }

    companion object {
        @JvmStatic
        fun negate(i: Int, vararg params: Any): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val decimal = params[0] as BigDecimal
                    decimal.negate()
                }
                else -> null
            }
        }
    }
}
