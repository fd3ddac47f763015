/*
 * Wraps a DeferredResult and exposes it through the coded dispatch of OperationBase. Two
 * remainders return the delegate, one forwards three arguments to it and returns UnitValue.VALUE,
 * and all others go to the base dispatcher with the reduced code.
 */
package app.core

@KeepMarker4
class DelegatingOperation<D, E, R>(@JvmField val delegate: DeferredResult<D, E, R>) : OperationBase<R>(), Stage2<D, E, R> {
    private fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            464 -> return delegate
            3 -> return delegate
            513 -> {
                delegate.dispatch(149317, objArr[0], objArr[1], objArr[2])
                return UnitValue.VALUE
            }
            else -> return super.dispatch(i1, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatchInternal(i, *objArr)
    }}
