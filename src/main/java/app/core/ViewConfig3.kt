/*
 * Holds a fixed annotation: its descriptor, argument values and a lazily resolved type, all read
 * through dispatch, with any other key returning null. The companion turns a float array into a
 * list of running accumulated values.
 */
package app.core

class FixedAnnotation(
    @JvmField val context: TypeProvider,
    @JvmField val descriptor: QualifiedName,
    @JvmField val values: Map<NameKey, ConstantArgument<*>>
) : AnnotationModel {

    /**
     * Resolution is deferred: TypeInitializer receives this instance, and the value is computed
     * only when case 276 reads it.
     */
    @JvmField
    val lazy: LazyValue<*> = LazyFactory.create(LazyMode.DEFAULT, TypeInitializer(this))

    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            276 -> {
                lazy.value as ResolvedType?
            }
            923 -> {
                descriptor
            }
            1773 -> {
                values
            }
            1852 -> {
                SourceMarker.DEFAULT
            }
            else -> {
                null
            }
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchImpl(key, *args)
    }

    companion object {

        // Running accumulation: the first element, then each result of func(index, previous, element).
        @JvmStatic
        fun toFloatList(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as FloatArray
                    val func = args[1] as FloatAccumulator
                    // An empty array returns EmptyListHolder.VALUE rather than a new list.
                    val ret: Any = if (array.isEmpty()) {
                        EmptyListHolder.VALUE
                    } else {
                        var start = array[0]
                        val list = ArrayList<Float>(array.size)
                        list.add(start)
                        // Example: [1, 2, 3] with a func returning previous plus element gives [1,
                        // 3, 6]; index starts at 1 because element 0 seeds the result.
                        for (index in 1 until array.size) {
                            // Any Number result is accepted and converted to Float.
                            start = (func.dispatch(180852, index, start, array[index]) as Number).toFloat()
                            list.add(start)
                        }
                        list
                    }
                    ret
                }
                else -> null
            }
        }
    }
}
