/*
 * An iterator whose next() routes through a code dispatcher. Unmatched codes return null.
 */
package app.core

@KeepMarker4
@ExperimentalUnsignedTypes
abstract class UnsignedIterator : Iterator<Any?>, CharArraySequence {
    private fun dispatchLocal(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())

        when (key) {
            2608 -> {
                // dispatch is open, so a subclass override supplies the Int that gets boxed; the
                // cast throws if the override returns anything else.
                return UnsignedBox.of(dispatch(126622) as Int)
            }
            else -> {
                return null
            }
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? { return dispatchLocal(code, *args) }
    override fun next(): Any? { return dispatchLocal(355612) }
}
