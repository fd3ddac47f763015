/*
 * Pairs a reflective field property with a lazily built delegating operation. The dispatcher
 * routes by the key's remainder. Some branches return the lazy operation or re-enter dispatch
 * under other keys, one forwards three arguments to an operation, and any other remainder goes to
 * the superclass.
 */
package app.core

@KeepMarker4
class DeferredResult<D, E, R> : ReflectiveFieldProperty<D, E, R>, Transformer3<D, E, R> {
    /**
     * Built on first use from a Mode6 bound to this instance.
     */
    @KeepMarker4
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val result: LazyValue4<DelegatingOperation<D, E, R>> =
        LambdaRef5.lazy(191853, Mode6(this)) as LazyValue4<DelegatingOperation<D, E, R>>

    constructor(
        @KeepMarker4 declaringClass: BaseOperations,
        @KeepMarker4 fieldName: String,
        @KeepMarker4 fieldDesc: String
    ) : super(declaringClass, fieldName, fieldDesc)

    constructor(
        @KeepMarker4 declaringClass: BaseOperations,
        @KeepMarker4 invoker: ReflectiveInvoker3
    ) : super(declaringClass, invoker)

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        var operation: DelegatingOperation<*, *, *>? = null
        // The operation is chosen by the key's remainder; unknown ones go to the superclass.
        val selector = key % (0x4f9f5f50 xor KeySource.value())
        when (selector) {
            1 -> {
                // The non-null assertion throws if the lazy value is null.
                val value = result.invoke(134298)!!
                operation = value as DelegatingOperation<*, *, *>
            }
            547 -> operation = dispatch(268591) as DelegatingOperation<*, *, *>?
            3195 -> operation = dispatch(92089) as DelegatingOperation<*, *, *>?
            3511 -> {
                val first = args[0]
                val second = args[1]
                val third = args[2]
                (dispatch(353005) as DelegatingOperation<*, *, *>).dispatch(12560, arrayOf(first, second, third))
            }
            else -> return super.dispatch(selector, *args)
        }
        return operation
    }
}
