/*
 * Mutable property reference whose setting goes through a lazily built accessor. Both constructors
 * pass their arguments to the superclass and then create state, a lazy holder built by
 * ConstructorWrapper around a SetterFactory for this instance. dispatch and set both go through
 * resolveState, which reduces the code modulo a key-derived divisor. Known remainders fetch an
 * accessor or forward a new value to one, and every other remainder falls back to the superclass
 * dispatch.
 */
package app.core

@KeepMarker4
class MutableState<R> : Dispatchable124<R>, ValueSink3<R> {

    @KeepMarker4
    @JvmField
    val state: LazyValue4<MutableAccessor<R>>

    @Suppress("UNCHECKED_CAST")
    constructor(
        @KeepMarker4 owner: ResumableContinuation4,
        @KeepMarker4 name: String,
        @KeepMarker4 signature: String,
        @KeepMarker4 receiver: Any?
    ) : super(owner, name, signature, receiver) {
        state = ConstructorWrapper.wrap(191853, SetterFactory(this)) as LazyValue4<MutableAccessor<R>>
    }

    @Suppress("UNCHECKED_CAST")
    constructor(
        @KeepMarker4 owner: ResumableContinuation4,
        @KeepMarker4 descriptor: PropertyDescriptor
    ) : super(owner, descriptor) {
        // Same initialisation as the first constructor, so state is set whichever constructor is
        // used.
        state = ConstructorWrapper.wrap(191853, SetterFactory(this)) as LazyValue4<MutableAccessor<R>>
    }

    private fun resolveState(op: Int, vararg args: Any?): Any? {
        var accessor: MutableAccessor<*>? = null
        // Operation codes are reduced by the runtime key before dispatch.
        val key = op % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            8 -> {
                val resolved = state.invoke(230223)
                accessor = resolved as MutableAccessor<*>
            }
            373 -> accessor = dispatch(314642) as MutableAccessor<*>
            547 -> accessor = dispatch(49889) as MutableAccessor<*>
            3224 -> {
                // Fetches an accessor through dispatch(337664) and hands it the new value wrapped
                // in a one-element array. accessor stays null here, so this path returns null.
                val newValue = args[0]
                (dispatch(337664) as MutableAccessor<*>).dispatch(
                    296498,
                    arrayOf<Any?>(newValue)
                )
            }
            else -> return super.dispatch(key, *args)
        }
        return accessor
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = resolveState(op, *args)

    @KeepMarker4
    override fun set(value: R) {
        resolveState(60779, value)
    }
}
