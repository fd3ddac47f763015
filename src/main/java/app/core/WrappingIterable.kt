/*
 * Adapts an ItemSequence so that iteration yields IndexedItem values from an IndexedIterator4
 * built over this wrapper. The companion reports whether an invoker's dispatch with a fixed code
 * returns null.
 */
package app.core

@Preserved
public class WrappingIterable<T> @Preserved constructor(
    @Preserved source: ItemSequence<out T>
) : ItemSequence<IndexedItem> {
    @Preserved
    @JvmField
    public val source: ItemSequence<T> = source as ItemSequence<T>

    @Preserved
    public override fun iterator(): Iterator<IndexedItem> = createIterator(232554) as Iterator<IndexedItem>

    private fun createIterator(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> return IndexedIterator4(this)
        }
        return null
    }

    public override fun dispatch(code: Int, vararg args: Any?): Any? = createIterator(code, *args)

    public companion object {
        @JvmStatic
        public fun checkNonNullArgument(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val invoker3 = args[0] as ReflectiveInvoker3
                    // Returns true exactly when the invoker's result is null.
                    return invoker3.dispatch(150306) as ReflectiveResult? == null
                }
            }
            return null
        }
    }
}
