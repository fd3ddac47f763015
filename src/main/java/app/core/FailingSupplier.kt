/*
 * Dispatch-based class whose get() sends a fixed code through its own dispatcher. Both branches
 * handled here call UnsupportedStub.dispatchStatic(1) and then throw NullPointerException if that
 * call returns. Every other remainder falls through to DispatchBase.
 */
package app.core

@KeepMarker4
open class FailingSupplier : DispatchBase() {

    private fun dispatchInternal(code: Int, vararg args: Any?): Any? {
        val index = code % (0x4f9f5f50 xor KeyProvider.key())
        return when (index) {
            4 -> {
                UnsupportedStub.dispatchStatic(1) as Void?
                throw NullPointerException()
            }
            1870 -> {
                UnsupportedStub.dispatchStatic(1) as Void?
                throw NullPointerException()
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    /**
     * get() has no logic of its own; its result depends entirely on which branch the fixed code
     * reaches.
     */
    @KeepMarker4
    override fun get(): Any? = dispatchInternal(182209)
}
