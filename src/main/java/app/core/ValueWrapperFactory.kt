/*
 * Turns arbitrary values into ValueHolder9 wrappers. Case 2 picks a holder by runtime type. Case 5
 * wraps each list element and bundles them with a primitive element type. Case 1 bundles a given
 * list with a value element type. Primitive arrays reach the list path through wrapList, and each
 * list element is sent back through dispatch, so wrapping can recurse depending on how those codes
 * reduce.
 */
package app.core

object ValueWrapperFactory {
    private fun wrapValue(type: Int, vararg args: Any?): Any? {
        // Call codes are reduced by a runtime key before selecting a case
        return when (type % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val value = args[0]
                // null gets an EmptyTokenState, while any type not listed, such as a List or an
                // Array of objects, yields null.
                when (value) {
                    is Byte -> ByteSource2(value)
                    is Short -> ShortBox3(value)
                    is Int -> IntPairTask(value)
                    is Long -> LongValue2(value)
                    is Char -> CharValue(value)
                    is Float -> FloatValue(value)
                    is Double -> DoubleBox(value)
                    is Boolean -> BooleanFlag(value)
                    is String -> TextValue(value)
                    is ByteArray -> wrapList(ItemSource2.BYTE, value.toList())
                    is ShortArray -> wrapList(ItemSource2.SHORT, value.toList())
                    is IntArray -> wrapList(ItemSource2.INT, value.toList())
                    is LongArray -> wrapList(ItemSource2.LONG, value.toList())
                    is CharArray -> wrapList(ItemSource2.CHAR, value.toList())
                    is FloatArray -> wrapList(ItemSource2.FLOAT, value.toList())
                    is DoubleArray -> wrapList(ItemSource2.DOUBLE, value.toList())
                    is BooleanArray -> wrapList(ItemSource2.BOOLEAN, value.toList())
                    null -> EmptyTokenState()
                    else -> null
                }
            }
            5 -> {
                val list = args[0] as List<*>
                val elementType = args[1] as ItemSource2
                // Elements first pass through ListFactory, and the resulting list, not the input
                // list, is what gets wrapped.
                val items = ListFactory.call(329989, list) as List<*>
                val wrapped = ArrayList<ValueHolder9<*>>()
                // Elements that cannot be wrapped are left out
                for (item in items) {
                    // Each element re-enters this factory through dispatch. A non-null result that
                    // is not a ValueHolder9 would throw ClassCastException here.
                    val holder = dispatch(333821, item) as ValueHolder9<*>?
                    if (holder != null) {
                        wrapped.add(holder)
                    }
                }
                ListWrapper(wrapped, PrimitiveElementType(elementType))
            }
            // Case 1 does no per-element wrapping. The list is stored as given, with an element
            // type built from the AbstractValue.
            1 -> ListWrapper(args[0] as List<*>, ValueElementType(args[1] as AbstractValue))
            else -> null
        }
    }

    private fun wrapList(type: ItemSource2, list: List<*>): ListWrapper {
        // The list goes first and the element kind second, matching the args[0] and args[1] casts
        // the list-wrapping case expects.
        return wrapValue(168833, list, type) as ListWrapper
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return wrapValue(i, *args)
    }
}
