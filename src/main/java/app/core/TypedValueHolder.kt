/*
 * Wraps the constructor value in a ValueHolder11 for the HolderNode base. On one selector branch
 * it classifies a NodeState, returning null for any kind other than ready or skipped. Other
 * selectors fall through to the base class.
 */
package app.core

@KeepMarker4
open class TypedValueHolder<E> @KeepMarker4 constructor(@KeepMarker4 ui: ChainNode2, o: E) :
        HolderNode<ValueHolder11<out E>>(ui, ValueHolder11<E>(o)) {
    override fun handleCall(arg1: Int, vararg args: Any?): Any? {
        // The reduced index, not the raw arg1, is what the base class receives.
        val index = arg1 % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            3 -> {
                val state = args[0] as NodeState
                // Ready states pass through, skipped ones map to the shared marker.
                if (state is ReadyState) {
                    state
                } else if (state is SkippedState) {
                    SkipMarker.VALUE
                } else {
                    null
                }
            }
            else -> super.handleCall(index, *args)
        }
    }

}
