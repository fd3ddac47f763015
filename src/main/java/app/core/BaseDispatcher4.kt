/*
 * Routes integer-coded requests for an abstract dispatcher through one private switch that both
 * `call` and `toString` use. Subclasses only supply `dispatch(context, block)`, which the switch
 * invokes for one selector. The other branches wrap or forward continuations, look up values by
 * key, or build text from two helper calls. Selectors that are not handled here go to the parent
 * `Wrapper`.
 */
package app.core

@KeepMarker4
abstract class BaseDispatcher4 : Wrapper(Dispatchable19.DEFAULT), Dispatchable19 {
    abstract fun dispatch(@KeepMarker4 context: Dispatchable134, @KeepMarker4 block: Runnable)

    /**
     * The selector is reduced with `rem` against a constant XORed with `KeyState.key()`, and the
     * remainder picks the branch. Values in `os` are cast by position, so a wrong type raises
     * ClassCastException.
     */
    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i.rem(0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            3 -> {
                true
            }
            1193 -> {
                val key = os[0] as Argument
                (CallbackRunner3.resolveValue(326147, this, key) as Dispatchable166)
            }
            // Wraps the given continuation in a `DispatchingContinuation` bound to this
            // dispatcher.
            2918 -> {
                val continuation = os[0] as Dispatchable124<*>
                DispatchingContinuation(this, continuation)
            }
            796 -> {
                val continuation = os[0] as Dispatchable124<*>
                Binding4.bind(34550, this, continuation)
                null
            }
            // Returns the argument itself, not `this`.
            4 -> {
                val detCancel = os[0] as BaseDispatcher4
                detCancel
            }
            3460 -> {
                (TypeNames.dispatchStatic2(241733, this) as String) + "" + (FieldReaderB.read(53721, this) as String)
            }
            1865 -> {
                val key = os[0] as Argument
                (ListenerTask.dispatchStatic(303125, this, key) as Dispatchable134)
            }
            // This is the only branch that reaches the abstract `dispatch`. It always returns
            // null.
            2 -> {
                val context = os[0] as Dispatchable134
                val block = os[1] as Runnable
                dispatch(context, block)
                null
            }
            else -> super.call(i1, *os)
        }
    }

    override fun call(i: Int, vararg os: Any?): Any? = handle(i, *os)

    @KeepMarker4
    override fun toString(): String = handle(91711) as String
}
