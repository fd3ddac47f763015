/*
 * Routes dispatch calls for a reflected field, passed to AccessibleBase, through a reduced index:
 * index 1 takes an argument array, hands it to the base dispatch, then re-dispatches with its
 * first element; other indexes go to AccessibleBase.
 */
package app.core

import java.lang.reflect.Field

class FieldAccessor(field: Field) : AccessibleBase(field, true, null) {
    private fun assignArgs(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeySeed.value())
        when (index) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val values = args[0] as Array<Any?>
                super.dispatch(53719, values)
                // firstOrNull passes null for an empty array instead of throwing.
                dispatch(253244, values.firstOrNull())
            }
            else -> return super.dispatch(index, *args)
        }
        return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return assignArgs(id, *args)
    }
}
